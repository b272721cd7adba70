/*
 * Launches the PictureSelector camera or gallery for one image with compression on, delivering the
 * pick to the activity's result callback under the given request code. The returned LocalMedia is
 * then turned into a local file path. getPhotoUri chooses the compressed, Android Q or original
 * path and rejects files whose size rounds down to zero. selectPhotoShow prefers cropped or
 * compressed output and resolves content URIs through returnUri, which reads the MediaStore data
 * column.
 */
package com.ixvera.shop.util;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.ixvera.shop.R;
import com.example.framwork.glide.GlideEngine;
import com.example.framwork.utils.FileUtil;
import com.example.framwork.utils.ToastUtil;
import com.example.framwork.widget.selectgvimage.UpdatePhotoInfo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择工具类
 */
public class PhotoUtils {
    /**
     * 拍照发布
     * @param activity
     * @param type
     */
    public static void cameraPhoto(Activity activity, int type) {
        // Opens the camera directly with one image allowed, compressed unless below the 100
        // minimum size; the result arrives in the activity's onActivityResult under request code
        // type.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .isGif(false)
                .minimumCompressSize(100)
                .isPreviewEggs(true)
                .isCamera(true)
                .forResult(type);
    }


    /**
     * 拍照修改头像
     * @param activity
     * @param showList
     * @param type
     */
    public static void selectSinglePhoto(Activity activity, List<LocalMedia> showList, int type) {
        // A null list becomes empty, so selectionData always gets a list; items in a passed list
        // show as already chosen.
        List<LocalMedia> list = showList;
        if (list == null) {
            list = new ArrayList<>();
        }
        // Single mode with minimum and maximum of one forces exactly one pick, while the camera
        // entry stays available inside the gallery.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .synOrAsy(false)
                .glideOverride(160, 160)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionData(list)
                .minimumCompressSize(100)
                .forResult(type);
    }

    /**
     * 获取选择图片的地址
     * @param activity
     * @param result
     * @return
     */
    public static String getPhotoUri(Activity activity,List<LocalMedia> result) {
        // Null or empty input returns "" at once.
        String url="";
        if (result == null || result.size() == 0) {
            return url;
        } else {
            // With several items the loop overwrites url each time, so the last item's path is
            // what comes back.
            for (int i = 0; i < result.size(); i++) {
                LocalMedia media = result.get(i);
                UpdatePhotoInfo updatePhotoInfo = new UpdatePhotoInfo();
                //压缩过的
                if (media.isCompressed()) {
                    updatePhotoInfo.localPath = media.getCompressPath();
                    //判断选中的图片是否是在Android Q版本中
                } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    updatePhotoInfo.localPath = media.getAndroidQToPath();
                } else {
                    updatePhotoInfo.localPath = media.getPath();
                }
                // The size is divided by 1024 and truncated, so a size of 800 becomes 0 and is
                // treated as damaged.
                updatePhotoInfo.photoSize = (int) (FileUtil.getInstance().getFileSizeL(activity, updatePhotoInfo.localPath)/1024);
                //防止因为文件损毁，导致选择的图片没有信息
                if (updatePhotoInfo.photoSize == 0) {
                    ToastUtil.show(activity,"所选图片已损坏");
                    // Returns url as set by earlier items, or "" when the first item fails.
                    return url;
                }
                url=updatePhotoInfo.localPath;
            }
            return url;
        }
    }

    /**
     *按照标准处理显示，更换头像
     * @param activity
     */
    public static String selectPhotoShow(Activity activity,LocalMedia media) {
        String realPath;
        // Cropped-only media uses the crop path; any compressed media uses the compressed path,
        // since that is the final output.
        if (media.isCut() && !media.isCompressed()) {
            // 裁剪过
            realPath = media.getCutPath();
        } else if (media.isCompressed()|| (media.isCut() && media.isCompressed())){
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            realPath = media.getCompressPath();
        } else {
            realPath = media.getPath();
        }
        if (PictureMimeType.isContent(realPath) && !media.isCut() && !media.isCompressed()) {
            realPath = returnUri(activity,realPath);
        }
        return realPath;
    }

    public static String returnUri(Activity activity,String res) {
        Uri uri = Uri.parse(res);
        String[] proj = {MediaStore.Images.Media.DATA};
        // managedQuery ties the cursor to the activity's lifecycle, so it is not closed here.
        Cursor actualImageCursor = activity.managedQuery(uri, proj, null, null, null);
        int actual_image_column_index = actualImageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        // The first row's data column is taken as the file path.
        actualImageCursor.moveToFirst();
        return actualImageCursor.getString(actual_image_column_index);
    }

}
