/*
 * Declares what a gesture detector listener supplies: a target view and a gesture state.
 */
package com.dallevex.nimogameassist.ui.openlive;

import android.view.View;

public interface IGestureDetectorListener {

    View getGestureView();

    int getGestureState();
}
