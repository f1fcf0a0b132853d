/*
 * Declares a callback that receives a clicked item position and its popup window.
 */
package com.dallevex.nimogameassist.ui.liveroom.statue;

import android.widget.PopupWindow;

public class LiveRoomPupopView {

    public interface IOnItemClickCallback {
        void onItemClick(int position, PopupWindow popupWindow);
    }
}
