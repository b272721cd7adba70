package com.example.framwork.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images into ImageViews with Glide. The placeholder resource also shows when the load
 * fails or the url is empty.
 */
public class ImageLoaderUtils {

    /**
     * Loads url cropped to fill the view.
     */
    public static void display(Context context, ImageView imageView, String url, int placeholder) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().centerCrop().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * Loads url (a link or a local file path) cropped to fill the view.
     */
    public static void display(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().centerCrop())
                .into(imageView);
    }

    /**
     * Loads a drawable or mipmap resource cropped to fill the view.
     */
    public static void display(Context context, ImageView imageView, int resId, int placeholder) {
        Glide.with(context)
                .load(resId)
                .apply(new RequestOptions().centerCrop().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * Loads url scaled to fit inside the view, keeping its whole picture.
     */
    public static void displayfit(Context context, ImageView imageView, String url, int placeholder) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().fitCenter().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }
}
