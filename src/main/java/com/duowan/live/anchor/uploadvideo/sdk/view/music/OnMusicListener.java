/*
 * Music editing callbacks that add an edit-finished signal and audio clip change notices to the
 * base video listener.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.music;

import com.duowan.live.anchor.uploadvideo.sdk.view.video.BaseVideoListener;
import com.dallevex.svkit.basic.entity.Changes;
import com.dallevex.svkit.edit.SvAudioClip;

public interface OnMusicListener extends BaseVideoListener {

    void onEditFinished();

    void onAudioClipChanged(SvAudioClip audioClip, Changes changes);


}
