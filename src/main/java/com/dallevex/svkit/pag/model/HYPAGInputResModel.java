/*
 * Holds the content supplied for one layer. This is a type, a video clip window (start and
 * duration in ms, file path, loop flag), text with a font path, an image path or bitmap, and a
 * volume. Each setter writes one group of fields as given, with no checks.
 */
package com.dallevex.svkit.pag.model;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

@Keep
public class HYPAGInputResModel {

    public int inputResType;
    public long videoStartMs;
    public long videoDurationMs;
    public String videoFilePath;
    public boolean videoLoop;
    public String inputText;
    public String fontFilePath;
    public String inputImage;
    public Bitmap inputBitmap;
    public float volume;

    /**
     * Only the type and the clip window are set here. volume starts at 0.0 and videoLoop at false
     * until assigned.
     */
    public HYPAGInputResModel(int type, long videoStartMs, long videoDuration){
        this.inputResType = type;
        this.videoStartMs = videoStartMs;
        this.videoDurationMs = videoDuration;
    }

    /**
     * Overwrites both window values together, so start and duration always come from the same
     * call.
     */
    public void selectTimeRange(long start, long duration) {
        videoStartMs = start;
        videoDurationMs = duration;
    }

    public void setFontFilePath(String filePath) {
        fontFilePath = filePath;
    }

    public void setVideo(String videoFilePath, boolean loop) {
        this.videoFilePath = videoFilePath;
        this.videoLoop = loop;
    }

    public void setInputText(String text) {
        inputText = text;
    }

    public void setInputBitmap(Bitmap bitmap) {
        inputBitmap = bitmap;
    }

    public void setInputImage(String filePath) {
        inputImage = filePath;
    }
}
