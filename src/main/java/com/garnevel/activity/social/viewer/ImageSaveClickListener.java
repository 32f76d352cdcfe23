package com.garnevel.activity.social.viewer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.garnevel.activity.BaseActivity;
import com.garnevel.util.AppUtils;

import java.io.File;

class ImageSaveClickListener implements View.OnClickListener, Runnable {

	final ImagePagerActivity activity;

	ImageSaveClickListener(ImagePagerActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// the picture may have to be downloaded: not on the main thread
		BaseActivity.ioExecutor.execute(this);
	}

	@Override
	public void run() {
		String imgUrl = this.activity.imageUrls[this.activity.currentIndex];
		// the image's disk-cache file, which does not exist while it is not cached yet
		File cacheImg = BaseActivity.getImageLoader().getDiskCache().get(imgUrl);
		Bitmap bm = null;
		if (cacheImg == null || !cacheImg.exists()) {
			bm = AppUtils.loadBitmapFromUrl(activity.context, imgUrl);
		} else {
			bm = BitmapFactory.decodeFile(cacheImg.getAbsolutePath());
		}
		try {
			String saved = AppUtils.saveImageToGallery(this.activity.context, bm);
			if (saved == null || saved.length() == 0) {
				AppUtils.toastOnMainThread("保存失败");
				return;
			}
			AppUtils.toastOnMainThread("已保存到图库");
			bm.recycle();
		} catch (Exception e) {
			AppUtils.logException("", e);
		}
	}

}
