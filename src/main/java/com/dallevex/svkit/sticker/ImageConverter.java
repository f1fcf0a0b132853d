/*
 * Turns one image file into a single-frame sticker. The image is loaded with its orientation
 * applied, written as a PNG into the destination directory, and then recorded as a saved sticker
 * entity that points at that directory.
 */
package com.dallevex.svkit.sticker;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.dallevex.svkit.basic.entity.SvFrameEntity;
import com.dallevex.svkit.basic.entity.SvStickerEntity;
import com.dallevex.svkit.basic.utils.BitmapUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@Keep
public class ImageConverter implements IStickerConverter {

    @Override
    public SvStickerEntity convert(String fromPath, String destPath, String name) throws IOException {
        // A null or empty source or destination path yields null instead of a sticker.
        if (TextUtils.isEmpty(fromPath) || TextUtils.isEmpty(destPath)) {
            return null;
        }

        File targetFile = new File(destPath);
        if (!targetFile.exists()) {
            targetFile.mkdirs();
        } else {
            // An existing plain file at destPath also yields null, because the frame image has to
            // be written inside a directory.
            if (!targetFile.isDirectory()) {
                return null;
            }
        }

        SvStickerEntity svStickerEntity = new SvStickerEntity();

        svStickerEntity.setFilepath(destPath);
        svStickerEntity.setName(name);

        List<SvFrameEntity> frameEntityList = new ArrayList<>();

        int oriention = BitmapUtils.getOrientation(fromPath);
        Bitmap bitmap = BitmapUtils.loadImage(fromPath, oriention, 1280, 1280, false, 3000);
        // The output name is fixed, so it must match the frame entry added below.
        String dest = destPath + "/a.png";
        BitmapUtils.saveBitmap(null, dest, bitmap, false);

        // The frame stores only the bare name a.png while the sticker's filepath holds destPath,
        // so together they locate the file written above.
        frameEntityList.add(new SvFrameEntity("a.png", 5));

        svStickerEntity.setFrameEntities(frameEntityList);
        svStickerEntity.save();

        return svStickerEntity;
    }
}
