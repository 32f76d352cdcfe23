// Stand-in for Universal Image Loader 1.9.5 DisplayImageOptions.Builder under the build's renamed
// name; extends the real builder and adds the renamed members the app calls.
package com.b.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

public class f_2 extends DisplayImageOptions.Builder {

    /** showImageOnLoading(drawable resource id). */
    public f_2 a(int imageRes) {
        showImageOnLoading(imageRes);
        return this;
    }

    /** showImageForEmptyUri(drawable resource id). */
    public f_2 b(int imageRes) {
        showImageForEmptyUri(imageRes);
        return this;
    }

    /** resetViewBeforeLoading(reset). */
    public f_2 a(boolean resetViewBeforeLoading) {
        resetViewBeforeLoading(resetViewBeforeLoading);
        return this;
    }

    /** cacheInMemory(cache). */
    public f_2 b(boolean cacheInMemory) {
        cacheInMemory(cacheInMemory);
        return this;
    }

    /** cacheOnDisk(cache). */
    public f_2 c(boolean cacheOnDisk) {
        cacheOnDisk(cacheOnDisk);
        return this;
    }

    /** considerExifParams(consider). */
    public f_2 d(boolean considerExifParams) {
        considerExifParams(considerExifParams);
        return this;
    }

    /** imageScaleType(type). */
    public f_2 a(com.b.a.b.a.e imageScaleType) {
        imageScaleType(imageScaleType.real);
        return this;
    }

    /** bitmapConfig(config). */
    public f_2 a(Bitmap.Config bitmapConfig) {
        bitmapConfig(bitmapConfig);
        return this;
    }

    /** displayer(displayer). */
    public f_2 a(BitmapDisplayer displayer) {
        displayer(displayer);
        return this;
    }

    /** build(). */
    public d_2 a() {
        return new d_2(build());
    }
}
