// Stand-in for Universal Image Loader 1.9.5 ImageLoadingListener under the build's renamed name;
// com.b.a.b.g_2 adapts it to the real
// com.nostra13.universalimageloader.core.listener.ImageLoadingListener.
package com.b.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.b.a.b.a.b_2;

public interface a_2 {

    /** onLoadingStarted(imageUri, view). */
    void a(String imageUri, View view);

    /** onLoadingComplete(imageUri, view, loadedImage). */
    void a(String imageUri, View view, Bitmap loadedImage);

    /** onLoadingFailed(imageUri, view, failReason). */
    void a(String imageUri, View view, b_2 failReason);

    /** onLoadingCancelled(imageUri, view). */
    void b(String imageUri, View view);
}
