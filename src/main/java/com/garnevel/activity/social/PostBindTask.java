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
    final SocialPostsDetailResponseHandler holder;

    PostBindTask(SocialPostsDetailResponseHandler holder, JSONObject post) {
        super();
        this.holder = holder;
        this.post = post;
    }

    @Override
    public void run() {
        try {
            // 作者头像昵称
            BaseActivity.getImageLoader().displayImage(post.getString("photo"), holder.activity.avatarView, ImageLoaders.getRoundedDisplayOptions());
            holder.activity.nameView.setText(post.getString("nick_name"));
            holder.activity.timeView.setText(TimeUtils.formatRelativeTime(post.getLong("add_time")));
            holder.activity.contentView.setText(post.getString("content"));
            JSONArray temp = post.getJSONArray("images");
            JSONArray temp1 = post.getJSONArray("images1");
            for (int i = 0; i < temp.length(); i++) {
                holder.activity.detailList.add(new ImageBean(temp.getString(i), temp1.getString(i)));
            }
            holder.activity.refreshTopicView();
        } catch (Exception e) {
            AppUtils.logException("", e);
        }
    }
}
