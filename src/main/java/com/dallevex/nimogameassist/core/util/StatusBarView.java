package com.dallevex.nimogameassist.core.util;

import android.content.Context;
import android.view.View;

/**
 * The coloured strip StatusBarUtil2 lays under a translucent status bar on Android 4.4.
 */
public class StatusBarView extends View {

    public StatusBarView(Context context) {
        super(context);
    }
}
