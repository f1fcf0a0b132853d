/*
 * Holds a streamer's recommendation status as a JCE struct. The struct carries a status code at
 * tag 0, lists of increase and decrease entries at tags 1 and 2, and follower, audience and
 * interaction counts at tags 3, 4 and 5. writeTo emits the tags in ascending order and readFrom
 * reads them in the same order. writeToParcel and CREATOR move the encoded bytes through an
 * Android Parcel. Each list is decoded against a static one-element template that all instances
 * share and that the first readFrom builds. The two lists are the only fields that may be absent
 * from the encoding, since writeTo skips them when null, while all four ints are always written.
 */
package com.calnorel.wup.streamer_patrol_recommendation;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class StreamerRecommendationStatusRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template whose single default element tells the stream how to decode the list at tag 2; it
     * is built once and shared.
     */
    static ArrayList<DecreaseRecommendationContent> cache_decreaseRecommendationContents;
    /**
     * Template for decoding the list at tag 1; it is filled with one default element on first use,
     * like its sibling.
     */
    static ArrayList<IncreaseRecommendationContent> cache_increaseRecommendationContents;
    /**
     * Encoded at tag 4.
     */
    public int audienceCount = 0;
    public ArrayList<DecreaseRecommendationContent> decreaseRecommendationContents = null;
    /**
     * Encoded at tag 3.
     */
    public int followerCount = 0;
    public ArrayList<IncreaseRecommendationContent> increaseRecommendationContents = null;
    /**
     * Encoded at tag 5, the last tag of the struct.
     */
    public int interactionCount = 0;
    /**
     * Encoded at tag 0 and read before any other field.
     */
    public int status = 0;

    /**
     * Passes each field's own default through its setter, so a new response has status and counts
     * of 0 and both lists null.
     */
    public StreamerRecommendationStatusRsp() {
        setStatus(this.status);
        setIncreaseRecommendationContents(this.increaseRecommendationContents);
        setDecreaseRecommendationContents(this.decreaseRecommendationContents);
        setFollowerCount(this.followerCount);
        setAudienceCount(this.audienceCount);
        setInteractionCount(this.interactionCount);
    }

    /**
     * The parameters follow the tag order, with status first and interactionCount last, not the
     * order in which the fields are declared.
     */
    public StreamerRecommendationStatusRsp(int status, ArrayList<IncreaseRecommendationContent> increaseRecommendationContents, ArrayList<DecreaseRecommendationContent> decreaseRecommendationContents, int followerCount, int audienceCount, int interactionCount) {
        setStatus(status);
        setIncreaseRecommendationContents(increaseRecommendationContents);
        setDecreaseRecommendationContents(decreaseRecommendationContents);
        setFollowerCount(followerCount);
        setAudienceCount(audienceCount);
        setInteractionCount(interactionCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns null rather than throwing when cloning is refused.
     */
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
            return obj;
        } catch (CloneNotSupportedException unused) {
            return obj;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.streamer_patrol_recommendation.StreamerRecommendationStatusRsp";
    }

    public String className() {
        return "NimoBuss.StreamerRecommendationStatusRsp";
    }

    /**
     * Fields are printed in tag order, the same order writeTo uses.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.status, "status");
        displayer.display(this.increaseRecommendationContents, "increaseRecommendationContents");
        displayer.display(this.decreaseRecommendationContents, "decreaseRecommendationContents");
        displayer.display(this.followerCount, "followerCount");
        displayer.display(this.audienceCount, "audienceCount");
        displayer.display(this.interactionCount, "interactionCount");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StreamerRecommendationStatusRsp streamerRecommendationStatusRsp = (StreamerRecommendationStatusRsp) obj;
        // All six fields must match; the lists are compared through JceUtil, which also accepts
        // two null lists as one case to handle.
        if (!JceUtil.equals(this.status, streamerRecommendationStatusRsp.status) || !JceUtil.equals(this.increaseRecommendationContents, streamerRecommendationStatusRsp.increaseRecommendationContents) || !JceUtil.equals(this.decreaseRecommendationContents, streamerRecommendationStatusRsp.decreaseRecommendationContents) || !JceUtil.equals(this.followerCount, streamerRecommendationStatusRsp.followerCount) || !JceUtil.equals(this.audienceCount, streamerRecommendationStatusRsp.audienceCount) || !JceUtil.equals(this.interactionCount, streamerRecommendationStatusRsp.interactionCount)) {
            return false;
        }
        return true;
    }

    public int getAudienceCount() {
        return this.audienceCount;
    }

    public ArrayList<DecreaseRecommendationContent> getDecreaseRecommendationContents() {
        return this.decreaseRecommendationContents;
    }

    public int getFollowerCount() {
        return this.followerCount;
    }

    public ArrayList<IncreaseRecommendationContent> getIncreaseRecommendationContents() {
        return this.increaseRecommendationContents;
    }

    public int getInteractionCount() {
        return this.interactionCount;
    }

    public int getStatus() {
        return this.status;
    }

    public int hashCode() {
        // Hashes the same six fields that equals compares, in tag order, so equal responses hash
        // alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.status), JceUtil.hashCode(this.increaseRecommendationContents), JceUtil.hashCode(this.decreaseRecommendationContents), JceUtil.hashCode(this.followerCount), JceUtil.hashCode(this.audienceCount), JceUtil.hashCode(this.interactionCount)});
    }

    public void readFrom(JceInputStream stream) {
        // Every tag is optional. For the ints, the current value is passed as the fallback, so a
        // missing tag leaves the field as it was, 0 on a fresh object.
        setStatus(stream.read(this.status, 0, false));
        // The template is allocated only on the first read and then reused by every instance.
        if (cache_increaseRecommendationContents == null) {
            cache_increaseRecommendationContents = new ArrayList<>();
            cache_increaseRecommendationContents.add(new IncreaseRecommendationContent());
        }
        // The stream's result for tag 1 replaces the list, whether or not the tag is present.
        setIncreaseRecommendationContents((ArrayList) stream.read(cache_increaseRecommendationContents, 1, false));
        // Same lazy template setup as for tag 1, but for the decrease entries.
        if (cache_decreaseRecommendationContents == null) {
            cache_decreaseRecommendationContents = new ArrayList<>();
            cache_decreaseRecommendationContents.add(new DecreaseRecommendationContent());
        }
        setDecreaseRecommendationContents((ArrayList) stream.read(cache_decreaseRecommendationContents, 2, false));
        // For example, a stream holding only tag 0 set to 2 and tag 3 set to 10 leaves status 2,
        // followerCount 10, audience and interaction counts 0, and the lists as the stream returns
        // them for absent tags.
        setFollowerCount(stream.read(this.followerCount, 3, false));
        setAudienceCount(stream.read(this.audienceCount, 4, false));
        setInteractionCount(stream.read(this.interactionCount, 5, false));
    }

    public void setAudienceCount(int audienceCount) {
        this.audienceCount = audienceCount;
    }

    public void setDecreaseRecommendationContents(ArrayList<DecreaseRecommendationContent> decreaseRecommendationContents) {
        this.decreaseRecommendationContents = decreaseRecommendationContents;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public void setIncreaseRecommendationContents(ArrayList<IncreaseRecommendationContent> increaseRecommendationContents) {
        this.increaseRecommendationContents = increaseRecommendationContents;
    }

    public void setInteractionCount(int interactionCount) {
        this.interactionCount = interactionCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void writeTo(JceOutputStream stream) {
        // The status is always written, even when 0.
        stream.write(this.status, 0);
        // A null list is skipped, so the receiver finds no tag 1 or tag 2 for it, while the counts
        // after it are always written.
        if (this.increaseRecommendationContents != null) {
            stream.write(this.increaseRecommendationContents, 1);
        }
        if (this.decreaseRecommendationContents != null) {
            stream.write(this.decreaseRecommendationContents, 2);
        }
        stream.write(this.followerCount, 3);
        stream.write(this.audienceCount, 4);
        stream.write(this.interactionCount, 5);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        // The whole struct goes into the Parcel as one byte array, which createFromParcel reads
        // back with createByteArray.
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Creator<StreamerRecommendationStatusRsp> CREATOR = new Creator<StreamerRecommendationStatusRsp>() {
        // Reverses writeToParcel: the bytes are wrapped in a stream and decoded by readFrom into a
        // new response.
        public StreamerRecommendationStatusRsp createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(createByteArray);
            StreamerRecommendationStatusRsp streamerRecommendationStatusRsp = new StreamerRecommendationStatusRsp();
            streamerRecommendationStatusRsp.readFrom(stream);
            return streamerRecommendationStatusRsp;
        }

        public StreamerRecommendationStatusRsp[] newArray(int size) {
            return new StreamerRecommendationStatusRsp[size];
        }
    };
}
