/*
 * Callback invoked when a caption's text has been edited; it carries no arguments.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.caption;

public interface VideoCaptionTextEditListener {
    void onCaptionTextEdit();
}
