// Stand-in for Universal Image Loader 1.9.5 UsingFreqLimitedMemoryCache under the build's renamed
// name; a real com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache.
package com.b.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;

public class c extends UsingFreqLimitedMemoryCache {

    public c(int sizeLimit) {
        super(sizeLimit);
    }
}
