/*
 * Shows the details of a finished design order and lets the user rate it on three bars and post a
 * comment. onCreate reads the order id, finds the views and binds listeners. It then refreshes the
 * token if needed and hands the token, id and two callbacks bound to this activity to a
 * DesignApplyDetailLoader. onRatingChanged keeps the latest value of each bar in a score field.
 * Pressing confirm posts con_id, those three scores and the text to the comment endpoint, and
 * PublishEvaluateResponseHandler handles the reply.
 */
package com.torravik.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.torravik.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.garnevel.activity.main.MainActivity;
import com.torravik.api.ApiConfig;
import com.torravik.api.DesignApplyDetailLoader;
import com.torravik.api.TokenRefreshHelper;
import com.torravik.custom.view.CustomImageView;
import com.torravik.custom.view.OnPromptCancelListener;
import com.umeng.analytics.MobclickAgent;

/**
 * 待评价详情
 */
public class MePublishEvaluateActivity extends Activity implements View.OnClickListener, RatingBar.OnRatingBarChangeListener {
	public ImageButton backButton;
	public CustomImageView productImage;
    public TextView nameView;
    public TextView priceView;
    public TextView typeView;
    public TextView quantityView;
    public TextView dateView;
    public TextView statusView;
    private RatingBar vocaRatingBar;
    private RatingBar serviceRatingBar;
    private RatingBar punctualRatingBar;
	public TextView orderNoView;
	public TextView shopNameView;
	public TextView shopAddressView;
	private EditText contentEdit;
	private Button submitButton;
	
	public String accessToken;
	
	/**
	 * Order id from the launching intent's ID extra. It is 0 when the extra is missing.
	 */
	int indentId;
	int conId;
	
	/**
	 * The scores stay at 0.0 until the user moves the matching bar, and a bar left untouched is
	 * submitted as 0.
	 */
	private float vocaScore;
	private float serviceScore;
	private float punctualScore;
	
	/**
	 * Both fields are built during construction with this activity, so they exist before onCreate
	 * runs.
	 */
	OnPromptCancelListener callback = new PublishEvaluateCompleteListener(this);
	Handler handler = new PublishEvaluateHandler(this);
	
	private void initViews(){
		backButton = (ImageButton) findViewById(R.id.btn_evaluate_back);
		
		productImage = (CustomImageView) findViewById(R.id.img_product);
    	nameView = (TextView) findViewById(R.id.tv_name);
    	priceView = (TextView) findViewById(R.id.tv_price);
    	quantityView = (TextView) findViewById(R.id.tv_quantity);
    	typeView = (TextView) findViewById(R.id.tv_type);
    	dateView = (TextView) findViewById(R.id.tv_day);
    	statusView = (TextView) findViewById(R.id.tv_design);
    	vocaRatingBar = (RatingBar) findViewById(R.id.rb_voca);
    	serviceRatingBar = (RatingBar) findViewById(R.id.rb_service);
    	punctualRatingBar = (RatingBar) findViewById(R.id.rb_punctual);
    	orderNoView = (TextView) findViewById(R.id.tv_order_no);
    	shopNameView = (TextView) findViewById(R.id.tv_evaluate_shop_name);
    	shopAddressView = (TextView) findViewById(R.id.tv_shop_address);
    	contentEdit = (EditText) findViewById(R.id.tv_context);
    	submitButton = (Button) findViewById(R.id.btn_confirm);
	}
	
	private void bindListeners(){
		vocaRatingBar.setOnRatingBarChangeListener(this);
		serviceRatingBar.setOnRatingBarChangeListener(this);
		punctualRatingBar.setOnRatingBarChangeListener(this);
		submitButton.setOnClickListener(this);
		// The back button and the submit button both go to onClick, which chooses the action by
		// view id.
		backButton.setOnClickListener(this);
	}
	
    @Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_evaluate_back:
			// Back opens MainActivity as a new activity and does not finish this one.
			startActivity(new Intent(this, MainActivity.class));
			break;
		case R.id.btn_confirm:
			// The token is refreshed if needed and then re-read, so the post carries the current
			// token and not the one stored in onCreate.
			TokenRefreshHelper.refreshTokenIfNeeded(this);
			String accessToken = ApiConfig.getAccessToken(this);
			// The token goes in the URL query, while the remaining fields go in the POST body.
			String url = ApiConfig.applyCommentDesignUrl + "?access_token=" + accessToken;
	    	AsyncHttpClient asyncClient = new AsyncHttpClient();
	    	RequestParams params = new RequestParams();
	    	params.put("con_id", conId);
	    	// The scores are sent as boxed Float values, for example 3.5 stars as 3.5.
	    	params.put("voca_num", Float.valueOf(vocaScore));
	    	params.put("service_num", Float.valueOf(serviceScore));
	    	params.put("punc_num", Float.valueOf(punctualScore));
	    	params.put("content", contentEdit.getText().toString());
	    	asyncClient.post(url, params, new PublishEvaluateResponseHandler(this));
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_publish_evaluate);
		
		indentId = getIntent().getIntExtra("ID", 0);
		
		initViews();
		bindListeners();
		
		TokenRefreshHelper.refreshTokenIfNeeded(this);
		accessToken = ApiConfig.getAccessToken(this);
		// The loader is given two callbacks built around this activity, and the instance itself is
		// not kept.
		new DesignApplyDetailLoader(accessToken, indentId, new PublishEvaluateDetailCallback(this), new PublishEvaluateListener(this));
	}

	@Override
	public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
		// fromUser is ignored, so a rating set by code updates the score just as a tap does. Bars
		// whose ids are not listed leave every score unchanged.
		switch (ratingBar.getId()){
		case R.id.rb_voca:
			vocaScore = rating;
			break;
		case R.id.rb_service:
			serviceScore = rating;
			break;
		case R.id.rb_punctual:
			punctualScore = rating;
			break;
		}
	}
}
