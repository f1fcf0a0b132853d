package com.dallevex.link.common.player;

import com.dallevex.sdk.live.MediaEvent;

import java.util.List;

/**
 * Hears a player's stream delay samples: the whole stream's and each sub stream's frames.
 */
public interface HYStreamDelayListener {
    void onHYStreamDelayReport(List<MediaEvent.HYStreamDelayStatics> totalStreamDelay,
                               List<MediaEvent.HYStreamFrameTsInfo> subStreamDelayList);
}
