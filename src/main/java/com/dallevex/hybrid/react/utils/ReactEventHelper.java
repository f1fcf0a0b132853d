package com.dallevex.hybrid.react.utils;

import com.dallevex.hybrid.react.core.BaseReactEvent;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the native events a React context sends to JS (HYRNNativeEventCenter registers them).
 * No event kinds are defined in this app, so the list is empty.
 */
public class ReactEventHelper {

    public static List<BaseReactEvent> createEventList(ReactApplicationContext context) {
        return new ArrayList<>();
    }
}
