/*
 * Places a React fragment into the host activity's container and relays its load events and page
 * commands to the host. onCreate finds the fragment and wires a load listener that forwards to the
 * frame host. It also wires a delegate that dispatches page arguments to the toolbar host and then
 * the host, and adds the fragment if the container is empty. showMoreOptions forwards the host's
 * more-button action to the fragment.
 */
package com.dallevex.hybrid.react.ui.impl;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dallevex.hybrid.framework.ui.CrossPlatformFragmentController;
import com.dallevex.hybrid.framework.ui.CrossPlatformFragmentHost;
import com.dallevex.hybrid.framework.ui.CrossPlatformFragmentHostCallback;
import com.dallevex.hybrid.framework.ui.CrossPlatformFrameHost;
import com.dallevex.hybrid.framework.ui.CrossPlatformToolbarHost;
import com.dallevex.hybrid.react.ReactLog;
import com.dallevex.hybrid.react.controller.ReactPageController;
import com.dallevex.hybrid.react.ui.HYReactFragment;
import com.dallevex.hybrid.react.ui.OnReactLoadListener;
import com.dallevex.hybrid.react.utils.ReactMapManager;

/***
 * Description: 根据业务格局做的具体的处理，各个业务方根据具体的业务场景可在onCreate
 * 添加具体的业务处理
 */

public class OAKReactFragmentController extends CrossPlatformFragmentController {

    /**
     * Intent extra holding the long key under which ReactMapManager keeps the fragment to show.
     */
    public final static String KEY_EXTRA_FRAGMENT_KEY = "extra_oak_react_fragment_key";
    private final static String FRAGMENT_TAG = "oak_react_fragment_tag";
    private final static String TAG = "ReactFragmentController";

    public OAKReactFragmentController(@NonNull CrossPlatformFragmentHostCallback callback) {
        super(callback);
    }

    /**
     * The three load helpers drop the event when no frame host is available.
     */
    private void onLoadError() {
        CrossPlatformFrameHost frameHost = getFrameHost();
        if (null != frameHost) {
            frameHost.onLoadError();
        }
    }

    private void onLoadFinished() {
        CrossPlatformFrameHost frameHost = getFrameHost();
        if (null != frameHost) {
            frameHost.onLoadFinished();
        }
    }

    private void onLoadStart() {
        CrossPlatformFrameHost frameHost = getFrameHost();
        if (null != frameHost) {
            frameHost.onLoadStart();
        }
    }

    @Override
    public void onCreate() {
        // A missing activity or missing intent extras end creation with a load error before
        // onLoadStart is reported.
        Activity requireActivity = requireHost().getActivity();
        if (null == requireActivity) {
            onLoadError();
            return;
        }

        Intent operateIntent = requireActivity.getIntent();
        Bundle bundle = null != operateIntent ? operateIntent.getExtras() : null;
        if (null == bundle) {
            onLoadError();
            return;
        }
        onLoadStart();
        Fragment fragment = null;
        // Presence is checked first because getLong returns 0 for an absent key.
        if (bundle.get(KEY_EXTRA_FRAGMENT_KEY) != null) {
            long fragmentKey = bundle.getLong(KEY_EXTRA_FRAGMENT_KEY);
            fragment = ReactMapManager.get().getFragment(fragmentKey);

        }
        FragmentManager fragmentManager = requireActivity.getFragmentManager();

        if (null == fragmentManager) {
            onLoadError();
            return;
        }

        // A fragment already in the container wins over the one looked up by key; it still gets
        // the listener and delegate below but is not added again.
        if (fragmentManager.findFragmentById(requireHost().getFragmentContainer()) != null) {
            fragment = fragmentManager.findFragmentById(requireHost().getFragmentContainer());
        }

        if (null == fragment) {
            onLoadError();
            return;
        }

        // Fragments of other types are still shown but report no load events and get no page
        // delegate.
        if (fragment instanceof HYReactFragment) {
            HYReactFragment hyReactFragment = (HYReactFragment) fragment;
            hyReactFragment.setOnReactLoadListener(mReactFragmentLoadListener);
            hyReactFragment.setControllerDelegate(mPageControllerDelegate);
        }

        if (fragmentManager.findFragmentById(requireHost().getFragmentContainer()) == null) {
            // commit() is asynchronous, so the fragment is attached after onCreate returns.
            fragmentManager
                    .beginTransaction()
                    .add(requireHost().getFragmentContainer(), fragment, FRAGMENT_TAG)
                    .commit();
        }
    }

    public void showMoreOptions() {
        Fragment fragment = getFragment();

        if (fragment instanceof HYReactFragment) {
            ((HYReactFragment) fragment).showMoreOptions();
        }
    }

    /**
     * Forwards fragment load events to the frame host; the error text is not passed on.
     */
    private final OnReactLoadListener mReactFragmentLoadListener = new OnReactLoadListener() {
        @Override
        public void onLoadError(String err) {
            OAKReactFragmentController.this.onLoadError();
        }

        @Override
        public void onLoadStart() {
            OAKReactFragmentController.this.onLoadStart();
        }

        @Override
        public void onLoadFinished() {
            OAKReactFragmentController.this.onLoadFinished();
        }
    };

    private final HYReactFragment.IControllerDelegate mPageControllerDelegate = new HYReactFragment.IControllerDelegate() {
        @Override
        public boolean process(ReactPageController.Argument argument) {
            // Offers the argument first to the toolbar host, then to the host itself, stopping at
            // the first one ReactPageController reports as handled; false means neither handled it
            // or no host exists.
            CrossPlatformFragmentHost host = requireHost().onGetHost();
            if (host != null) {
                CrossPlatformToolbarHost actionBar = host.onGetToolbarHost();
                if (actionBar != null) {
                    if (ReactPageController.invokeCallback(actionBar, argument)) return true;
                }
                if (ReactPageController.invokeCallback(host, argument)) return true;
            }
            ReactLog.debug(TAG, "host is null??or actionBar and activity has no action to process");
            return false;
        }
    };
}
