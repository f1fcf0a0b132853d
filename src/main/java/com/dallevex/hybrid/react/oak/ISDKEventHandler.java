package com.dallevex.hybrid.react.oak;

import java.util.Map;

/**
 * The host app's receiver of the SDK's statistics events, by name with their values.
 */
public interface ISDKEventHandler {

    void event(String name, Map<String, Object> params);
}
