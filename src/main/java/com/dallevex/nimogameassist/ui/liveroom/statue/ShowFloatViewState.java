/*
 * Wraps a single public flag saying whether the float view shows.
 */
package com.dallevex.nimogameassist.ui.liveroom.statue;

public class ShowFloatViewState {
    public boolean isShow = false;

    public ShowFloatViewState(boolean isShow) {
        this.isShow =isShow;
    }
}
