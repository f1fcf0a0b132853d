package com.dallevex.anchor.miniapp.base;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import de.greenrobot.event.EventBus;

/**
 * The platform dialog fragment the mini-app panels and lists are shown in. It creates the
 * subclass's presenter with the fragment and destroys it with the fragment, and finds views in
 * the fragment's content. A subclass that sets mRegisterSignalAuto before onStart gets its
 * event-bus subscriptions while it is started.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected boolean mRegisterSignalAuto = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreatePresenter();
    }

    @Override
    public void onDestroy() {
        onDestroyPresenter();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mRegisterSignalAuto && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    protected void onCreatePresenter() {
    }

    protected void onDestroyPresenter() {
    }

    /**
     * Null until the content view exists.
     */
    public View findViewById(int id) {
        View view = getView();
        return view == null ? null : view.findViewById(id);
    }
}
