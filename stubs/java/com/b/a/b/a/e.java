// Stand-in for Universal Image Loader 1.9.5 ImageScaleType under the build's renamed name; each
// constant names the real com.nostra13.universalimageloader.core.assist.ImageScaleType it stands for.
package com.b.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public enum e {
    EXACTLY(ImageScaleType.EXACTLY),
    EXACTLY_STRETCHED(ImageScaleType.EXACTLY_STRETCHED);

    public final ImageScaleType real;

    e(ImageScaleType real) {
        this.real = real;
    }
}
