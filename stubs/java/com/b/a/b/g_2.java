// Stand-in for Universal Image Loader 1.9.5 ImageLoader under the build's renamed name; extends the
// real com.nostra13.universalimageloader.core.ImageLoader (its displayImage(...) methods are
// inherited) and adds the renamed members the app calls.
package com.b.a.b;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.b.a.a.a.a_2;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class g_2 extends ImageLoader {

    private static volatile g_2 instance;

    protected g_2() {
    }

    /** getInstance(). */
    public static g_2 a() {
        if (instance == null) {
            synchronized (g_2.class) {
                if (instance == null) {
                    instance = new g_2();
                }
            }
        }
        return instance;
    }

    /** init(configuration). */
    public void a(h configuration) {
        init(configuration.configuration);
    }

    /** isInited(). */
    public boolean b() {
        return isInited();
    }

    /** displayImage(uri, imageView). */
    public void a(String uri, ImageView imageView) {
        displayImage(uri, imageView);
    }

    /** displayImage(uri, imageView, options). */
    public void a(String uri, ImageView imageView, d_2 options) {
        displayImage(uri, imageView, options == null ? null : options.options);
    }

    /** displayImage(uri, imageView, options, listener). */
    public void a(String uri, ImageView imageView, d_2 options, com.b.a.b.f.a_2 listener) {
        displayImage(uri, imageView, options == null ? null : options.options, toReal(listener));
    }

    /** displayImage(uri, imageView, options) with the renamed options type. */
    public void displayImage(String uri, ImageView imageView, d_2 options) {
        a(uri, imageView, options);
    }

    /** getDiskCache(). */
    public a_2 c() {
        return new a_2(getDiskCache());
    }

    /** Clears the memory cache and the disk cache. */
    public void clear() {
        clearMemoryCache();
        clearDiskCache();
    }

    private static ImageLoadingListener toReal(final com.b.a.b.f.a_2 listener) {
        if (listener == null) {
            return null;
        }
        return new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                listener.a(imageUri, view);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                listener.a(imageUri, view, new com.b.a.b.a.b_2(failReason));
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                listener.a(imageUri, view, loadedImage);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                listener.b(imageUri, view);
            }
        };
    }
}
