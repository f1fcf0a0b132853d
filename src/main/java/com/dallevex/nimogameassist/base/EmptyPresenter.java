/*
 * No-op presenter for hosts that need none; it keeps the inherited subscription tracking, so
 * addDisposable and detach still work.
 */
package com.dallevex.nimogameassist.base;

import android.content.Intent;

public class EmptyPresenter extends BasePresenter2 {

    @Override
    public void onAttached() {

    }

    @Override
    public void onDetached() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intentResult) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void unload() {

    }

}
