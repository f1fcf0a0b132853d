/*
 * Resolves an asset name to a readable file path, copying an app asset into the app's files
 * directory on first use. A name that is already an existing file is returned unchanged. Otherwise
 * a cached copy under virtualBkgAdapter is reused, or the asset is decoded as a bitmap and written
 * there as PNG.
 */
package com.duowan.live.livemodule.capture.virtual2d;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.duowan.auk.ArkValue;
import com.dallevex.mint.common.utils.BitmapUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Virtual2DPathAdapter {
    public String setSrcSync(String asset) {
        if(!TextUtils.isEmpty(asset) && new File(asset).exists()){
            return asset;
        }
        String path = ArkValue.gContext.getFilesDir().getAbsolutePath() + File.separator+"virtualBkgAdapter" + File.separator+asset;
        File file = new File(path);
        // A cached file of 0 or 1 byte counts as missing and is rebuilt.
        if(file.exists() && file.length() > 1){
            return path;
        }
        Bitmap bmp = BitmapUtils.loadBitmapFromAsset(ArkValue.gContext, asset);
        if(bmp != null){
            saveBitmap(path, bmp);
        }

        // The cache path is returned even when decoding or saving failed, so a caller may get a
        // path with no file behind it.
        return path;
    }

    private void saveBitmap(String path, Bitmap bmp) {
        File file = new File(path);
        if(!file.getParentFile().exists()){
            file.getParentFile().mkdirs();
        }
        if(!file.exists()){
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        FileOutputStream out = null;
        boolean saved = false;
        try {
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality value has no effect; the bitmap is recycled once
            // compress and flush return and cannot be drawn afterwards.
            saved = bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            bmp.recycle();
        } catch (Exception e) {
            saved = false;
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    saved = false;
                    e.printStackTrace();
                }
            }
            // A failed or partial write is deleted so the length check in setSrcSync does not
            // accept it later.
            if (!saved) {
                file.delete();
            }
        }
    }
}
