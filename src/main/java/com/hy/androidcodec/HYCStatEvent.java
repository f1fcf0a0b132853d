/*
 * Keeps a handle to a native statistics event in the long field event, created in the constructor
 * from an id and a type. Each setter passes that handle to native code along with a key such as
 * one from EventKey, or a new value. destroy frees the native event and sets the handle to 0, so
 * later calls pass 0. The handle is what getEventID returns and what HYCodecCore.addStatEvent
 * submits.
 */
package com.hy.androidcodec;

public class HYCStatEvent {
    static
    {
        // System.loadLibrary loads a library only once per class loader, so the same call in the
        // other classes does no extra work.
        System.loadLibrary("native_decoder");
    }

    private long event;

    public HYCStatEvent(long eventId, int eventType){
        event=createEvent_c(eventId, eventType);
    }

    /**
     * clear runs on the same handle before the new type is set, so changing the type always goes
     * through release_c first.
     */
    public void setEventType(int eventType){
        clear();
        setEventType_c(event, eventType);
    }

    public void setID(long uint64Key){
        setEventId_c(event, uint64Key);
    }

    public void setLong(String key, long val){
        setLong_c(event, key, val);
    }

    public void setInt(String key,int val){
        setInt32_c(event, key, val);
    }

    public void clear(){
        release_c(event);
    }

    /**
     * Returns the native handle, not the eventId given to the constructor; after destroy this is
     * 0.
     */
    public long getEventID(){
        return event;
    }

    public void destroy(){
        destroyEvent_c(event);
        event = 0L;
    }

    private native long createEvent_c(long eventId, int eventType);

    private native void destroyEvent_c(long event);

    private native void setEventType_c(long event, int eventType);

    private native void setEventId_c(long event, long uint64Key);

    private native void release_c(long event);

    private native void setLong_c(long event, String key, long val);

    private native void setInt32_c(long event, String key,int val);

    public static class  EventKey{
        public static String ATTR_UINT64_STREAMID  = "attr_uint64_streamid";
        public static String ATTR_UINT32_FRAMETYPE = "attr_uint32_frametype";
        public static String ATTR_UINT32_NALTYPE   = "attr_uint32_naltype";
        public static String ATTR_UINT32_PTS       = "attr_uint32_pts";
        public static String ATTR_UINT32_DTS       = "attr_uint32_dts";
        public static String ATTR_UINT32_WIDTH     = "attr_uint32_width";
        public static String ATTR_UINT32_HEIGHT    = "attr_uint32_height";
        public static String ATTR_UINT32_FPS       = "attr_uint32_fps";
        public static String ATTR_UINT32_VIDEOTYPE = "attr_uint32_videotype";
        public static String ATTR_UINT32_OPENHDR   = "attr_uint32_openHDR";
        public static String ATTR_UINT32_REFS      = "attr_uint32_refs";
        public static String ATTR_UINT32_BITRATE   = "attr_uint32_bitrate";
        public static String ATTR_UINT32_HARDWARE  = "attr_uint32_hardware";
        public static String ATTR_UINT32_SIZE      = "attr_uint32_size";
        public static String ATTR_UINT32_STATUS    = "attr_uint32_status";
        public static String ATTR_UINT32_TIMESTAMP = "attr_uint32_timestamp";
    }
}
