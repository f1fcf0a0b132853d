/*
 * Provides static helpers that format a message with String.format and pass it, with a tag and a
 * numeric level, to the logger obtained from HYLMiniAppProxy. There are two overload sets: one
 * takes the tag as a String, and the other derives it from the simple class name of any object
 * passed in. The level is fixed per method: 3 for debug, 4 for info, 5 for warn and 6 for error.
 */
package com.dallevex.anchor.miniapp.logger;

import com.dallevex.anchor.miniapp.proxy.HYLMiniAppProxy;

//转发输出到Logger
public class HYLExtLogger {

    public static void debug(String tag, String messageFormatWithObjectArgs, Object... objectArgs) {
        // The message always goes through String.format, even with no arguments, so a literal
        // percent sign in it must be written as %%.
        HYLMiniAppProxy.getLogger().logWithLevel(3, tag, String.format(messageFormatWithObjectArgs, objectArgs));
    }

    public static void error(String tag, String messageFormatWithObjectArgs, Object... objectArgs) {
        HYLMiniAppProxy.getLogger().logWithLevel(6, tag, String.format(messageFormatWithObjectArgs, objectArgs));
    }

    public static void info(String tag, String messageFormatWithObjectArgs, Object... objectArgs) {
        HYLMiniAppProxy.getLogger().logWithLevel(4, tag, String.format(messageFormatWithObjectArgs, objectArgs));
    }

    public static void warn(String tag, String messageFormatWithObjectArgs, Object... objectArgs) {
        HYLMiniAppProxy.getLogger().logWithLevel(5, tag, String.format(messageFormatWithObjectArgs, objectArgs));
    }

    /**
     * A call whose first argument is statically a String picks the String overload instead, as the
     * more specific match; obj must not be null, because its class name becomes the tag.
     */
    public static void debug(Object obj, String messageFormatWithObjectArgs, Object... objectArgs) {
        HYLMiniAppProxy.getLogger().logWithLevel(3, obj.getClass().getSimpleName(), String.format(messageFormatWithObjectArgs, objectArgs));
    }

    public static void error(Object obj, String messageFormatWithObjectArgs, Object... objectArgs) {
        HYLMiniAppProxy.getLogger().logWithLevel(6, obj.getClass().getSimpleName(), String.format(messageFormatWithObjectArgs, objectArgs));
    }

    public static void info(Object obj, String messageFormatWithObjectArgs, Object... objectArgs) {
        HYLMiniAppProxy.getLogger().logWithLevel(4, obj.getClass().getSimpleName(), String.format(messageFormatWithObjectArgs, objectArgs));
    }

    public static void warn(Object obj, String messageFormatWithObjectArgs, Object... objectArgs) {
        HYLMiniAppProxy.getLogger().logWithLevel(5, obj.getClass().getSimpleName(), String.format(messageFormatWithObjectArgs, objectArgs));
    }
}
