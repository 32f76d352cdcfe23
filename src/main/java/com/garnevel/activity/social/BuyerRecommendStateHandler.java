/*
 * Parses the tip-state response from BuyerRecommendActivity.loadRecommend. When the flag is set,
 * the activity's options menu is rebuilt so the notification item appears. Decoding or JSON errors
 * are logged and leave the flag unchanged. Network failures are ignored.
 */
package com.garnevel.activity.social;

import com.garnevel.util.AppUtils;

import org.apache.http.Header;
import org.json.JSONObject;

import com.loopj.android.http.AsyncHttpResponseHandler;
class BuyerRecommendStateHandler extends AsyncHttpResponseHandler {
    final BuyerRecommendActivity activity;

    BuyerRecommendStateHandler(BuyerRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers,
                  byte[] responseBody) {
        try {
            String result = new String(responseBody, "UTF-8");
            activity.logMessage("买手推荐：结果=" + result);
            JSONObject resultObj = new JSONObject(result);
            // All three checks must pass before the flag is set. For example,
            // {"code":2000,"data":{"type":1001,"state":0}} sets hasRecommend, while state 1 or a
            // code other than 2000 leaves it as it was. A missing key throws and lands in the
            // catch.
            if (resultObj.getInt("code") == 2000) {
                JSONObject object = resultObj.getJSONObject("data");
                if (object.getInt("type") == 1001 && object.getInt("state") == 0) {
                    activity.hasRecommend = true;
                    activity.invalidateOptionsMenu();
                }
            }
        } catch (Exception ex) {
            AppUtils.logException("", ex);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                  byte[] errorResponse, Throwable error) {

    }
}
