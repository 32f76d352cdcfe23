// Stand-in for Universal Image Loader 1.9.5 DisplayImageOptions under the build's renamed name; the
// real class is final, so this wraps a real
// com.nostra13.universalimageloader.core.DisplayImageOptions.
package com.b.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class d_2 {

    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }

    /** createSimple(). */
    public static d_2 t() {
        return new d_2(DisplayImageOptions.createSimple());
    }
}
