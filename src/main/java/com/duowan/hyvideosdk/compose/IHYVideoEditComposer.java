package com.duowan.hyvideosdk.compose;

/**
 * Composes an edited video into its output file: start it with a listener, cancel it, and ask
 * whether it is composing.
 */
public interface IHYVideoEditComposer {

    void start(IHYVideoEditComposeListener listener);

    void cancel();

    boolean isComposing();
}
