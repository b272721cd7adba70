package com.example.framwork.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads a banner page's image with Glide. A BannerItem shows its image url; any other item (a url
 * or a resource id) is loaded as it is.
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Object model = path instanceof BannerItem ? ((BannerItem) path).getImgUrl() : path;
        Glide.with(context).load(model).centerCrop().into(imageView);
    }
}
