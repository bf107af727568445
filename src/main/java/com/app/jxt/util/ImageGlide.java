/*
 * Exposes one static entry point that takes a context, an image address, a width, a height and a
 * target ImageView.
 */
package com.app.jxt.util;

import android.content.Context;
import android.widget.ImageView;

public class ImageGlide {

    public static void  loadIntoUseFitWidth(final Context context, final String imageUrl, final int width, final int height, final ImageView imageView){

    }


}
