package com.dallevex.nimo.giftsend.listener;

/**
 * Told when the combo ring countdown has run out.
 */
public interface IGiftCircleTimeFinishListener {
    void onFinish();
}
