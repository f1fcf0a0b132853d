/*
 * Click listener with two entry points: a positioned click carrying a StartPersonalPlayer, and a
 * stream click carrying its LiveVideoView.
 */
package com.dallevex.nimo.mine.ui.personal.iInterface;

import com.dallevex.nimo.mine.ui.personal.bean.StartPersonalPlayer;
import com.calnorel.wup.nimo_buss.LiveVideoView;

import kotlin.Metadata;

@Metadata
public interface IPersonalVideoClickListener {
    void onClick(int position, StartPersonalPlayer startPersonalPlayer);

    void onStreamingClick(LiveVideoView liveVideoView);
}
