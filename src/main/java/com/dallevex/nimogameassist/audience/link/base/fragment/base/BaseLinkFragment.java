/*
 * Gives each link dialog page a fixed setup order. The layout is inflated into rootView first, and
 * only then are the three init hooks called, so findView inside them already has a root to search.
 * The page shares the audience link model, and closing goes through the Listener the host sets.
 */
package com.dallevex.nimogameassist.audience.link.base.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dallevex.nimogameassist.audience.link.base.model.inter.IAudienceLinkModel;
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelMgr;

/**
 * Shared frame for the pages of the link dialogs: inflates the page's layout, then runs initView,
 * initData and initListener in that order. closeFragment asks the hosting dialog to close.
 */
public abstract class BaseLinkFragment extends Fragment {

    /**
     * A field initializer, so it runs when the fragment object is built: one lookup per instance,
     * well before onCreateView.
     */
    protected IAudienceLinkModel linkModel = LiveRoomModelMgr.getInstance().getModel(IAudienceLinkModel.class);
    protected View rootView;
    protected Listener listener;

    protected abstract int getLayoutResId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutResId(), container, false);
        initView();
        initData();
        initListener();
        return rootView;
    }

    /**
     * rootView is null until onCreateView has run, so calling this earlier throws a
     * NullPointerException.
     */
    protected <T extends View> T findView(int id) {
        return rootView.findViewById(id);
    }

    protected <T extends View> T findViewById(int id) {
        return findView(id);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * With no listener set this does nothing and the page stays open.
     */
    protected void closeFragment() {
        if (listener != null) {
            listener.dismiss();
        }
    }

    public interface Listener {
        void dismiss();
    }
}
