/*
 * Clears the love bubbles of a container when the presenter detaches. The constructor keeps the
 * container, and onDetached calls its clearLove. The other lifecycle hooks do nothing.
 */
package com.dallevex.nimogameassist.openlive.presenter;

import android.content.Intent;

import com.dallevex.nimogameassist.base.BasePresenter2;
import com.dallevex.nimogameassist.openlive.container.LoveBubbleContainer;

public class LiveContainerPresenter extends BasePresenter2 {
    private LoveBubbleContainer container;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onAttached() {
    }

    @Override
    public void unload() {
    }

    public LiveContainerPresenter(LoveBubbleContainer loveBubbleContainerImpl) {
        this.container = loveBubbleContainerImpl;
    }

    @Override
    public void onDetached() {
        LoveBubbleContainer loveBubbleContainer = this.container;
        // If the constructor was given null, detaching does nothing.
        if (loveBubbleContainer != null) {
            loveBubbleContainer.clearLove();
        }
    }
}
