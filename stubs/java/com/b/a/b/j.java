// Stand-in for Universal Image Loader 1.9.5 ImageLoaderConfiguration.Builder under the build's
// renamed name; extends the real builder and adds the renamed members the app calls.
package com.b.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

public class j extends ImageLoaderConfiguration.Builder {

    public j(Context context) {
        super(context);
    }

    /** memoryCacheExtraOptions(maxWidth, maxHeight). */
    public j a(int maxImageWidth, int maxImageHeight) {
        memoryCacheExtraOptions(maxImageWidth, maxImageHeight);
        return this;
    }

    /** threadPoolSize(size). */
    public j a(int threadPoolSize) {
        threadPoolSize(threadPoolSize);
        return this;
    }

    /** threadPriority(priority). */
    public j b(int threadPriority) {
        threadPriority(threadPriority);
        return this;
    }

    /** denyCacheImageMultipleSizesInMemory(). */
    public j a() {
        denyCacheImageMultipleSizesInMemory();
        return this;
    }

    /** memoryCache(cache). */
    public j a(MemoryCache memoryCache) {
        memoryCache(memoryCache);
        return this;
    }

    /** memoryCacheSize(bytes). */
    public j c(int memoryCacheSize) {
        memoryCacheSize(memoryCacheSize);
        return this;
    }

    /** diskCacheSize(bytes). */
    public j d(int diskCacheSize) {
        diskCacheSize(diskCacheSize);
        return this;
    }

    /** diskCacheFileCount(count). */
    public j e(int diskCacheFileCount) {
        diskCacheFileCount(diskCacheFileCount);
        return this;
    }

    /** diskCacheFileNameGenerator(generator). */
    public j a(FileNameGenerator generator) {
        diskCacheFileNameGenerator(generator);
        return this;
    }

    /** tasksProcessingOrder(type). */
    public j a(com.b.a.b.a.h type) {
        tasksProcessingOrder(type.real);
        return this;
    }

    /** defaultDisplayImageOptions(options). */
    public j a(d_2 options) {
        defaultDisplayImageOptions(options.options);
        return this;
    }

    /** imageDownloader(downloader). */
    public j a(ImageDownloader downloader) {
        imageDownloader(downloader);
        return this;
    }

    /** writeDebugLogs(). */
    public j b() {
        writeDebugLogs();
        return this;
    }

    /** build(). */
    public h c() {
        return new h(build());
    }
}
