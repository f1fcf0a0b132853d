package com.dallevex.anchor.miniapp.base;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

/**
 * The platform dialog fragment the mini-app panels and lists are shown in. It creates the
 * subclass's presenter with the fragment and destroys it with the fragment, and finds views in
 * the fragment's content.
 */
public abstract class BaseDialogFragment extends DialogFragment {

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
