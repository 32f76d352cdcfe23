/*
 * Fills the detail screen's header from a post JSON object with the author avatar, nick name,
 * relative time and text. It then appends each image pair to detailList and asks the activity to
 * refresh the image grid. The response handler supplies the activity.
 */
package com.garnevel.activity.social;

import com.garnevel.activity.BaseActivity;
import com.garnevel.image.ImageLoaders;
import com.garnevel.pojo.ImageBean;
import com.garnevel.util.AppUtils;
import com.garnevel.util.TimeUtils;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("CanBeFinal")
class PostBindTask implements Runnable {
    final JSONObject post;
    final SocialPostsDetailResponseHandler responseHandler;

    PostBindTask(SocialPostsDetailResponseHandler responseHandler, JSONObject post) {
        super();
        this.responseHandler = responseHandler;
        this.post = post;
    }

    @Override
    public void run() {
        try {
            // 作者头像昵称
            BaseActivity.getImageLoader().displayImage(post.getString("photo"), responseHandler.activity.avatarView, ImageLoaders.getRoundedDisplayOptions());
            responseHandler.activity.nameView.setText(post.getString("nick_name"));
            responseHandler.activity.timeView.setText(TimeUtils.formatRelativeTime(post.getLong("add_time")));
            responseHandler.activity.contentView.setText(post.getString("content"));
            // images and images1 are read by the same index, so images1 needs at least as many
            // entries as images; otherwise getString throws, the remaining images are skipped and
            // refreshTopicView is not called.
            JSONArray images = post.getJSONArray("images");
            JSONArray largeImages = post.getJSONArray("images1");
            for (int i = 0; i < images.length(); i++) {
                responseHandler.activity.detailList.add(new ImageBean(images.getString(i), largeImages.getString(i)));
            }
            responseHandler.activity.refreshTopicView();
        } catch (Exception e) {
            AppUtils.logException("", e);
        }
    }
}
