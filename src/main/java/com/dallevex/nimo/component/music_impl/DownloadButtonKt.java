/*
 * Integer codes for a download button's states, running from no download to playing.
 */
package com.dallevex.nimo.component.music_impl;

import kotlin.Metadata;

@Metadata
public final class DownloadButtonKt {
    public static final int NO_DOWNLOAD = 0;
    public static final int DOWNLOADING = 1;
    public static final int DOWNLOADED = 2;
    public static final int PLAYING = 3;
    public DownloadButtonKt() {
    }
}
