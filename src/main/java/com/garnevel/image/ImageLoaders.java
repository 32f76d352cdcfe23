/*
 * Builds Universal Image Loader settings once and afterwards hands back the same instances: one
 * loader configuration and two display option sets, each held in a static field. Each getter
 * returns its field if it is set; otherwise it builds the value, stores it and returns it. The
 * rounded and plain option sets differ only in the rounded displayer.
 */
package com.garnevel.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

public class ImageLoaders {

	static ImageLoaderConfiguration imageLoader = null;
	static DisplayImageOptions roundedDisplayOptions = null;
	static DisplayImageOptions plainDisplayOptions = null;

	public static DisplayImageOptions getRoundedDisplayOptions() {
		if (roundedDisplayOptions != null)
			return roundedDisplayOptions;
		// Both option sets cache in memory and on disk, decode as RGB_565 at 2 bytes per pixel
		// instead of 4, stretch to the target size and clear the view before loading; 50 is the
		// corner radius in pixels.
		roundedDisplayOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.resetViewBeforeLoading(true)
				.displayer(new RoundedBitmapDisplayer(50))
				.build();

		return roundedDisplayOptions;
	}

	public static ImageLoaderConfiguration getImageLoader(Context context) {

		if (imageLoader != null)
			return imageLoader;

		StorageUtils.getOwnCacheDirectory(context, "SampleApp/img/cache");

		// The memory cache is capped at 2*1024*1024 = 2,097,152 bytes, and the disk cache at 50 MB
		// or 10,000 files named by the MD5 of the URL. LIFO runs the newest request first, and the
		// downloader waits 2*4*1000 = 8,000 ms to connect and 30,000 ms to read.
		imageLoader = new ImageLoaderConfiguration.Builder(context)
				.memoryCacheExtraOptions(480, 800)
				.threadPoolSize(5)
				.threadPriority(3)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCache(new UsingFreqLimitedMemoryCache(2 * 1024 * 1024))
				.memoryCacheSize(2 * 1024 * 1024)
				.diskCacheSize(50 * 1024 * 1024)
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.diskCacheFileCount(10000).defaultDisplayImageOptions(DisplayImageOptions.createSimple())
				.imageDownloader(new BaseImageDownloader(context, 2 * 4 * 1000, 30 * 1000)).writeDebugLogs().build();
		return imageLoader;
	}

	public static DisplayImageOptions getPlainDisplayOptions() {

		if (plainDisplayOptions != null)
			return plainDisplayOptions;

		plainDisplayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				.bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true).build();

		return plainDisplayOptions;
	}

}
