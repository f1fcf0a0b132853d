/*
 * Resolves a background name to a file path for the renderer. An existing file path is used as is;
 * otherwise the asset with that name is decoded and written as a PNG under the app's files
 * directory, and later calls reuse that copy.
 */
package com.duowan.live.livemodule.capture.virtual2d;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.duowan.auk.ArkValue;

import app.util.AssetBitmapLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class VirtualBkgCache {
    /**
     * Recycles the bitmap after writing, so callers must not use it again. If compress returns
     * false or any write or close fails, the partial file is deleted.
     */
    private void saveBitmap(String path, Bitmap bitmap) {
        File f = new File(path);
        if (!f.getParentFile().exists()) {
            f.getParentFile().mkdirs();
        }
        if (!f.exists()) {
            try {
                f.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        FileOutputStream reader = null;
        boolean saved = false;
        try {
            reader = new FileOutputStream(f);
            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, reader);
            reader.flush();
            bitmap.recycle();
        } catch (Exception e) {
            saved = false;
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception e) {
                saved = false;
                e.printStackTrace();
            }
            if (!saved) {
                f.delete();
            }
        }
    }

    public String getCachedBackgroundPath(String bgName) {
        if (!TextUtils.isEmpty(bgName)) {
            File file = new File(bgName);
            if (file.exists()) {
                return bgName;
            }
        }

        String dirCachePath = ArkValue.gContext.getFilesDir().getAbsolutePath() + File.separator + "virtualBkgAdapter";
        String cachePath = dirCachePath + File.separator + bgName;

        File file = new File(cachePath);
        // A file of 0 or 1 bytes counts as missing and is rewritten. If the asset cannot be
        // loaded, the cache path is still returned even though no file exists there.
        if (!file.exists() || file.length() <= 1) {
            Bitmap bitmap = AssetBitmapLoader.loadBitmapFromAsset(ArkValue.gContext, bgName);
            if (null != bitmap) {
                saveBitmap(cachePath, bitmap);
            }
        }

        return cachePath;
    }

}
