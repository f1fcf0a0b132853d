package com.dallevex.live.gesture.api;

import kotlin.h_2;

/**
 * Callback handed to IGestureService.showGestureMagicPanel; it declares only onDismiss.
 */
@h_2
public interface IGestureDismissListener {
    void onDismiss();
}
