/*
 * Interface that gives access to five editing action panels: opacity, filter, volume, video speed
 * and sound change.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.actionview;

import kotlin.Metadata;

@Metadata
public interface IActionView {
    OpacityView getOpacityView();

    FilterView getFilterView();

    VolumeView getVolumeView();

    VideoSpeedView getVideoSpeedView();

    ChangeSoundView getChangeSoundView();

}
