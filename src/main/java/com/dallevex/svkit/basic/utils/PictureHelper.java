/*
 * Turns a raw pixel buffer into a JPEG file and asks the media scanner to index it. onPictureTaken
 * copies the buffer into an ARGB_8888 bitmap of the given size, passes it to saveToSDCard, then
 * recycles it. saveToSDCard writes JPEG at quality 90 and, given a context, announces the file to
 * the media scanner.
 */
package com.dallevex.svkit.basic.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class PictureHelper {
    public static void onPictureTaken(Context context, ByteBuffer buffer, File file, int width, int height) {
        // Non-positive sizes return without creating a bitmap or writing a file.
        if (width <= 0 || height <= 0)
            return;

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Rewinds so the copy reads from the first byte; the buffer must hold at least width *
        // height * 4 bytes, e.g. 3,686,400 for 720x1280, or copyPixelsFromBuffer throws.
        buffer.position(0);
        bitmap.copyPixelsFromBuffer(buffer);
        saveToSDCard(context, file, bitmap);
        // Frees the pixel memory at once; the bitmap is not used after saving.
        bitmap.recycle();
    }

    public static void saveToSDCard(Context context, File file, Bitmap bitmap) {
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bos != null) {
                    // Closing flushes the buffered JPEG bytes to the file.
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // A null context skips the scan; the file is still written.
        if (context != null) {
            final String path = file.getAbsolutePath();
            Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scan.setData(Uri.fromFile(file));
            context.sendBroadcast(scan);
            // On API 19 and above the file is also scanned through MediaScannerConnection in
            // addition to the broadcast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
            }
        }

    }
}
