// Stand-in for Universal Image Loader 1.9.5 RoundedBitmapDisplayer under the build's renamed name;
// a real com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer.
package com.b.a.b.c;

import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class b_2 extends RoundedBitmapDisplayer {

    public b_2(int cornerRadiusPixels) {
        super(cornerRadiusPixels);
    }
}
