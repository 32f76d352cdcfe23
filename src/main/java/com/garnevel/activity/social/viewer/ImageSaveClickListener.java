package com.garnevel.activity.social.viewer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.garnevel.activity.BaseActivity;
import com.garnevel.util.AppUtils;

import java.io.File;

class ImageSaveClickListener implements View.OnClickListener {

	final ImagePagerActivity activity;

	ImageSaveClickListener(ImagePagerActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		String imgUrl = this.activity.imageUrls[this.activity.currentIndex];
		// cached file of the image, or null when it is not cached yet
		File cacheImg = BaseActivity.getImageLoader().c().a(imgUrl);
		Bitmap bm = null;
		if (cacheImg == null) {
			bm = AppUtils.loadBitmapFromUrl(activity.context, imgUrl);
		} else {
			bm = BitmapFactory.decodeFile(cacheImg.getAbsolutePath());
		}
		try {
			AppUtils.saveImageToGallery(this.activity.context, bm);
			AppUtils.toastOnMainThread("已保存到图库");
			bm.recycle();
		} catch (Exception e) {
			AppUtils.logException("", e);
		}
	}

}
