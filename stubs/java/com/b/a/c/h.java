// Stand-in for Universal Image Loader 1.9.5 StorageUtils under the build's renamed name; hands on to
// the real com.nostra13.universalimageloader.utils.StorageUtils.
package com.b.a.c;

import android.content.Context;

import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public final class h {

    private h() {
    }

    /** getOwnCacheDirectory(context, cacheDir). */
    public static File b(Context context, String cacheDir) {
        return StorageUtils.getOwnCacheDirectory(context, cacheDir);
    }
}
