/*
 * Converts a GIF into a frame sticker: each GIF frame is decoded, written as a PNG into the save
 * directory and listed with its duration in an SvStickerEntity, which is saved and then returned.
 * The path overload only checks its arguments and wraps the path as a file source for the
 * InputSource overload, which does the work.
 */
package com.duowan.live.anchor.uploadvideo.sticker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.dallevex.svkit.basic.entity.SvFrameEntity;
import com.dallevex.svkit.basic.entity.SvStickerEntity;
import com.dallevex.svkit.basic.utils.BitmapUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import pl.droidsonroids.gif.GifDecoder;
import pl.droidsonroids.gif.InputSource;

/**
 * @Desc: gif转sticker
 */

@Keep
public class Gif2Sticker {
    /**
     * 把gif的帧转成帧贴纸
     *
     * @param filePath 要处理的文件，gif文件路径
     * @param saveDir  转sticker时，图片保存的地方
     * @param stickerName 贴纸名字
     * @return SvStickerEntity
     * @note 以逐帧计算时间，方式转sticker。
     */
    public static SvStickerEntity gif2Sticker(String filePath, String saveDir, String stickerName) throws IOException {
        // Returns null, without throwing, when either the path or the directory is empty.
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(saveDir)) {
            return null;
        }
        InputSource.FileSource fileSource = new InputSource.FileSource(filePath);
        return gif2Sticker(fileSource, saveDir, stickerName);
    }

    /**
     * 把gif的帧转成帧贴纸
     *
     * @param source 要处理的文件，
     * @param saveDir  转sticker时，图片保存的地方
     * @param stickerName 贴纸名字
     * @return SvStickerEntity
     * @note 以逐帧计算时间，方式转sticker。
     */
    public static SvStickerEntity gif2Sticker(InputSource source, String saveDir, String stickerName) throws IOException {
        if (source == null || TextUtils.isEmpty(saveDir)) {
            return null;
        }
        File fileDir = new File(saveDir);
        // A missing directory is created; an existing path that is not a directory makes the
        // method return null.
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        } else if (!fileDir.isDirectory()) {
            return null;
        }


        GifDecoder decoder = new GifDecoder(source);
        SvStickerEntity stickerEntity = new SvStickerEntity();
        stickerEntity.setFilepath(saveDir);
        stickerEntity.setName(stickerName);
        ArrayList<SvFrameEntity> svFrameEntities = new ArrayList<>();
        // This bitmap is the decode target for every frame. Each frame is then drawn onto a new
        // bitmap of its own, and that new bitmap is the one saved.
        Bitmap bitmap = Bitmap.createBitmap(decoder.getWidth(), decoder.getHeight(), Bitmap.Config.ARGB_8888);
        int currentTime = 0;
        for (int i = 0; i < decoder.getNumberOfFrames(); i++) {
            Bitmap newBitmap = Bitmap.createBitmap(decoder.getWidth(), decoder.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newBitmap);
            decoder.seekToFrame(i, bitmap);
            canvas.drawBitmap(bitmap, 0, 0, null);
            // Each file is named after the frame's start time, which is the sum of the earlier
            // durations: durations of 100, 100 and 50 give a0.png, a100.png and a200.png.
            String filename = "a" + currentTime + ".png";
            BitmapUtils.saveBitmap(null, saveDir + "/" + filename, newBitmap, false);

            int frameTime = decoder.getFrameDuration(i);
            SvFrameEntity svFrameEntity = new SvFrameEntity(filename, decoder.getFrameDuration(i));
            currentTime += frameTime;
            svFrameEntities.add(svFrameEntity);
        }
        stickerEntity.setFrameEntities(svFrameEntities);
        // The entity is saved and the decoder recycled only after every frame has been written.
        stickerEntity.save();
        decoder.recycle();
        return stickerEntity;
    }

}
