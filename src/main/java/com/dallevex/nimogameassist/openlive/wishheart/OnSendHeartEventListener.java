/*
 * A callback that receives a heart count through onSendHeart.
 */
package com.dallevex.nimogameassist.openlive.wishheart;

public interface OnSendHeartEventListener {
    void onSendHeart(int count);
}
