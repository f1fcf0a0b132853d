package com.duowan.live.webp;

import android.graphics.Bitmap;

import com.dallevex.webp.WebpFrameData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class WebpUtils {

    /**
     * Reads the whole stream; null when reading fails. The stream is not closed.
     */
    public static byte[] streamToBytes(InputStream in) {
        if (in == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        try {
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return out.toByteArray();
    }

    /**
     * An ARGB bitmap of the frame's size holding the frame's decoded pixels; null without pixels.
     */
    public static Bitmap generateWebpFrameBitmap(WebpFrameData frameData) {
        if (frameData == null || frameData.mFramedata == null
                || frameData.mFrameWidth <= 0 || frameData.mFrameHeight <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(frameData.mFrameWidth, frameData.mFrameHeight, Bitmap.Config.ARGB_8888);
        frameData.mFramedata.rewind();
        bitmap.copyPixelsFromBuffer(frameData.mFramedata);
        return bitmap;
    }
}
