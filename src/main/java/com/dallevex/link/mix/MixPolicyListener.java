/*
 * Callbacks a mixing policy uses to set a render rectangle, resolve URLs, build a layout from
 * linked users as a string or a LinkLayoutConfig, and report play events and per-user volume.
 */
package com.dallevex.link.mix;

import android.graphics.Rect;

import com.dallevex.link.bean.LinkUser;
import com.dallevex.link.linklayout.LinkLayoutConfig;
import com.dallevex.sdk.api.HYConstant;

import java.util.List;

public interface MixPolicyListener {
    void setRenderRect(Rect rect);
    String resolveUrl(String url);
    void onPlayEvent(long uid, HYConstant.LivePlayerPlayEventType playEvt);
    String buildLayoutString(List<LinkUser> linkUsers, boolean isFull);
    LinkLayoutConfig buildLayout(List<LinkUser> linkUsers, boolean isFull);
    void onAudioRenderVolume(long uid,int volume);
}
