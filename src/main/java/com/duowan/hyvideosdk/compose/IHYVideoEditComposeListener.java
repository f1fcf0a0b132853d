package com.duowan.hyvideosdk.compose;

/**
 * Hears a compose that IHYVideoEditComposer.start began.
 */
public interface IHYVideoEditComposeListener {
}
