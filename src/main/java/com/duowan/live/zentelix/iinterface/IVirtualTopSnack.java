/*
 * A top snack that can be shown in an Activity, optionally at x and y, or hidden.
 */
package com.duowan.live.zentelix.iinterface;

import android.app.Activity;

public interface IVirtualTopSnack {
    void show(Activity activity);
    void showAt(Activity activity, final int x, final int y);
    void hide();
}
