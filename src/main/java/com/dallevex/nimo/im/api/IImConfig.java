package com.dallevex.nimo.im.api;

/**
 * Settings the host app gives the message component.
 */
public interface IImConfig {

    /**
     * Whether the GIF entry is offered in the message input.
     */
    boolean isShowGif();
}
