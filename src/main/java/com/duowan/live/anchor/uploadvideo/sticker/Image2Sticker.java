/*
 * Turns one still image into a single-frame sticker: the image is loaded through BitmapUtils with
 * its orientation applied and saved as a.png in the save directory. It is then recorded with a
 * fixed frame time of 5 in an SvStickerEntity, which is saved and returned.
 */
package com.duowan.live.anchor.uploadvideo.sticker;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.dallevex.svkit.basic.entity.SvFrameEntity;
import com.dallevex.svkit.basic.entity.SvStickerEntity;
import com.dallevex.svkit.basic.utils.BitmapUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * @desc 图片贴纸生成 (直接把Bitmap存成图片)
 */

@Keep
public class Image2Sticker {

    /**
     * 一张图片生成一个sticker
     *
     * @param filePath    图片路径
     * @param saveDir        贴纸保存目录
     * @param stickerName 贴纸名
     * @return SvStickerEntity 贴纸信息
     */
    public static SvStickerEntity image2Sticker(String filePath, String saveDir, String stickerName) throws IOException {
        // An empty image path or save directory returns null; a missing directory is created, and
        // an existing path that is not a directory also returns null.
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(saveDir)) {
            return null;
        }
        File fileDir = new File(saveDir);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        } else if (!fileDir.isDirectory()) {
            return null;
        }
        SvStickerEntity stickerEntity = new SvStickerEntity();
        stickerEntity.setFilepath(saveDir);
        stickerEntity.setName(stickerName);
        ArrayList<SvFrameEntity> svFrameEntities = new ArrayList<>();
        int time = 5;
        Bitmap bitmap = BitmapUtils.loadImage(filePath,
                BitmapUtils.getOrientation(filePath),
                1280,
                1280,
                false,
                3000);
        // Because the name a.png is fixed, a second call with the same directory writes over the
        // earlier image.
        BitmapUtils.saveBitmap(null, saveDir + "/a.png", bitmap, false);
        SvFrameEntity svFrameEntity = new SvFrameEntity("a.png", time);
        svFrameEntities.add(svFrameEntity);
        stickerEntity.setFrameEntities(svFrameEntities);
        stickerEntity.save();
        return stickerEntity;
    }
}
