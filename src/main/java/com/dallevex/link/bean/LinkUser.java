/*
 * Mutable bean that extends UserInfo with one user's link-seat and stream state; each field is
 * read and written through a getter and setter with no checks. Strings start empty and the two
 * positions start at -1, so a fresh instance has no stream name and no seat until these are set.
 * The other ints start at zero, the booleans at false and the two rectangles at null.
 */
package com.dallevex.link.bean;

import android.graphics.Rect;

/**
 * A user on a link seat with the stream they push and where it is drawn: the seat position, the
 * render position, the rectangle of the mixed picture it goes into (putRect) and the part of its
 * own picture that is shown (cropRect).
 */
public class LinkUser extends UserInfo {

    /**
     * Empty rather than null, so callers can compare or concatenate without a null check, until a
     * setter stores null.
     */
    private String streamName = "";
    private String sessionId = "";
    /**
     * Starts at -1 rather than the int default 0, so an unset position differs from position 0.
     */
    private int pos = -1;
    /**
     * Kept apart from pos, so the place a stream is drawn can differ from the seat it holds; it
     * also starts at -1.
     */
    private int renderPos = -1;
    private int status;
    private boolean owner;
    private boolean langScape;
    private int videoWidth;
    private int videoHeight;
    private int videoBitrate;
    private int volume;
    private int aspectRatioType;
    /**
     * Null until set; the setter stores the given Rect itself, so later changes to that Rect show
     * through here.
     */
    private Rect putRect;
    private Rect cropRect;

    public String getStreamName() {
        return streamName;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getRenderPos() {
        return renderPos;
    }

    public void setRenderPos(int renderPos) {
        this.renderPos = renderPos;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isOwner() {
        return owner;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    public boolean isLangScape() {
        return langScape;
    }

    public void setLangScape(boolean langScape) {
        this.langScape = langScape;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public int getVideoBitrate() {
        return videoBitrate;
    }

    public void setVideoBitrate(int videoBitrate) {
        this.videoBitrate = videoBitrate;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getAspectRatioType() {
        return aspectRatioType;
    }

    public void setAspectRatioType(int aspectRatioType) {
        this.aspectRatioType = aspectRatioType;
    }

    /**
     * Returns the stored Rect, not a copy, so a caller that changes it changes this user's layout.
     */
    public Rect getPutRect() {
        return putRect;
    }

    public void setPutRect(Rect putRect) {
        this.putRect = putRect;
    }

    public Rect getCropRect() {
        return cropRect;
    }

    public void setCropRect(Rect cropRect) {
        this.cropRect = cropRect;
    }
}
