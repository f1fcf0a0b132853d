/*
 * Callback that receives the new IShowBeautyView when the room's beauty view changes.
 */
package com.dallevex.nimogameassist.openlive;

import com.dallevex.nimogameassist.beauty.view.IShowBeautyView;

public interface IOpenRoomListener {

    void onBeautyViewChanged(IShowBeautyView beautyView);
}
