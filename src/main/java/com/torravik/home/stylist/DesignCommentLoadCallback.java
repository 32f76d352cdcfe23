/*
 * Turns the comment loader's JSON result into the rows of the comment list. With code 2000 it
 * builds a DesignComment from each data element whose total is nonzero; with code 0 it posts
 * message 3000. Whenever the resulting list is empty it also posts 2000. For any non-null result
 * that parses, it sets a new DesignCommentAdapter on commentList. A null result does nothing, and
 * a JSON error stops before the adapter is set.
 */
package com.torravik.home.stylist;

import android.util.Log;

import com.torravik.api.OnResultListener;
import com.torravik.bean.DesignComment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DesignCommentLoadCallback implements OnResultListener {
    final DesignCommentActivity activity;

    DesignCommentLoadCallback(DesignCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        Log.v("link", "" + result);
        try {
            if(result != null) {
                JSONObject resultJSONObject = new JSONObject(result);
                ArrayList designComments = new ArrayList();
                int resultCode = resultJSONObject.getInt("code");
                switch(resultCode) {
                    case 2000:
                        JSONArray commentArray = resultJSONObject.getJSONArray("data");
                        for (int i = 0; i < commentArray.length(); i++) {
                            JSONObject commentJSONObject = commentArray.getJSONObject(i);
                            DesignComment designComment = new DesignComment();
                            // A total of 0 marks an element with no comment, and the object made
                            // above is dropped; for example, data [{total:0},{total:2,...}] yields
                            // one row.
                            if (commentJSONObject.getInt("total") == 0) {
                                designComment = null;
                            } else {
                                designComment.setPhoto(commentJSONObject.getString("photo"));
                                designComment.setName(commentJSONObject.getString("nick_name"));
                                designComment.setContent(commentJSONObject.getString("content"));
                                designComment.setVoca_num(commentJSONObject.getString("voca_num"));
                                designComment.setService_num(commentJSONObject.getString("service_num"));
                                designComment.setPunc_num(commentJSONObject.getString("punc_num"));
                                Log.v("link", "" + commentJSONObject.getString("photo"));
                            }
                            // entries without comments would crash the adapter
                            if (designComment != null) {
                                designComments.add(designComment);
                            }
                        }
                        break;
                    // With code 0 the list stays empty, so 2000 is posted as well, right after
                    // 3000.
                    case 0:
                        activity.commentHandler.sendEmptyMessage(3000);
                        break;
                }
                // This also holds when the code is 2000 but every element had total 0, and for any
                // unhandled code.
                if(designComments.size() == 0) {
                    activity.commentHandler.sendEmptyMessage(2000);
                }
                // A new adapter replaces any previous one on each result instead of updating it.
                activity.commentList.setAdapter(new DesignCommentAdapter(activity,designComments));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
