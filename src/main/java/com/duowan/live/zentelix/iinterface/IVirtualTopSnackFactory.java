/*
 * Builds an IVirtualTopSnack for an Activity from the given display settings.
 */
package com.duowan.live.zentelix.iinterface;

import android.app.Activity;

public interface IVirtualTopSnackFactory {
    IVirtualTopSnack createTopSnack(Activity activity, int type, boolean isAnchor, int time, int megid, String tipText);
}
