/*
 * Callback that hands back one picture as both an Android Uri and a File in a single call.
 */
package com.dallevex.nimo.mine.ui.personal.iInterface;

import android.net.Uri;

import java.io.File;

import kotlin.Metadata;

@Metadata
public interface IPersonalAlbumJpg {
    void callback(Uri uri, File file);
}
