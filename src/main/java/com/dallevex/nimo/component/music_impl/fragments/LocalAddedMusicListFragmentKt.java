/*
 * Holds a single private string constant and has no behavior.
 */
package com.dallevex.nimo.component.music_impl.fragments;

import kotlin.Metadata;

@Metadata
public final class LocalAddedMusicListFragmentKt {
    private static final String TAG = "LocalAddedMusicListFragment";
}
