package com.dallevex.mint.filter.api.beatuty;

/**
 * Callbacks of a Lua node that the host added to the beauty renderer, keyed by the node's name.
 */
public interface BkLuaCallback {
    void onLuaError(String key, String message);

    void onLuaActionCallback(String key, String action);
}
