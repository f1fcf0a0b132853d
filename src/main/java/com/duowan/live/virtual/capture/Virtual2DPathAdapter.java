/*
 * Makes a background image path point at a real file. When the given path is empty or names no
 * existing file, the same name is read as an app asset, decoded to a bitmap and cached as a PNG in
 * a virtualBkgAdapter folder under the app's files directory. setSrcSync joins loadBitmapFromAsset
 * and saveBitmap and does all of this on the calling thread.
 */
package com.duowan.live.virtual.capture;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.duowan.auk.ArkValue;
import com.duowan.auk.NoProguard;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Virtual2DPathAdapter implements NoProguard {

    /**
     * Returns null when the asset can't be opened or decoded, and the stream is closed either way.
     * ARGB_8888 asks the decoder for full 32-bit color.
     */
    public static Bitmap loadBitmapFromAsset(Context context, String filePath) {
        Bitmap image = null;
        AssetManager am = context.getAssets();
        InputStream is = null;
        try {
            is = am.open(filePath);
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
            image = BitmapFactory.decodeStream(is, null, opt);
        } catch (Exception e) {
            // missing or unreadable asset: return null
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                }
            }
        }
        return image;
    }

    /**
     * Creates any missing parent folders, writes the bitmap as a lossless PNG and recycles it
     * after a successful write, so the caller must not use the bitmap afterward. If compressing,
     * flushing or closing fails, the written file is deleted.
     */
    private void saveBitmap(String path, Bitmap bitmap) {
        File file = new File(path);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        if (!file.exists()) {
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
            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            bitmap.recycle();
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
            if (!saved) {
                file.delete();
            }
        }
    }

    public String setSrcSync(String src) {
        // An empty or nonexistent src is treated as an asset name, and an existing file path is
        // returned unchanged.
        if (TextUtils.isEmpty(src) || !(new File(src).exists())) {
            String dir = ArkValue.gContext.getFilesDir().getAbsolutePath() + File.separator + "virtualBkgAdapter" + File.separator;
            String name = src;
            String finalPath = dir + name;
            File file = new File(finalPath);
            // A cached file of zero or one byte is treated as a failed earlier write and is
            // rebuilt from the asset.
            if (!file.exists() || file.length() <= 1) {
                Bitmap bitmap = loadBitmapFromAsset(ArkValue.gContext, src);
                if (bitmap != null) {
                    saveBitmap(finalPath, bitmap);
                }
            }
            // The cache path is returned even when the asset did not load, so it can name a file
            // that does not exist.
            return finalPath;
        }
        return src;
    }
}
