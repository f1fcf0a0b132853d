package com.dallevex.nimogameassist.rtmp.model;

/**
 * Where a stream is pushed: the base url, the stream key, the CDN and the push protocol. The
 * server's push address names the url and key urlBase and streamKey.
 */
public class UrlAndKeyInfo {
    private String url = "";
    private String key = "";
    private int cdn;
    private int protocol;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlBase(String urlBase) {
        setUrl(urlBase);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setStreamKey(String streamKey) {
        setKey(streamKey);
    }

    public int getCdn() {
        return cdn;
    }

    public void setCdn(int cdn) {
        this.cdn = cdn;
    }

    public int getProtocol() {
        return protocol;
    }
}
