package com.dallevex.nimogameassist.base;

import android.content.Intent;

/**
 * Presenter for containers that need a BasePresenter but have no behaviour of their own. Every
 * callback does nothing.
 */
public class DefaultPresenter extends BasePresenter {

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
