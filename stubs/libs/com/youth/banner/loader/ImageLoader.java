// Stand-in for youth Banner 1.x's com.youth.banner.loader.ImageLoader.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one banner image (a URL, resource id or whatever the app passed to setImages) into the
 * page's ImageView.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** Creates the view of one page. */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
