/*
 * Callbacks an effect player sends its owner when an entry effect starts and finishes.
 */
package com.dallevex.nimogameassist.view.gift.enterRoom;

public interface IEnterRoom {
    void onEffectStarted();
    void onEffectFinished();
}
