// Stand-in for Universal Image Loader 1.9.5 BaseImageDownloader under the build's renamed name; a
// real com.nostra13.universalimageloader.core.download.BaseImageDownloader.
package com.b.a.b.d;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

public class a_2 extends BaseImageDownloader {

    public a_2(Context context, int connectTimeout, int readTimeout) {
        super(context, connectTimeout, readTimeout);
    }
}
