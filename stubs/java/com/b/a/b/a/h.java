// Stand-in for Universal Image Loader 1.9.5 QueueProcessingType under the build's renamed name; each
// constant names the real com.nostra13.universalimageloader.core.assist.QueueProcessingType.
package com.b.a.b.a;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public enum h {
    LIFO(QueueProcessingType.LIFO);

    public final QueueProcessingType real;

    h(QueueProcessingType real) {
        this.real = real;
    }
}
