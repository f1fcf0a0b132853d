package com.dallevex.nimogameassist.core.util;

/**
 * AppUtil.getConfigValue(0) hands a hidden config string to this decoder. The decoder is not part of
 * this tree and is not written here: decode answers every call with an exception, which
 * getConfigValue catches, so that value stays null.
 */
final class ChatMessage {

    private ChatMessage() {
    }

    static String decode(String hidden) {
        throw new UnsupportedOperationException("hidden config string, not decoded");
    }
}
