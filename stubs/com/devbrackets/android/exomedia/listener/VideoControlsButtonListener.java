// Stand-in for com.devbrackets.android.exomedia.listener.VideoControlsButtonListener (ExoMedia 4; the
// served ExoMedia 5 has another API): the video controls' buttons. Returning true means the click was
// handled; false lets the controls do their default.
package com.devbrackets.android.exomedia.listener;

public interface VideoControlsButtonListener {
    boolean onPlayPauseClicked();

    boolean onPreviousClicked();

    boolean onNextClicked();

    boolean onRewindClicked();

    boolean onFastForwardClicked();
}
