/*
 * Single-method callback interface; IGestureService.showGestureMagicPanel takes one as its
 * listener.
 */
package com.dallevex.live.gesture.api;

import kotlin.Metadata;

@Metadata
public interface IGestureDismissListener {
    void onDismiss();
}
