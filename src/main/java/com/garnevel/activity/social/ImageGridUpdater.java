/*
 * Binds the post's image list to the topic grid, creating the adapter on the first run, and sets
 * the grid height to a whole number of rows of three square cells.
 */
package com.garnevel.activity.social;

import android.view.ViewGroup;

import com.garnevel.social.ImageGridAdapter;
import com.garnevel.util.DisplayUtil;

@SuppressWarnings("CanBeFinal")
class ImageGridUpdater implements Runnable {

    final SocialPostsDetailActivity activity;

    ImageGridUpdater(SocialPostsDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.detailAdapter == null) {
            activity.detailAdapter = new ImageGridAdapter(activity.context, activity.detailList);
            activity.topicRecyclerView.setAdapter(activity.detailAdapter);
            activity.detailAdapter.setItemListener(new ImageGridClickListener(this));
        }
        ViewGroup.LayoutParams params = activity.topicRecyclerView.getLayoutParams();
        // Each cell's side is one third of the screen width minus 32dp; for example, on a 1080px
        // screen where 32dp is 96px, (1080 - 96) / 3 = 328px.
        int width = (DisplayUtil.getScreenWidth(activity.context) - DisplayUtil.dip2px(activity.context, 32.0F)) / 3;
        // One to three images fill one row and four to six fill two rows; seven or more are capped
        // at three rows of height.
        if (activity.detailList.size() == 0) {
            params.height = 0;
        } else if (activity.detailList.size() < 4) {
            params.height = width;
        } else if (activity.detailList.size() < 7) {
            params.height = 2 * width;
        } else {
            params.height = 3 * width;
        }
        activity.topicRecyclerView.setLayoutParams(params);
        activity.detailAdapter.notifyDataSetChanged();
    }
}
