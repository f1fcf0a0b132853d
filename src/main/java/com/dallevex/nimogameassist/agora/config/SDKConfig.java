/*
 * Groups the values handed to SDK initialization: context, definition, stream name, orientation,
 * interaction mode, audio quality level, push URL and live id.
 */
package com.dallevex.nimogameassist.agora.config;

import android.content.Context;

import com.dallevex.nimogameassist.agora.interaction.ShowInteraction;

/**
 * SDK初始化需要的参数
 */
public class SDKConfig {
    public Context context;
    public int definitionType;
    public String streamName;
    /**
     * The only constructor assigns every field, so these initial values are always replaced by the
     * constructor arguments.
     */
    public boolean isPortrait = true;
    public ShowInteraction.InteractionMode interactionMode = ShowInteraction.InteractionMode.AUDIENCE;
    public int mAudioRecordQualityLevel = 8;
    public String url = "";//推流地址
    public long liveId = 0;

    /**
     * Arguments are stored as given, with no null or range checks.
     */
    public SDKConfig(Context context, int definitionType, String streamName, boolean isPortrait, ShowInteraction.InteractionMode interactionMode, int mAudioRecordQualityLevel, String url, long liveId) {
        this.context = context;
        this.definitionType = definitionType;
        this.streamName = streamName;
        this.isPortrait = isPortrait;
        this.interactionMode = interactionMode;
        this.mAudioRecordQualityLevel = mAudioRecordQualityLevel;
        this.url = url;
        this.liveId = liveId;
    }
}
