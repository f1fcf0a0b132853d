/*
 * Contract for turning a source file into a saved sticker entity under a destination path.
 */
package com.dallevex.svkit.sticker;

import androidx.annotation.Keep;

import com.dallevex.svkit.basic.entity.SvStickerEntity;

import java.io.IOException;

@Keep
public interface IStickerConverter {
    SvStickerEntity convert(String fromPath, String destPath, String zipName) throws IOException;
}
