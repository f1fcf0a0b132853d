/*
 * Declares a service contract with four operations on gesture effects. Two apply gesture data to
 * an IBeautyStream using a string-to-string ConcurrentHashMap, one opens a panel given a Context
 * and a dismiss listener, and one takes no input. Only signatures are shown, so callers depend on
 * implementations for threading and for what the map holds.
 */
package com.dallevex.live.gesture.api;

import android.content.Context;

import com.dallevex.live.beauty.base.api.IBeautyStream;
import com.dallevex.live.gesture.event.AiGestureEvent;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Metadata;

@Metadata
public interface IGestureService {
    void setAiGesture(IBeautyStream iBeautyStream, AiGestureEvent.SetAiGesturePath setAiGesturePath, ConcurrentHashMap<String, String> concurrentHashMap);

    /**
     * The onlyCache flag is passed through to implementations; nothing in this interface defines
     * what it skips.
     */
    void setLastAIGestures(IBeautyStream iBeautyStream, ConcurrentHashMap<String, String> concurrentHashMap, boolean onlyCache);

    void showGestureMagicPanel(Context context, IGestureDismissListener iGestureDismissListener);

    void useGestureMagicReport();
}
