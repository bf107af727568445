// Stand-in for the Umeng micro-community SDK, which can't be had here: its image loader type.
package com.umeng.comm.core.imageloader;

import android.widget.ImageView;

public interface UMImageLoader {

    void displayImage(String url, ImageView imageView);
}
