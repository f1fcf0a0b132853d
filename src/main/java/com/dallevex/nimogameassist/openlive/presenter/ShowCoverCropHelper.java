/*
 * Image helpers for covers. cropCenter decodes a file and cuts it in memory to a target aspect
 * ratio. The two async methods write JPEG files on the RxJava io scheduler. saveBitmapAsync writes
 * a given bitmap at quality 100 to a given path. compressAndSaveAsync decodes a source file and
 * re-encodes it at a caller-chosen quality into the openlive directory. Results reach an
 * IShowSaveBitmapListener on the main thread: true with the absolute path, or false with an empty
 * string.
 */
package com.dallevex.nimogameassist.openlive.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.FileUtil2;
import com.dallevex.nimogameassist.dialog.LoadingDialogHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.FileOutputStream;

import app.rx.RxUtils;

import io.reactivex.schedulers.Schedulers;

public class ShowCoverCropHelper {

    public interface IShowCoverUpLoadListener {
    }

    public interface IShowCoverCropListener {
    }

    /**
     * Receives true with the file's absolute path on success, or false with an empty path on
     * failure.
     */
    public interface IShowSaveBitmapListener {
        void onResult(boolean success, String filePath);
    }

    /**
     * Decodes the image file and crops its center to the target aspect ratio.
     */
    public Bitmap cropCenter(String coverFilePath, int targetWidth, int targetHeight) {
        // Returns null when the path is empty, when the file is missing or unreadable, or when it
        // does not decode to an image.
        float bWidth;
        float bHeight;
        int x;
        int y;
        try {
            if (TextUtils.isEmpty(coverFilePath)) {
                return null;
            }
            Bitmap b;
            try (FileInputStream is = new FileInputStream(coverFilePath)) {
                b = BitmapFactory.decodeStream(is);
            }
            if (b == null) {
                return null;
            }
            int w = b.getWidth();
            int h = b.getHeight();
            float targetR = (float) targetWidth / targetHeight;
            float bR = (float) w / h;
            // The ratios are compared as exact floats. Only an exact match returns the decoded
            // bitmap itself; any other case returns a cropped copy.
            if (bR == targetR) {
                return b;
            }
            // Image wider than the target keeps full height and trims the sides. For example,
            // 2000x1000 with a 1:1 target gives width 1000 and x = (2000 - 1000) / 2 = 500.
            if (bR > targetR) {
                int bWidth2 = (int) (h * targetR);
                int x2 = (w - bWidth2) / 2;
                bWidth = bWidth2;
                y = 0;
                x = x2;
                bHeight = h;
            } else {
                // Image taller than the target keeps full width and trims top and bottom. For
                // example, 1000x1000 with a 640x360 target gives height (int)(1000 / 1.7778) = 562
                // and y = (1000 - 562) / 2 = 219.
                int bHeight2 = (int) (w / targetR);
                int y2 = (h - bHeight2) / 2;
                x = 0;
                y = y2;
                bWidth = w;
                bHeight = bHeight2;
            }
            return Bitmap.createBitmap(b, x, y, (int) bWidth, (int) bHeight);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void saveBitmapAsync(Bitmap bitmap, String file, IShowSaveBitmapListener listener) {
        // Returns immediately; the file write and the callback happen later on the io scheduler.
        RxUtils.runOn(Schedulers.io(), () -> saveBitmap(file, bitmap, listener));
    }

    public void compressAndSaveAsync(String sourceFile, String targetFilename, int outputQuality, IShowSaveBitmapListener listener) {
        // outputQuality is passed as compressAndSave's targetSize, which is used as the JPEG
        // quality (0 to 100), not as a byte size.
        RxUtils.runOn(Schedulers.io(), () -> compressAndSave(sourceFile, listener, targetFilename, outputQuality));
    }

    /**
     * Creates or truncates the file at the exact path given. Any exception, including one from a
     * null bitmap, reports false with an empty path.
     */
    private void saveBitmap(String file, Bitmap bitmap, IShowSaveBitmapListener listener) {
        try {
            File localFile = new File(file);
            FileOutputStream outStream = new FileOutputStream(localFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            outStream.close();
            if (listener != null) {
                runOnMainThread(() -> listener.onResult(true, localFile.getAbsolutePath()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                runOnMainThread(() -> listener.onResult(false, ""));
            }
        }
    }

    private void compressAndSave(String sourceFile, IShowSaveBitmapListener listener, String localFileName, int targetSize) {
        try {
            // An empty source path returns without calling the listener, unlike every other
            // failure here.
            if (TextUtils.isEmpty(sourceFile)) {
                return;
            }
            FileInputStream is = new FileInputStream(sourceFile);
            Bitmap b = BitmapFactory.decodeStream(is);
            is.close();
            // Undecodable source: the loading dialog is dismissed, then false is reported if a
            // listener was given.
            if (b == null || b.isRecycled()) {
                LoadingDialogHelper.dismissLoading();
                if (listener != null) {
                    runOnMainThread(() -> listener.onResult(false, ""));
                    return;
                }
                return;
            }
            // The output goes to localFileName inside the openlive directory and replaces any file
            // of that name.
            File newSmallFile = new File(NIMOBaseApi.getNimoStreamerApi().getNimogameassistDirPath(App.get(), "openlive"), localFileName);
            FileOutputStream outStream = new FileOutputStream(newSmallFile);
            b.compress(Bitmap.CompressFormat.JPEG, targetSize, outStream);
            NLog.info("ShowCoverCropHelper", "saveBitmap,newSmallFile exist:" + FileUtil2.isExistingFile(newSmallFile.getPath()));
            // The decoded bitmap is local to this method, so recycling it after encoding frees it
            // without affecting callers.
            b.recycle();
            outStream.flush();
            outStream.close();
            if (listener != null) {
                runOnMainThread(() -> listener.onResult(true, newSmallFile.getAbsolutePath()));
            }
        } catch (Exception e) {
            // A failed open of the source or output file lands here and reports false with an
            // empty path.
            NLog.error("ShowCoverCropHelper", "saveBitmap error:" + e.getMessage());
            if (listener != null) {
                runOnMainThread(() -> listener.onResult(false, ""));
            }
        }
    }

    /**
     * Every listener callback is posted to the main thread instead of running on the io thread.
     */
    private void runOnMainThread(Runnable r) {
        RxUtils.runOnMainThread(r);
    }
}
