/*
 * A frame that holds a MusicFunctionDetailView filling its whole area and registers itself as that
 * view's IMusicFunction. Each playback action is translated into a call on the
 * IMusicDetailListener set through setiMusicDetailListener. When no listener is set, every action
 * is dropped. Visibility decides isShowing.
 */
package com.dallevex.nimo.component.music_impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MusicFunctionLayout extends FrameLayout implements IMusicFunction{
    public MusicFunctionDetailView musicFunctionDetailView;
    public MusicFunctionLayout(@NonNull Context context) {
        this(context,null);
    }

    public MusicFunctionLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MusicFunctionLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    /**
     * The detail view is created and added here, so musicFunctionDetailView is non-null once
     * construction finishes.
     */
    private void init() {
        musicFunctionDetailView = new MusicFunctionDetailView(this.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        addView(musicFunctionDetailView,layoutParams);
        setListener();
    }

    private void setListener() {
        musicFunctionDetailView.setMusicFunction(this);
    }

    @Override
    public void end() {
        if(iMusicDetailListener != null){
            iMusicDetailListener.close();
        }
    }

    /**
     * Pause is sent as state 0 and start as state 1. The listener has to interpret these two
     * codes.
     */
    @Override
    public void pause() {
        if(iMusicDetailListener != null){
            iMusicDetailListener.musicState(0);
        }
    }

    @Override
    public void start() {
        if(iMusicDetailListener != null){
            iMusicDetailListener.musicState(1);
        }
    }

    /**
     * Only VISIBLE counts, so both INVISIBLE and GONE report false.
     */
    @Override
    public boolean isShowing() {
        return this.getVisibility() == VISIBLE;
    }

    public interface IMusicDetailListener{
        void next();
        void close();
        void musicState(int state);
        void sound();

    }
    private IMusicDetailListener iMusicDetailListener;
    public void setiMusicDetailListener(IMusicDetailListener iMusicDetailListener){
        this.iMusicDetailListener = iMusicDetailListener;
    }
    /**
     * The listener's next is called when one is set, but this method always returns false.
     */
    @Override
    public boolean nextMusic() {
        if(iMusicDetailListener != null){
            iMusicDetailListener.next();
        }
        return false;
    }

    @Override
    public void openSound() {
        if(iMusicDetailListener != null){
            iMusicDetailListener.sound();
        }
    }
}
