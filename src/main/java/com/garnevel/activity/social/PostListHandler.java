/*
 * Parses one page of the post list response into SocialListBean items, each with thumbnail and
 * large-image pairs and inline comments, and hands them to the list activity. Page 1 replaces the
 * list and later pages append. An empty page sets needReload so that the scroll listener stops
 * requesting more, and a failed request steps currentPage back. The refresh spinner is turned off
 * on every path.
 */
package com.garnevel.activity.social;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.garnevel.pojo.DiscussBean;
import com.garnevel.pojo.ImageBean;
import com.garnevel.pojo.SocialListBean;
import com.garnevel.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("CanBeFinal")
class PostListHandler extends AsyncHttpResponseHandler {

    final SocialPostsListActivity activity;

    PostListHandler(SocialPostsListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            String response = new String(responseBody, "UTF-8");
            activity.logMessage("帖子列表结果：" + response);
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("code") == 2000) {
                JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("data_list");
                // A non-empty page clears needReload, so scrolling to the end may request the next
                // page again.
                if (jsonArray.length() > 0) {
                    activity.needReload = false;
                    if (activity.topicList == null) {
                        activity.topicList = new ArrayList<SocialListBean>();
                    }
                    // On the first page, for example after pull-to-refresh or a category change,
                    // the old posts are dropped before the new ones are added.
                    if (activity.currentPage == 1) {
                        activity.topicList.clear();
                    }
                    try {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            JSONArray temp1 = object.getJSONArray("images");
                            JSONArray largeImages = object.getJSONArray("images1");
                            // list stays null for a post with no images, so SocialListBean
                            // receives null rather than an empty list; discussList is handled the
                            // same way.
                            List<ImageBean> list = null;
                            if (temp1.length() > 0 && list == null) {
                                list = new ArrayList<>();
                            }
                            for (int j = 0; j < temp1.length(); j++) {
                                // The thumbnail at index j is paired with the large image at the
                                // same index in images1.
                                list.add(new ImageBean(temp1.getString(j), largeImages.getString(j)));
                            }
                            List<DiscussBean> discussList = null;
                            // comments_list and its list array are optional, and a post missing
                            // either one gets a null discussList.
                            if (object.has("comments_list")) {
                                JSONObject comments = object.getJSONObject("comments_list");
                                if (comments.has("list")) {
                                    temp1 = comments.getJSONArray("list");
                                    if (temp1.length() > 0 && discussList == null) {
                                        discussList = new ArrayList<>();
                                    }
                                    for (int j = 0; j < temp1.length(); j++) {
                                        JSONObject discuss = temp1.getJSONObject(j);
                                        discussList.add(new DiscussBean(discuss.getString("id"), discuss.getString("reply_id"), discuss.getString("user_id"), discuss.getString("to_user_id"), discuss.getString("user_name"), discuss.getString("to_user_name"), discuss.getString("content")));
                                    }
                                }
                            }
                            activity.topicList.add(new SocialListBean(object.getString("id"), object.getString("uid"), object.getString("nick_name"), object.getString("photo"), TimeUtils.formatRelativeTime(object.getLong("add_time")), object.getString("content"), list, discussList));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    activity.notifyListChanged();
                } else {
                    activity.needReload = true;
                }
            }
            activity.refreshLayout.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
            activity.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Stepping back keeps currentPage on the last page that loaded, so the next scroll asks
        // for the same page again; page 1 is never decremented.
        if (activity.currentPage > 1) {
            activity.currentPage--;
        }
        activity.refreshLayout.setRefreshing(false);
    }
}
