/*
 * Shared key names for push message fields such as message type, action, ids, content, title and
 * icon; each constant's value is the same text as its name.
 */
package com.dallevex.nimogameassist.services.messageservices;

public class MessageConstant {

    public static final String messagetype = "messagetype";
    public static final String sdkPushType = "sdkPushType";

    public static final String servicetype = "servicetype";

    /**
     * App interactive content.Intent instructions
     */
    public static final String action = "action";

    public static final String messageId = "messageId";

    public static final String pushId = "pushId";

    public static final String content = "content";

    public static final String body = "body";
    //title
    public static final String title = "title";
    //Image (link URL)
    public static final String icon = "icon";
}
