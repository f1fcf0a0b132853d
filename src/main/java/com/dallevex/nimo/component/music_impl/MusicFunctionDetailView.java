/*
 * A horizontal panel of four icon buttons (play/pause, next, sound and close), inflated from
 * music_function_detail_view. Each click is forwarded to the IMusicFunction given through
 * setMusicFunction. Until that call, every click does nothing. The play/pause button picks its
 * action from isPlaying. After calling start or pause, it calls toStart or toPause, which swap the
 * icon and flip isPlaying together.
 */
package com.dallevex.nimo.component.music_impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class MusicFunctionDetailView extends LinearLayout {
    private ImageView pauseOrStartImg;
    private ImageView nextImg;
    private ImageView soundImg;
    private ImageView closeImg;
    private IMusicFunction iMusicFunction;

    /**
     * This flag starts false, so the first play/pause click calls start. Outside code may set it
     * directly without changing the icon.
     */
    public boolean isPlaying;

    /**
     * The constructor calls this, so the views are bound before setMusicFunction can be called.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.music_function_detail_view,this, true);
        pauseOrStartImg = findViewById(R.id.ic_music_to_begin);
        nextImg = findViewById(R.id.ic_music_next);
        soundImg = findViewById(R.id.ic_music_source);
        closeImg = findViewById(R.id.ic_music_close);
        setListener();
    }

    private void setListener() {
        pauseOrStartImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(iMusicFunction != null){
                    // The flag is read before the call, so this click performs exactly one action.
                    // The toPause or toStart call that follows then flips the flag for the next
                    // click.
                    if(isPlaying) {
                        iMusicFunction.pause();
                        toPause();
                    }else {
                        iMusicFunction.start();
                        toStart();
                    }
                }
            }
        });

        nextImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(iMusicFunction != null){
                    // The boolean result is ignored here.
                    iMusicFunction.nextMusic();
                }
            }
        });

        soundImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(iMusicFunction != null){
                    iMusicFunction.openSound();
                }
            }
        });
        closeImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(iMusicFunction != null){
                    iMusicFunction.end();
                }
            }
        });

    }


    public MusicFunctionDetailView(Context context) {
        this(context,null);
    }

    public MusicFunctionDetailView(Context context, @Nullable AttributeSet attrs){
        this(context,attrs,0);
    }

    public MusicFunctionDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public void setMusicFunction(IMusicFunction iMusicFunction){
        this.iMusicFunction = iMusicFunction;
    }


    /**
     * Shows music_to_pause and marks the panel not playing. If the button view was never found,
     * neither the icon nor the flag changes.
     */
    public void toPause() {
        if(pauseOrStartImg != null){
            pauseOrStartImg.setImageDrawable(getResources().getDrawable(R.drawable.music_to_pause));
            isPlaying = false;
        }
    }

    /**
     * Mirror of toPause: shows music_to_begin and sets isPlaying to true.
     */
    public void toStart() {
        if(pauseOrStartImg != null){
            pauseOrStartImg.setImageDrawable(getResources().getDrawable(R.drawable.music_to_begin));
            isPlaying = true;
        }
    }
}
