/*
 * Loads post categories for the list activity's category popup. Each entry in data.vals becomes an
 * IdNameImgBean, using the server image when one is present and otherwise a bundled drawable
 * chosen by the category name. The popup is shown once parsing finishes. The response code is not
 * checked, and a failed request does nothing.
 */
package com.garnevel.activity.social;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.garnevel.R;
import com.garnevel.pojo.IdNameImgBean;

import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("CanBeFinal")
class TopicListHandler extends AsyncHttpResponseHandler {

    final SocialPostsListActivity activity;

    TopicListHandler(SocialPostsListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            String response = new String(responseBody, "UTF-8");
            activity.logMessage("" + response);
            JSONObject resultObj = new JSONObject(response);
            JSONArray jsonArray = resultObj.getJSONObject("data").getJSONArray("vals");
            // Entries are appended to categoryList without clearing it first.
            if (activity.categoryList == null) {
                activity.categoryList = new ArrayList<IdNameImgBean>();
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // A category with an img field uses that value as its image string unchanged.
                if (jsonObject.has("img")) {
                    activity.categoryList.add(new IdNameImgBean(jsonObject.getString("id"), jsonObject.getString("val"), jsonObject.getString("img")));
                } else {
                    // categories without an image fall back to a bundled drawable
                    int id = 0;
                    // The name must match one of the fixed labels exactly; any unmatched name
                    // falls to the default and, like the explicit last case, gets topic_other.
                    switch (jsonObject.getString("val")) {
                        case "家居":
                            id = R.drawable.topic_furniture;
                            break;
                        case "灯具":
                            id = R.drawable.topic_lamp;
                            break;
                        case "布艺":
                            id = R.drawable.topic_fabric;
                            break;
                        case "地毯":
                            id = R.drawable.topic_carpet;
                            break;
                        case "花艺":
                            id = R.drawable.topic_flower;
                            break;
                        case "雕塑小品":
                            id = R.drawable.topic_sculpture;
                            break;
                        case "装饰画":
                            id = R.drawable.topic_paint;
                            break;
                        case "小物件":
                            id = R.drawable.topic_gady;
                            break;
                        case "其他":
                            id = R.drawable.topic_other;
                            break;
                        default:
                            id = R.drawable.topic_other;
                    }
                    activity.categoryList.add(new IdNameImgBean(jsonObject.getString("id"), jsonObject.getString("val"), "drawable://" + id));
                }
            }
            // The popup is shown only after every entry has been added, and a parse error skips
            // it.
            activity.showCategoryPopup();
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

    }
}
