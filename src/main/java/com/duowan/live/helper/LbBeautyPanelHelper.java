/*
 * Builds a preset bean: portrait, not live, front camera, mirrored and HD, with game id 2168,
 * which BeautyChannelTypeHelper.isFaceScoreLive matches. Fields not set here keep the builder's
 * defaults.
 */
package com.duowan.live.helper;

public class LbBeautyPanelHelper {

    public static BeautyPanelBean getBeautyPanelBean() {
        return BeautyPanelBean.BeautyPanelBeanBuilder.Builder()
                .buildGameId(2168)
                .buildIsDefinitionHdLive(true)
                .buildIsFrontCamera(true)
                .buildIsLiving(false)
                .buildIsMirror(true)
                .buildIsLandscape(false)
                .build();
    }

}
