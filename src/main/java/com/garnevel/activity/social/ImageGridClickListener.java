/*
 * Opens the full-size image pager when a thumbnail in the post's image grid is tapped, starting at
 * the tapped index.
 */
package com.garnevel.activity.social;

import com.garnevel.social.ImageClickListener;
import com.garnevel.util.AppUtils;

@SuppressWarnings("CanBeFinal")
class ImageGridClickListener implements ImageClickListener {

    final ImageGridUpdater updater;

    ImageGridClickListener(ImageGridUpdater updater) {
        super();
        this.updater = updater;
    }

    @Override
    public void onItemClick(int position) {
        // The large-image URLs are collected in list order so that the tapped position maps to the
        // same image in the pager.
        String[] largeImages = new String[updater.activity.detailList.size()];
        for (int i = 0; i < updater.activity.detailList.size(); i++) {
            largeImages[i] = updater.activity.detailList.get(i).getLargeImg();
        }
        AppUtils.openImagePager(updater.activity.context, largeImages, position);
    }

    @Override
    public boolean onItemLongClick(int position) {
        return false;
    }
}
