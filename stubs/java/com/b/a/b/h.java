// Stand-in for Universal Image Loader 1.9.5 ImageLoaderConfiguration under the build's renamed
// name; the real class is final, so this wraps a real
// com.nostra13.universalimageloader.core.ImageLoaderConfiguration.
package com.b.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class h {

    final ImageLoaderConfiguration configuration;

    h(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }
}
