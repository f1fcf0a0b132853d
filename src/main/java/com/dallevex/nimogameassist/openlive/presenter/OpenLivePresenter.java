/*
 * Presenter with no behaviour of its own. Each BasePresenter2 hook it overrides is empty, and none
 * of them calls the base implementation. Attaching, detaching, loading, unloading or receiving an
 * activity result therefore does nothing here.
 */
package com.dallevex.nimogameassist.openlive.presenter;

import android.content.Intent;

import com.dallevex.nimogameassist.base.BasePresenter2;

public class OpenLivePresenter extends BasePresenter2 {
    @Override // com.dallevex.nimogameassist.base.BasePresenter2
    public void loadData() {
    }

    @Override // com.dallevex.nimogameassist.base.BasePresenter2
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override // com.dallevex.nimogameassist.base.BasePresenter2
    public void onAttached() {
    }

    @Override // com.dallevex.nimogameassist.base.BasePresenter2
    public void onDetached() {
    }

    @Override // com.dallevex.nimogameassist.base.BasePresenter2
    public void unload() {
    }
}
