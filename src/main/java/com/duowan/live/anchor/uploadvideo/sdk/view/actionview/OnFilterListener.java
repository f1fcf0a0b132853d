/*
 * Callback interface through which editing panels report filter choice, filter strength, speed,
 * volume, pitch, opacity and applied Changes values, along with panel show, hide and delete
 * events. Speed, sound and filter each also have an End or ApplyEnd method next to their per-value
 * change call.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.actionview;

import com.duowan.live.anchor.uploadvideo.sdk.data.FilterConfig;
import com.dallevex.svkit.basic.entity.Changes;

public interface OnFilterListener {
    void onFilterChanged(FilterConfig filterConfig);

    void onSpeedChanged(int speed);

    void onPanelShown();

    void onPanelHidden();

    void onDelete();

    void onSpeedChangeEnd();

    void onFilterSelected(FilterConfig config);

    void onStrengthChanged(float strength);

    void onFilterApplyEnd();

    void onVolumeChanged(float volume);

    void onSoundChanged(float pitch);

    void onSoundChangeEnd();

    void onOpacityChanged(float opacity);

    void onChangesApplied(Changes changes);
}
