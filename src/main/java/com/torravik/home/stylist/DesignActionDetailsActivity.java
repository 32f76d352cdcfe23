/*
 * Shows one action's details and lets the user sign up for it. onCreate reads ACTION_ID from the
 * launching intent, binds views and listeners, then requests the detail. DesignActionDetailHandler
 * fills the views when the response arrives. The sign-up button checks the stored access token and
 * mobile. When both exist it posts the application; otherwise it opens the sign-in screen.
 */
package com.torravik.home.stylist;

import com.torravik.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.garnevel.activity.sign.SigninActivity;
import com.torravik.api.ApiConfig;
import com.torravik.api.TokenRefreshHelper;

public class DesignActionDetailsActivity extends Activity implements View.OnClickListener {
    /**
     * Defaults to 0 when the intent has no ACTION_ID, and is also sent as acti_id when signing up.
     */
    public int actionId;
    /**
     * These four views are package-private so DesignActionDetailHandler can fill them.
     */
    TextView titleView;
    TextView dateView;
    ImageView thumbView;
    TextView contentView;
    private ImageButton backButton;
    private Button signupButton;

    private void bindViews() {
        backButton = (ImageButton)findViewById(R.id.action_detail_back);
        titleView = (TextView)findViewById(R.id.action_detail_title);
        dateView = (TextView)findViewById(R.id.action_detail_date);
        thumbView = (ImageView)findViewById(R.id.action_detail_thumb);
        contentView = (TextView)findViewById(R.id.action_detail_content);
        signupButton = (Button)findViewById(R.id.action_signup);
    }

    /**
     * Must run after bindViews, since it uses the buttons found there.
     */
    private void bindListeners() {
        backButton.setOnClickListener(this);
        signupButton.setOnClickListener(this);
    }

    public void loadDetail(int id) {
        // The id goes in the query string; for example, id 42 gives activityLookUrl followed by
        // ?id=42.
        String url = ApiConfig.activityLookUrl + "?id=" + id;
        AsyncHttpClient actionHttpclient = new AsyncHttpClient();
        actionHttpclient.get(url, new DesignActionDetailHandler(this));
    }

    public void signUp(int id, String accessToken) {
        // The token is sent in the query string, while acti_id is sent as a request parameter of
        // the POST.
        String url = ApiConfig.applyUrl + "?access_token=" + accessToken;
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams requestParams = new RequestParams();
        requestParams.put("acti_id", id);
        client.post(url, requestParams, new DesignActionSignupHandler(this));
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.action_detail_back:
                // Back starts a new list activity through an intent instead of finishing this one.
                Intent intent = new Intent(this, DesignActionActivity.class);
                startActivity(intent);
                break;
            case R.id.action_signup:
                // The refresh helper is called before the stored token is read.
                TokenRefreshHelper.refreshTokenIfNeeded(this);
                String accessToken = ApiConfig.getAccessToken(this);
                String mobile = ApiConfig.getMobile(this);
                // Both a token and a mobile must be stored; if either is null, the user is sent to
                // sign in with request code 0.
                if(accessToken != null && mobile != null) {
                    signUp(actionId, accessToken);
                } else {
                    intent = new Intent(this, SigninActivity.class);
                    startActivityForResult(intent,0);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_design_action_detail);
        actionId = this.getIntent().getIntExtra("ACTION_ID", 0);
        bindViews();
        bindListeners();
        loadDetail(actionId);
    }


}
