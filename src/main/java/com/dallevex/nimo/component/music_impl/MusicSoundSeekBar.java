package com.dallevex.nimo.component.music_impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Volume seek bar of the music panel (R.id.br_music_seek); its range is MusicSoundLayout's
 * minSound()..maxSound(), 0..100.
 */
public class MusicSoundSeekBar extends SeekBar {

    public MusicSoundSeekBar(Context context) {
        this(context, null);
    }

    public MusicSoundSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public MusicSoundSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMax(100);
    }
}
