package com.duowan.live.webp;

/**
 * A view that plays a webp animation.
 */
public interface IWebpAnimView {
    void startAnimation(String source);

    void stopAnimation();

    void restart();

    void onPause();

    void onResume();

    boolean playLoop();

    void setPlayLoop(boolean loop);

    void setGravity(int gravity);

    void setListener(Listener listener);
}
