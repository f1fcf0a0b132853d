/*
 * A single-method callback that receives a boolean saying whether a shown view is moving.
 */
package com.dallevex.nimo.componemt.music_api.listener;

import kotlin.Metadata;

@Metadata
public interface IMusicBMGViewListener {

    /**
     * @param isShowViewMoving 控制视图是否在移动
     */
    void onMoving(boolean isShowViewMoving);
}
