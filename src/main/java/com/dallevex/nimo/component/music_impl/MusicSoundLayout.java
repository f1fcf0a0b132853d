/*
 * A volume panel inflated from music_seek_bar, with a seek bar and a back icon. The seek bar
 * starts at the value MusicManager.initMusicVolume returns. After that, every progress change is
 * passed to the ISoundListener as a volume level. The back icon asks the listener to go back, then
 * has MusicManager save the volume.
 */
package com.dallevex.nimo.component.music_impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimo.component.music_impl.manager.MusicManager;

public class MusicSoundLayout extends LinearLayout implements IMusicSoundFunction {
    private ImageView backImg;
    private MusicSoundSeekBar musicSoundSeekBar;
    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener;


    public MusicSoundLayout(@NonNull Context context) {
        this(context,null);
    }

    public MusicSoundLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MusicSoundLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * This runs after init sets the starting progress. Because of that order, the initial
     * setProgress does not fire changeSound.
     */
    private void initListener() {
        onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                changeSound(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        };
        musicSoundSeekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        backImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The volume is saved even when no listener is set.
                if(iSoundListener != null){
                    iSoundListener.goBack();
                }
                MusicManager.getInstance().saveMusicVolume();
            }
        });
    }

    @Override
    public void changeSound(int sound) {
        if(iSoundListener != null){
            iSoundListener.changeSound(sound);
        }
    }

    /**
     * The 0 to 100 range is fixed here. The seek bar's own maximum is not read.
     */
    @Override
    public int maxSound() {
        return 100;
    }

    @Override
    public int minSound() {
        return 0;
    }

    /**
     * Asks MusicManager again on every call instead of reading the seek bar.
     */
    @Override
    public int curSound() {
        return MusicManager.getInstance().initMusicVolume();
    }

    /**
     * The order matters: the seek bar must be found before its progress is set, and both views
     * must exist before initListener attaches handlers to them.
     */
    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.music_seek_bar,this, true);
        musicSoundSeekBar = findViewById(R.id.br_music_seek);
        musicSoundSeekBar.setProgress(curSound());
        backImg = findViewById(R.id.ic_music_go_back);
        initListener();
    }

    @Override
    public boolean isShowing() {
        return this.getVisibility() == VISIBLE;
    }

    public interface ISoundListener{
        void changeSound(int sound);
        void goBack();


    }
    /**
     * This stays null until setSoundListener is called. Until then, volume changes are dropped,
     * and the back icon only saves the volume.
     */
    private ISoundListener iSoundListener;

    public void setSoundListener(ISoundListener iSoundListener){
        this.iSoundListener = iSoundListener;
    }

}
