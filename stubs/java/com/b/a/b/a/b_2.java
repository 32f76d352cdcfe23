// Stand-in for Universal Image Loader 1.9.5 FailReason under the build's renamed name; a real
// com.nostra13.universalimageloader.core.assist.FailReason carrying the type and cause it was given.
package com.b.a.b.a;

import com.nostra13.universalimageloader.core.assist.FailReason;

public class b_2 extends FailReason {

    public b_2(FailReason reason) {
        super(reason.getType(), reason.getCause());
    }
}
