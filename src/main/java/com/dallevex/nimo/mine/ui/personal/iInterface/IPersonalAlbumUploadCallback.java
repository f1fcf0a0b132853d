/*
 * Reports the end of a compression step with a success flag, the resulting file and an isUpload
 * flag.
 */
package com.dallevex.nimo.mine.ui.personal.iInterface;

import java.io.File;

import kotlin.Metadata;

@Metadata
public interface IPersonalAlbumUploadCallback {
    void compressionEnd(boolean success, File file, boolean isUpload);
}
