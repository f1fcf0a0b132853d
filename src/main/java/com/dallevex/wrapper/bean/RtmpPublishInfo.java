/*
 * Holds one RTMP publish target: a queue of base URLs, a stream name and a query parameter string.
 * saveUrl fills the queue, and each setFirstRtmpUrl call takes the head URL and builds rtmUrl from
 * it, so repeated calls walk the candidates in order.
 */
package com.dallevex.wrapper.bean;

import com.dallevex.sdk.live.utils.YCLog;

import java.util.Vector;

/**
 * RTMP推流Info配置
 */
public class RtmpPublishInfo {
    public static final String TAG = "RtmpPublishInfo";

    //流类型
    public int cdnType = -1;
    //当前使用URL
    public String rtmUrl = "";
    //可用URL列表
    public Vector<String> urlList = new Vector<>();
    //流名
    public String streamName = "";
    //参数
    public String param = "";

    public RtmpPublishInfo() {
    }

    /**
     * cdnType starts at -1 and URL text at "" when the no-argument constructor is used.
     */
    public RtmpPublishInfo(int cdn_type, String url) {
        cdnType = cdn_type;
        rtmUrl = url;
        urlList.clear();
        streamName = "";
        param = "";
    }

    public void setUrlList(Vector<String> urlList) {
        // Stores the given Vector itself, so saveUrl and setFirstRtmpUrl then change the caller's
        // vector.
        this.urlList = urlList;
    }

    public void clearUrlList() {
        urlList.clear();
    }

    public Vector<String> getUrlList() {
        return urlList;
    }

    public void saveUrl(String url) {
        // Strings of length 0 or 1 are dropped.
        if (url.length() > 1) {
            urlList.add(url);
        }
    }

    public String setFirstRtmpUrl() {
        if (urlList.isEmpty()) {
            rtmUrl = "";
            return "";
        }

        String url = urlList.firstElement();
        // The head is removed before the length check, so an entry shorter than 5 characters is
        // consumed and clears rtmUrl; the next call tries the following entry.
        urlList.remove(0);
        if (url.length() < 5) {
            rtmUrl = "";
            return "";
        }

        //已以"/"结尾时不再追加"/"
        if (url.endsWith("/")) {
            rtmUrl = url + streamName + "?" + param;
        } else {
            rtmUrl = url + "/" + streamName + "?" + param;
        }

        YCLog.info(TAG, "setFirstRtmpUrl=" + rtmUrl);

        return rtmUrl;
    }

    public int getCdnType() {
        return cdnType;
    }

    public void setCdnType(int cdnType) {
        this.cdnType = cdnType;
    }

    public String getRtmUrl() {
        return rtmUrl;
    }

    public void setRtmUrl(String rtmUrl) {
        this.rtmUrl = rtmUrl;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public String getStreamName() {
        return streamName;
    }

    public void setParam(String extra) {
        this.param = extra;
    }

    public String getParam() {
        return param;
    }
}
