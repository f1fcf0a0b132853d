/*
 * Describes an AI tracking request over a video: its URL, a start and end timestamp, a list of
 * integer positions, a UserId, a frame interval and a track id. Each field is bound to a JCE tag
 * from 0 to 6 in declaration order. readFrom decodes the tags into the fields through the setters
 * and writeTo emits them with the same numbers, so the two must change together. equals, hashCode
 * and display all walk the same seven fields.
 */
package com.duowan.HUYA;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * AI智能追踪请求
 */
public class AITrackReq extends JceStruct implements Cloneable {

    
    public String videoUrl = "";

    
    public long startTimestamp = 0L;

    
    public long endTimestamp = 0L;

    
    public ArrayList<Integer> position = null;

    
    public UserId userId = null;

    
    public int frameInterval = 0;

    
    public int trackId = 0;

    /**
     * Each setter runs over its own initialiser, which leaves an empty URL, zero timestamps,
     * interval and id, and a null position and userId.
     */
    public AITrackReq() {
        setVideoUrl(this.videoUrl);
        setStartTimestamp(this.startTimestamp);
        setEndTimestamp(this.endTimestamp);
        setPosition(this.position);
        setUserId(this.userId);
        setFrameInterval(this.frameInterval);
        setTrackId(this.trackId);
    }

    /**
     * The copy is shallow: position and userId refer to the same objects as in the source request.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.videoUrl, "videoUrl");
        _os.display(this.startTimestamp, "startTimestamp");
        _os.display(this.endTimestamp, "endTimestamp");
        _os.display(this.position, "position");
        _os.display(this.userId, "userId");
        _os.display(this.frameInterval, "frameInterval");
        _os.display(this.trackId, "trackId");
    }

    /**
     * An exact class match is required, so an instance of a subclass never equals an AITrackReq.
     * After that check, each of the seven fields is compared through JceUtil.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        AITrackReq t = (AITrackReq) o;
        return JceUtil.equals(this.videoUrl, t.videoUrl) && JceUtil.equals(this.startTimestamp, t.startTimestamp)
                && JceUtil.equals(this.endTimestamp, t.endTimestamp) && JceUtil.equals(this.position, t.position)
                && JceUtil.equals(this.userId, t.userId) && JceUtil.equals(this.frameInterval, t.frameInterval)
                && JceUtil.equals(this.trackId, t.trackId);
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public long getStartTimestamp() {
        return this.startTimestamp;
    }

    
    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public long getEndTimestamp() {
        return this.endTimestamp;
    }

    
    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public ArrayList<Integer> getPosition() {
        return this.position;
    }

    
    public void setPosition(ArrayList<Integer> position) {
        this.position = position;
    }

    public UserId getUserId() {
        return this.userId;
    }

    
    public void setUserId(UserId userId) {
        this.userId = userId;
    }

    public int getFrameInterval() {
        return this.frameInterval;
    }

    
    public void setFrameInterval(int frameInterval) {
        this.frameInterval = frameInterval;
    }

    public int getTrackId() {
        return this.trackId;
    }

    
    public void setTrackId(int trackId) {
        this.trackId = trackId;
    }

    /**
     * Hashes the seven fields into a fixed-size array and mixes them with Arrays.hashCode, using
     * the same field set as equals.
     */
    public int hashCode()
    {
        int[] toReturn = new int[7];
        toReturn[0] = JceUtil.hashCode(this.videoUrl);
        toReturn[1] = JceUtil.hashCode(this.startTimestamp);
        toReturn[2] = JceUtil.hashCode(this.endTimestamp);
        toReturn[3] = JceUtil.hashCode(this.position);
        toReturn[4] = JceUtil.hashCode(this.userId);
        toReturn[5] = JceUtil.hashCode(this.frameInterval);
        toReturn[6] = JceUtil.hashCode(this.trackId);
        return Arrays.hashCode(toReturn);
    }

    /**
     * All seven tags are optional on read; the primitive fields pass their current value as the
     * default.
     */
    public void readFrom(JceInputStream _is) {
        this.setVideoUrl(_is.readString(0, false));
        this.setStartTimestamp(_is.read(this.startTimestamp, 1, false));
        this.setEndTimestamp(_is.read(this.endTimestamp, 2, false));
        // A template list holding one Integer tells the reader the element type. Like cache_userId
        // below, it is created on the first call and reused by every instance afterwards.
        if (cache_position == null) {
            cache_position = new ArrayList<Integer>();
            Integer var_position = 0;
            cache_position.add(var_position);
        }
        this.setPosition((ArrayList<Integer>) _is.read(cache_position, 3, false));
        // An empty UserId serves as the template for decoding tag 4.
        if (cache_userId == null) {
            cache_userId = new UserId();
        }
        this.setUserId((UserId) _is.read(cache_userId, 4, false));
        this.setFrameInterval(_is.read(this.frameInterval, 5, false));
        this.setTrackId(_is.read(this.trackId, 6, false));
    }

    /**
     * Object fields are written only when non-null, so a request without position or userId omits
     * tags 3 and 4. The default videoUrl is non-null, so it is still written at tag 0.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.videoUrl) {
            _os.write(this.videoUrl, 0);
        }
        _os.write(this.startTimestamp, 1);
        _os.write(this.endTimestamp, 2);
        if (null != this.position) {
            _os.write(this.position, 3);
        }
        if (null != this.userId) {
            _os.write(this.userId, 4);
        }
        _os.write(this.frameInterval, 5);
        _os.write(this.trackId, 6);
    }

    /**
     * Stores the given references as they are, so the caller's position list and userId stay
     * shared with the request.
     */
    public AITrackReq(String videoUrl, long startTimestamp, long endTimestamp,
                      ArrayList<Integer> position, UserId userId, int frameInterval, int trackId) {
        setVideoUrl(videoUrl);
        setStartTimestamp(startTimestamp);
        setEndTimestamp(endTimestamp);
        setPosition(position);
        setUserId(userId);
        setFrameInterval(frameInterval);
        setTrackId(trackId);
    }

    /**
     * These static templates are shared by all instances and filled on first use in readFrom.
     */
    static ArrayList<Integer> cache_position;
    static UserId cache_userId;

    public String className() {
        return "HUYA.AITrackReq";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.AITrackReq";
    }
}
