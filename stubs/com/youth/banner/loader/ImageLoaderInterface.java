// Stand-in for the Banner library's ImageLoaderInterface, which no registry serves for this code:
// the caller's way to make each page's view and load an image into it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
