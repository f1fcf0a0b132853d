/*
 * Groups the event payload classes passed around the mini app layer. All fields are public and
 * mutable, and the classes hold no logic beyond constructors and one toString. HYExtLocalMessage
 * is the type LocalMsgProcessor subscribes to on the EventBus, checking its eventName against the
 * names pushed there.
 */
package com.dallevex.anchor.miniapp.event;

import androidx.annotation.NonNull;

import com.dallevex.anchor.miniapp.MiniAppInfo;

import java.util.Map;

public class HYLExtEvent {


    public static class HYExtLocalControlEvent {
        public MiniAppInfo miniAppInfo;
        public String extType;
        public boolean load;

        /**
         * Leaves extType null; the three-argument form is needed when a type matters. The start
         * argument is stored as load.
         */
        public HYExtLocalControlEvent(MiniAppInfo miniAppInfo, boolean start) {
            this.miniAppInfo = miniAppInfo;
            this.load = start;
        }

        public HYExtLocalControlEvent(MiniAppInfo miniAppInfo, String type, boolean start) {
            this.miniAppInfo = miniAppInfo;
            this.extType = type;
            this.load = start;
        }
    }

    /**
     * Has no constructor, so strings and the map start null and numbers start at zero until the
     * sender fills them in.
     */
    public static class HYExtSubViewEvent {
        public MiniAppInfo miniAppInfo;
        public String action;
        public String subViewId;
        public Map<String, Object> param;

        public double left;
        public double top;
        public double width;
        public double ratio;
        public String position;
        public int level;
        public int weight;
    }

    /**
     * Without explicit values, x, y, width and height stay 0 and alpha stays 1.0, describing a
     * zero-size, fully opaque layout.
     */
    public static class HYExtSetLayoutEvent {
        public MiniAppInfo miniAppInfo;
        public String uuid;
        public String ref;
        public boolean visible;
        public double x = 0;
        public double y = 0;
        public double width = 0;
        public double height = 0;
        public boolean animate;
        public int duration;
        public double alpha = 1.0;

        /**
         * ref, animate and duration are left out of this string.
         */
        @NonNull
        public String toString() {
            return "uid: " + uuid + " ,visible: " + visible + ",x: " + x + ",y: " + y + ",width: " + width + ",height: " + height + ",alpha: " + alpha;
        }


    }

    /**
     * eventName is the full colon-separated name; LocalMsgProcessor sends only its second segment
     * to JavaScript, so "a:b" arrives as "b".
     */
    public static class HYExtLocalMessage {

        public HYExtLocalMessage(String eventName, String message) {
            this.eventName = eventName;
            this.message = message;
        }

        public String eventName;
        public String message;
    }

    public static class OpenRunningPopupExtEvent {

        public OpenRunningPopupExtEvent(MiniAppInfo miniAppInfo) {
            this.miniAppInfo = miniAppInfo;
        }

        public MiniAppInfo miniAppInfo;
    }

    public static class HYExtLifeEvent {
        /**
         * eventId is meant to hold one of these two values; the constructor does not check it.
         */
        public static final int EVENT_OPEN = 1;
        public static final int EVENT_CLOSE = 2;

        public int eventId;

        public HYExtLifeEvent(int id, MiniAppInfo miniAppInfo) {
            this.eventId = id;
            this.miniAppInfo = miniAppInfo;
        }

        public MiniAppInfo miniAppInfo;
    }

    public static class OnReactViewVisible {

        public OnReactViewVisible(boolean visible, MiniAppInfo miniAppInfo) {
            this.visible = visible;
            this.miniAppInfo = miniAppInfo;
        }

        public boolean visible;
        public MiniAppInfo miniAppInfo;
    }

    public static class OnMinGameVideoCover {
        public int textureId;
        public float textureWidth;
        public float textureHeight;
        public float xoffset;
        public float yoffset;
        public boolean allowed;

        /**
         * Sets only allowed; texture id, sizes and offsets stay 0.
         */
        public OnMinGameVideoCover(boolean allowed) {
            this.allowed = allowed;
        }

        /**
         * The argument order differs from the field order: offsets come before sizes.
         */
        public OnMinGameVideoCover(boolean allowed, int textureId, float xoffset, float yoffset, float textureWidth, float textureHeight) {
            this.textureId = textureId;
            this.textureWidth = textureWidth;
            this.textureHeight = textureHeight;
            this.xoffset = xoffset;
            this.yoffset = yoffset;
            this.allowed = allowed;
        }
    }
}
