/*
 * Declares one no-argument method, openAddStickerDialog, for implementers to supply.
 */
package com.dallevex.live.api;

import kotlin.Metadata;

@Metadata
public interface IStickerService {

    void openAddStickerDialog();
}
