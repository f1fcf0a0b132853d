package com.dallevex.hybrid.framework.ui;

import android.app.Activity;

/**
 * What a fragment controller needs of its screen: the activity, the id of the view the page's
 * fragment goes in, the host and the frame host.
 */
public interface CrossPlatformFragmentHostCallback {
    Activity getActivity();

    int getFragmentContainer();

    CrossPlatformFragmentHost onGetHost();

    CrossPlatformFrameHost onGetFrameHost();
}
