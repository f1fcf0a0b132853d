package com.duowan.live.virtual;

import android.app.Application;
import android.content.Context;
import android.widget.ImageView;

/**
 * The virtual-image handler that a live room creates and drives through its life.
 */
public interface ISellaTiaHandler {

    void onCreate();

    void onDestroy();

    void change2CameraMode();

    void loadingImage(Context context, ImageView ivGameLogoView);

    void onResume();

    void onStop();

    void setApplication(Application application);

    void stopVirtualLoading();
}
