package com.dallevex.wrapper.publish;

import java.util.Vector;

/**
 * The RTMP publish route in use: the server addresses the stream manager gave, the stream name
 * and its url parameters, and the url built from them.
 */
public class LiveStats {
    public Vector<String> urlList = new Vector<>();
    public String rtmpUrl = "";
    public int streamType = -1;
    public String transferParams = "";
    private String publishUrl;
    private String streamName;
    private String param;

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setParam(String param) {
        this.param = param;
        this.transferParams = param == null ? "" : param;
    }

    public void setUrlList(Vector<String> urlList) {
        this.urlList = urlList == null ? new Vector<String>() : urlList;
    }

    public void setPublishUrl(String publishUrl) {
        this.publishUrl = publishUrl;
    }

    public void setUrl(String url) {
        this.rtmpUrl = url == null ? "" : url;
    }

    public String getUrl() {
        return rtmpUrl;
    }

    /**
     * Builds the url from the first server address (or the publish url when there is none), the
     * stream name and the parameters, e.g. "rtmp://1.2.3.4/live" + "room1" + "a=1" gives
     * "rtmp://1.2.3.4/live/room1?a=1".
     */
    public void updateUrl() {
        String base = !urlList.isEmpty() ? urlList.get(0) : publishUrl;
        if (base == null || base.isEmpty()) {
            rtmpUrl = "";
            return;
        }
        if (streamName != null && !streamName.isEmpty() && !base.contains(streamName)) {
            base = base.endsWith("/") ? base + streamName : base + "/" + streamName;
        }
        if (param != null && !param.isEmpty()) {
            base = base + (base.contains("?") ? "&" : "?") + param;
        }
        rtmpUrl = base;
    }

    public void clear() {
        urlList.clear();
        rtmpUrl = "";
        publishUrl = null;
    }
}
