// Stand-in for Universal Image Loader 1.9.5 DiskCache (the type com.b.a.b.g_2.c() returns; the app
// never names it, so the name here is this build's choice); wraps a real
// com.nostra13.universalimageloader.cache.disc.DiskCache.
package com.b.a.a.a;

import com.nostra13.universalimageloader.cache.disc.DiskCache;

import java.io.File;

public class a_2 {

    private final DiskCache diskCache;

    public a_2(DiskCache diskCache) {
        this.diskCache = diskCache;
    }

    /** get(imageUri). */
    public File a(String imageUri) {
        return diskCache.get(imageUri);
    }
}
