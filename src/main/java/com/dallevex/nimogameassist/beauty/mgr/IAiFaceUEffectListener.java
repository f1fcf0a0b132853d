/*
 * Callback pair for when an effect starts and when it stops.
 */
package com.dallevex.nimogameassist.beauty.mgr;

public interface IAiFaceUEffectListener {
    void onAiFaceUEffectStart();

    void onAiFaceUEffectStop();
}
