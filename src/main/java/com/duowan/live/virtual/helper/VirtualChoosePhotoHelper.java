/*
 * Handles the two activity results for a custom 2D background. A picked image is handed to the
 * crop provider along with a fixed output file. The cropped result is saved through
 * VirtualImage2DBkgCache and reported. It returns true when it consumed the result and false
 * otherwise, so the caller can pass other results on.
 */
package com.duowan.live.virtual.helper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import com.duowan.auk.ui.widget.ArkToast;
import com.duowan.live.virtuallivebus.impl.R;

import bitmaputil.BitmapLoader;

import java.io.File;

import app.sellatia.VirtualProviders;

/**
 * des 选择图片帮助类
 */

public class VirtualChoosePhotoHelper {

    private final static String TAG = "VirtualChoosePhotoHelpe";


    /**
     * 选择图片 之 回调
     */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
        // The crop output file is resolved on every call; when the app's download directory is
        // unavailable, the external storage root is used instead.
        File temporary = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        Uri cameraTempImageUri = null;
        if (temporary == null) {
            File file = Environment.getExternalStorageDirectory();
            String path = file.getPath();
            cameraTempImageUri = Uri.fromFile(new File(path, "huya2DBkg.jpg"));
        } else {
            cameraTempImageUri = Uri.fromFile(new File(temporary, "huya2DBkg.jpg"));
        }

        // Request code 1234 is checked before the crop mode, so it wins if both are equal, and it
        // returns true even when no crop provider is set.
        if (requestCode == 1234) {
            if (data == null) {
                return false;
            }
            Uri uri = data.getData();
            if (VirtualProviders.getCropImageProvider() != null) {
                VirtualProviders.getCropImageProvider().startCropImage(activity, uri , Bitmap.CompressFormat.JPEG.toString(), true, cameraTempImageUri
                        , 288
                        , 512
                        , "选择背景");
            }
            return true;
        } else if (VirtualProviders.getCropImageProvider() != null
                && requestCode == (VirtualProviders.getCropImageProvider()).getCropMode()) {
            if (data == null) {
                return false;
            }
            Bitmap bitmap = null;
            Bundle bundle = data.getExtras();
            // The bitmap comes from the "data" extra first, then from loading the result Uri; if
            // both fail, a toast is shown and false is returned.
            if (bundle != null) {
                bitmap = bundle.getParcelable("data");
            }
            if (null == bitmap) {
                Uri uri = data.getData();
                if (null != uri) {
                    bitmap = BitmapLoader.load(uri);
                }
            }
            if (bitmap == null) {
                ArkToast.show(R.string.hyzs_not_found_picture);
                return false;
            }
            VirtualImage2DBkgCache.saveImage(bitmap);
            VirtualReportManager.reportSaveCustomBkg();
            return true;
        }

        return false;
    }

}
