/*
 * Shows the user's product orders, as long as a token and a mobile number are stored. onCreate
 * registers the activity with ActivityStack, sets the layout and toolbar and finds the list. Every
 * onStart either loads the orders or sends the user to sign-in once. A sign-in that returns
 * RESULT_OK to request 1202 triggers a reload through onActivityResult. loadOrders uses the
 * asyncClient inherited from BaseActivity and hands the reply to MyOrderListResponse.
 */
package com.torravik.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import com.loopj.android.http.RequestParams;
import com.torravik.R;
import com.garnevel.activity.BaseActivity;
import com.garnevel.activity.sign.SigninActivity;
import com.torravik.adapter.OrderListAdapter;
import com.torravik.api.ApiConfig;
import com.torravik.unitl.ActivityStack;

public class MyOrderActivity extends BaseActivity {

    Context context;
    ListView listView;
    OrderListAdapter adapter;

    final String title = "商品订单";
    /**
     * Starts false and is set before sign-in is launched. Once true, a later onStart that is still
     * signed out finishes the screen.
     */
    boolean signInAsked;

    private void initViews(){
        listView = (ListView)findViewById(R.id.order_list);
    }

    /**
     * Sends only the access token, with no page number, so the reply has to carry the whole order
     * list.
     */
    public void loadOrders(){
        RequestParams params = new RequestParams();
        params.put("access_token", ApiConfig.getAccessToken(context));
        asyncClient.get(ApiConfig.orderGoodsIndexUrl, params, new MyOrderListResponse(this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            switch(requestCode){
                // 1202 is the request code used for the sign-in launch in onStart.
                case 1202:
                    loadOrders();
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(this);
        setContentView(R.layout.activity_me_order);
        context = this;
        // Uses the constant title field.
        setupToolbar(title);
        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        switch(item.getItemId()){
            case android.R.id.home:
                finish();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // This runs on every onStart, so the orders are fetched again each time the screen comes
        // back into view while signed in.
        String accessToken = ApiConfig.getAccessToken(this);
        String username = ApiConfig.getMobile(this);

        // Both the token and the mobile number must be present. If either is null, the user is
        // sent to sign-in once; coming back from it still signed out closes the screen.
        if(accessToken != null && username != null){
            loadOrders();
        }else if(signInAsked){
            finish();
        }else{
            signInAsked = true;
            Intent intent = new Intent(context, SigninActivity.class);
            startActivityForResult(intent, 1202);
        }
    }
}
