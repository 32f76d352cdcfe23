/*
 * Lets the user pick one of four cancel reasons for an order and then posts the cancellation.
 * onCreate reads the order id from the intent, binds the rows, check marks, labels and submit
 * button, and routes the row and submit taps to onClick. Choosing a row stores its label in
 * reason. Submit then calls cancelOrder with the current access token, and the response goes to
 * CancelOrderResponse.
 */
package com.torravik.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.torravik.R;
import com.torravik.api.ApiConfig;
import com.umeng.analytics.MobclickAgent;

/**
 * 取消订单页
 */
public class CancelIndententActivity extends Activity implements
		View.OnClickListener {

	private ImageView reasonCheck1;
	private ImageView reasonCheck2;
	private ImageView reasonCheck3;
	private ImageView reasonCheck4;
	private RelativeLayout reasonLayout1;
	private RelativeLayout reasonLayout2;
	private RelativeLayout reasonLayout3;
	private RelativeLayout reasonLayout4;
	private TextView reasonText1;
	private TextView reasonText2;
	private TextView reasonText3;
	private TextView reasonText4;
	private Button submitButton;
	/**
	 * Null until one of the four reason rows is selected; submit asks for one until then.
	 */
	private String reason;
	/**
	 * Read from the "ORDER_ID" extra in onCreate; 0 when the opener passes no such extra.
	 */
	private int orderId;

	Handler handler = new CancelIndentHandler(this);

	private void initViews() {
		reasonLayout1 = (RelativeLayout) this
				.findViewById(R.id.indent_cancel_reason_layout1);
		reasonLayout2 = (RelativeLayout) this
				.findViewById(R.id.indent_cancel_reason_layout2);
		reasonLayout3 = (RelativeLayout) this
				.findViewById(R.id.indent_cancel_reason_layout3);
		reasonLayout4 = (RelativeLayout) this
				.findViewById(R.id.indent_cancel_reason_layout4);
		reasonCheck1 = (ImageView) this
				.findViewById(R.id.indent_cancel_reason_check1);
		reasonCheck2 = (ImageView) this
				.findViewById(R.id.indent_cancel_reason_check2);
		reasonCheck3 = (ImageView) this
				.findViewById(R.id.indent_cancel_reason_check3);
		reasonCheck4 = (ImageView) this
				.findViewById(R.id.indent_cancel_reason_check4);
		reasonText1 = (TextView) this
				.findViewById(R.id.indent_cancel_reason_text1);
		reasonText2 = (TextView) this
				.findViewById(R.id.indent_cancel_reason_text2);
		reasonText3 = (TextView) this
				.findViewById(R.id.indent_cancel_reason_text3);
		reasonText4 = (TextView) this
				.findViewById(R.id.indent_cancel_reason_text4);
		submitButton = (Button) this
				.findViewById(R.id.indent_cancel_submit_button);
	}

	/**
	 * Posts reason, access token and order id as form fields. The reason comes from the field
	 * rather than a parameter, so it must be set before this runs, which the submit case ensures.
	 */
	private void cancelOrder(String token, int orderid) {
		String url = ApiConfig.orderDesignCancelUrl;
		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("reason", reason);
		params.put("access_token", token);
		params.put("order_id", orderid);
		client.post(url, params, new CancelOrderResponse(this));
	}

	/**
	 * Every view registered here has a matching case in onClick; a view added here without a case
	 * would fall to default and do nothing.
	 */
	private void setListeners() {
		reasonLayout1.setOnClickListener(this);
		reasonLayout2.setOnClickListener(this);
		reasonLayout3.setOnClickListener(this);
		reasonLayout4.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		// A row whose check mark is off is chosen: only its check mark is selected and its label
		// is copied into reason. Tapping the chosen row again leaves reason and all check marks
		// unchanged.
		case R.id.indent_cancel_reason_layout1:
			// The row's own selected flag is rebuilt from its check mark on every tap, so a row
			// left selected after another row was chosen does not affect its next tap. Example:
			// choose row 1, then row 2; row 1's layout stays selected but check 1 is off, so
			// tapping row 1 again selects it.
			v.setSelected(!reasonCheck1.isSelected());
			if (v.isSelected()) {
				reasonCheck1.setSelected(true);
				reasonCheck2.setSelected(false);
				reasonCheck3.setSelected(false);
				reasonCheck4.setSelected(false);
				reason = reasonText1.getText().toString();
			}
			break;
		case R.id.indent_cancel_reason_layout2:
			v.setSelected(!reasonCheck2.isSelected());
			if (v.isSelected()) {
				reasonCheck1.setSelected(false);
				reasonCheck2.setSelected(true);
				reasonCheck3.setSelected(false);
				reasonCheck4.setSelected(false);
				reason = reasonText2.getText().toString();
			}
			break;
		case R.id.indent_cancel_reason_layout3:
			v.setSelected(!reasonCheck3.isSelected());
			if (v.isSelected()) {
				reasonCheck1.setSelected(false);
				reasonCheck2.setSelected(false);
				reasonCheck3.setSelected(true);
				reasonCheck4.setSelected(false);
				reason = reasonText3.getText().toString();
			}
			break;
		case R.id.indent_cancel_reason_layout4:
			v.setSelected(!reasonCheck4.isSelected());
			if (v.isSelected()) {
				reasonCheck1.setSelected(false);
				reasonCheck2.setSelected(false);
				reasonCheck3.setSelected(false);
				reasonCheck4.setSelected(true);
				reason = reasonText4.getText().toString();
			}
			break;

		// The request goes out only once a row has been chosen.
		case R.id.indent_cancel_submit_button:
			if (reason == null) {
				Toast.makeText(this, "请选择取消原因", Toast.LENGTH_SHORT).show();
				break;
			}
			// The token is read at tap time with no refresh step here, and orderId is 0 if the
			// opener passed no extra.
			cancelOrder(ApiConfig.getAccessToken(this), orderId);

			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, since findViewById searches the current content
		// view.
		setContentView(R.layout.indent_cancel_indent);
		Intent intent = getIntent();
		orderId = intent.getIntExtra("ORDER_ID", 0);
		initViews();
		// setListeners needs the fields bound by initViews; swapping these calls would dereference
		// null views.
		setListeners();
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
}
