package com.duowan.live.anchor.uploadvideo.widget.imagezoom.clip;

/**
 * The view a clip shape and a mask are laid over: its width and height in px.
 */
public interface ILayer {

    int width();

    int getLayerHeight();
}
