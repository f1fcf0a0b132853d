/*
 * Holds thirteen fields, twelve int switch values and one list of Long ids, and converts them to
 * and from the Jce tagged binary format. writeTo emits each field under a fixed tag from 0 to 12,
 * and readFrom reads the same tags back, so the two must always agree on the tag for each field.
 * Android parcelling uses the same path: writeToParcel encodes the struct with writeTo into one
 * byte array, and CREATOR wraps that array in a JceInputStream and fills a fresh instance through
 * readFrom. equals, hashCode and display all cover the same thirteen fields.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class SwitchStatusView extends JceStruct implements Cloneable, Parcelable {

    /**
     * Rebuilds an instance from a parcel written by writeToParcel. The whole struct arrives as one
     * byte array and is decoded into a default-constructed object, whose current field values
     * readFrom passes to the reader as fallbacks for int tags missing from the data.
     */
    public static final Creator<SwitchStatusView> CREATOR = new Creator<SwitchStatusView>() {
        public SwitchStatusView createFromParcel(Parcel parcel) {
            byte[] tByte = parcel.createByteArray();
            JceInputStream tIs = new JceInputStream();
            tIs.warp(tByte);
            SwitchStatusView tSwitchStatusView = new SwitchStatusView();
            tSwitchStatusView.readFrom(tIs);
            return tSwitchStatusView;
        }

        // Returns an array of the given size with every slot null, as the Parcelable contract
        // expects.
        public SwitchStatusView[] newArray(int size) {
            return new SwitchStatusView[size];
        }
    };
    /**
     * Every int switch starts at 0 and is encoded even when it is 0, unlike turnOffAnchorIds,
     * which is left out of the stream while null.
     */
    public int recommendPushSwitch = 0;
    public int interactivePushSwitch = 0;
    public int liveOnPushSwitch = 0;
    /**
     * Null by default; writeTo skips tag 3 while it is null, so on the wire a null list looks the
     * same as a missing tag.
     */
    public ArrayList<Long> turnOffAnchorIds = null;
    public int recommendVideoPushSwitch = 0;
    public int videoLikePushSwitch = 0;
    public int videoCommentPushSwitch = 0;
    public int chatPushSwitch = 0;
    public int followedMsgPushSwitch = 0;
    public int atMsgPushSwitch = 0;
    public int officialPushSwitch = 0;
    public int streamingPushSwitch = 0;
    public int otherPushSwitch = 0;
    /**
     * Template list shared by every instance and built lazily in readFrom; it is passed to the Jce
     * reader only to show what element type to decode for tag 3.
     */
    static ArrayList<Long> cache_turnOffAnchorIds;

    /**
     * Reports the struct name used by the Jce framework, which differs from the Java class name
     * returned by fullClassName.
     */
    public String className() {
        return "NimoBuss.SwitchStatusView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.SwitchStatusView";
    }

    /**
     * Re-applies each field's declared default through its setter, so a new instance holds exactly
     * the initializer values.
     */
    public SwitchStatusView() {
        setRecommendPushSwitch(this.recommendPushSwitch);
        setInteractivePushSwitch(this.interactivePushSwitch);
        setLiveOnPushSwitch(this.liveOnPushSwitch);
        setTurnOffAnchorIds(this.turnOffAnchorIds);
        setRecommendVideoPushSwitch(this.recommendVideoPushSwitch);
        setVideoLikePushSwitch(this.videoLikePushSwitch);
        setVideoCommentPushSwitch(this.videoCommentPushSwitch);
        setChatPushSwitch(this.chatPushSwitch);
        setFollowedMsgPushSwitch(this.followedMsgPushSwitch);
        setAtMsgPushSwitch(this.atMsgPushSwitch);
        setOfficialPushSwitch(this.officialPushSwitch);
        setStreamingPushSwitch(this.streamingPushSwitch);
        setOtherPushSwitch(this.otherPushSwitch);
    }

    public int getRecommendPushSwitch() {
        return this.recommendPushSwitch;
    }

    public void setRecommendPushSwitch(int recommendPushSwitch) {
        this.recommendPushSwitch = recommendPushSwitch;
    }

    public int getInteractivePushSwitch() {
        return this.interactivePushSwitch;
    }

    public void setInteractivePushSwitch(int interactivePushSwitch) {
        this.interactivePushSwitch = interactivePushSwitch;
    }

    public int getLiveOnPushSwitch() {
        return this.liveOnPushSwitch;
    }

    public void setLiveOnPushSwitch(int liveOnPushSwitch) {
        this.liveOnPushSwitch = liveOnPushSwitch;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it change this
     * struct and what writeTo later encodes.
     */
    public ArrayList<Long> getTurnOffAnchorIds() {
        return this.turnOffAnchorIds;
    }

    public void setTurnOffAnchorIds(ArrayList<Long> turnOffAnchorIds) {
        this.turnOffAnchorIds = turnOffAnchorIds;
    }

    public int getRecommendVideoPushSwitch() {
        return this.recommendVideoPushSwitch;
    }

    public void setRecommendVideoPushSwitch(int recommendVideoPushSwitch) {
        this.recommendVideoPushSwitch = recommendVideoPushSwitch;
    }

    public int getVideoLikePushSwitch() {
        return this.videoLikePushSwitch;
    }

    public void setVideoLikePushSwitch(int videoLikePushSwitch) {
        this.videoLikePushSwitch = videoLikePushSwitch;
    }

    public int getVideoCommentPushSwitch() {
        return this.videoCommentPushSwitch;
    }

    public void setVideoCommentPushSwitch(int videoCommentPushSwitch) {
        this.videoCommentPushSwitch = videoCommentPushSwitch;
    }

    public int getChatPushSwitch() {
        return this.chatPushSwitch;
    }

    public void setChatPushSwitch(int chatPushSwitch) {
        this.chatPushSwitch = chatPushSwitch;
    }

    public int getFollowedMsgPushSwitch() {
        return this.followedMsgPushSwitch;
    }

    public void setFollowedMsgPushSwitch(int followedMsgPushSwitch) {
        this.followedMsgPushSwitch = followedMsgPushSwitch;
    }

    public int getAtMsgPushSwitch() {
        return this.atMsgPushSwitch;
    }

    public void setAtMsgPushSwitch(int atMsgPushSwitch) {
        this.atMsgPushSwitch = atMsgPushSwitch;
    }

    public int getOfficialPushSwitch() {
        return this.officialPushSwitch;
    }

    public void setOfficialPushSwitch(int officialPushSwitch) {
        this.officialPushSwitch = officialPushSwitch;
    }

    public int getStreamingPushSwitch() {
        return this.streamingPushSwitch;
    }

    public void setStreamingPushSwitch(int streamingPushSwitch) {
        this.streamingPushSwitch = streamingPushSwitch;
    }

    public int getOtherPushSwitch() {
        return this.otherPushSwitch;
    }

    public void setOtherPushSwitch(int otherPushSwitch) {
        this.otherPushSwitch = otherPushSwitch;
    }

    /**
     * Sets all thirteen fields in tag order; the list argument is kept by reference and may be
     * null.
     */
    public SwitchStatusView(int recommendPushSwitch, int interactivePushSwitch, int liveOnPushSwitch, ArrayList<Long> turnOffAnchorIds, int recommendVideoPushSwitch, int videoLikePushSwitch, int videoCommentPushSwitch, int chatPushSwitch, int followedMsgPushSwitch, int atMsgPushSwitch, int officialPushSwitch, int streamingPushSwitch, int otherPushSwitch) {
        setRecommendPushSwitch(recommendPushSwitch);
        setInteractivePushSwitch(interactivePushSwitch);
        setLiveOnPushSwitch(liveOnPushSwitch);
        setTurnOffAnchorIds(turnOffAnchorIds);
        setRecommendVideoPushSwitch(recommendVideoPushSwitch);
        setVideoLikePushSwitch(videoLikePushSwitch);
        setVideoCommentPushSwitch(videoCommentPushSwitch);
        setChatPushSwitch(chatPushSwitch);
        setFollowedMsgPushSwitch(followedMsgPushSwitch);
        setAtMsgPushSwitch(atMsgPushSwitch);
        setOfficialPushSwitch(officialPushSwitch);
        setStreamingPushSwitch(streamingPushSwitch);
        setOtherPushSwitch(otherPushSwitch);
    }

    /**
     * True only for an instance of exactly the same class whose thirteen fields all match under
     * JceUtil.equals; because the negated checks are joined with ||, evaluation stops and returns
     * false at the first field that differs.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            SwitchStatusView tSwitchStatusView = (SwitchStatusView) obj;
            return !JceUtil.equals(this.recommendPushSwitch, tSwitchStatusView.recommendPushSwitch) || !JceUtil.equals(this.interactivePushSwitch, tSwitchStatusView.interactivePushSwitch) || !JceUtil.equals(this.liveOnPushSwitch, tSwitchStatusView.liveOnPushSwitch) || !JceUtil.equals(this.turnOffAnchorIds, tSwitchStatusView.turnOffAnchorIds) || !JceUtil.equals(this.recommendVideoPushSwitch, tSwitchStatusView.recommendVideoPushSwitch) || !JceUtil.equals(this.videoLikePushSwitch, tSwitchStatusView.videoLikePushSwitch) || !JceUtil.equals(this.videoCommentPushSwitch, tSwitchStatusView.videoCommentPushSwitch) || !JceUtil.equals(this.chatPushSwitch, tSwitchStatusView.chatPushSwitch) || !JceUtil.equals(this.followedMsgPushSwitch, tSwitchStatusView.followedMsgPushSwitch) || !JceUtil.equals(this.atMsgPushSwitch, tSwitchStatusView.atMsgPushSwitch) || !JceUtil.equals(this.officialPushSwitch, tSwitchStatusView.officialPushSwitch) || !JceUtil.equals(this.streamingPushSwitch, tSwitchStatusView.streamingPushSwitch) || !JceUtil.equals(this.otherPushSwitch, tSwitchStatusView.otherPushSwitch) ? false : true;
        }
        return false;
    }

    /**
     * Combines the JceUtil hash of each field in tag order with Arrays.hashCode, using the same
     * fields that equals compares, so equal instances get equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.recommendPushSwitch), JceUtil.hashCode(this.interactivePushSwitch), JceUtil.hashCode(this.liveOnPushSwitch), JceUtil.hashCode(this.turnOffAnchorIds), JceUtil.hashCode(this.recommendVideoPushSwitch), JceUtil.hashCode(this.videoLikePushSwitch), JceUtil.hashCode(this.videoCommentPushSwitch), JceUtil.hashCode(this.chatPushSwitch), JceUtil.hashCode(this.followedMsgPushSwitch), JceUtil.hashCode(this.atMsgPushSwitch), JceUtil.hashCode(this.officialPushSwitch), JceUtil.hashCode(this.streamingPushSwitch), JceUtil.hashCode(this.otherPushSwitch)});
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the turnOffAnchorIds list with this
     * instance. The catch branch cannot be reached, because the class implements Cloneable.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Tags 0 to 12 follow declaration order and must stay equal to the tags used in readFrom;
     * otherwise parcelled or transmitted data would be read into the wrong fields.
     */
    public void writeTo(JceOutputStream tOs) {
        tOs.write(this.recommendPushSwitch, 0);
        tOs.write(this.interactivePushSwitch, 1);
        tOs.write(this.liveOnPushSwitch, 2);
        // Only the list is optional here: tag 3 is written just when the list is non-null, while
        // every int field is always written.
        ArrayList<Long> arrayList = this.turnOffAnchorIds;
        if (arrayList != null) {
            tOs.write(arrayList, 3);
        }
        tOs.write(this.recommendVideoPushSwitch, 4);
        tOs.write(this.videoLikePushSwitch, 5);
        tOs.write(this.videoCommentPushSwitch, 6);
        tOs.write(this.chatPushSwitch, 7);
        tOs.write(this.followedMsgPushSwitch, 8);
        tOs.write(this.atMsgPushSwitch, 9);
        tOs.write(this.officialPushSwitch, 10);
        tOs.write(this.streamingPushSwitch, 11);
        tOs.write(this.otherPushSwitch, 12);
    }

    /**
     * Appends each field with its name to sb at the given nesting level, in tag order, to produce
     * a readable dump of the struct.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer tJceDisplayer = new JceDisplayer(sb, level);
        tJceDisplayer.display(this.recommendPushSwitch, "recommendPushSwitch");
        tJceDisplayer.display(this.interactivePushSwitch, "interactivePushSwitch");
        tJceDisplayer.display(this.liveOnPushSwitch, "liveOnPushSwitch");
        tJceDisplayer.display(this.turnOffAnchorIds, "turnOffAnchorIds");
        tJceDisplayer.display(this.recommendVideoPushSwitch, "recommendVideoPushSwitch");
        tJceDisplayer.display(this.videoLikePushSwitch, "videoLikePushSwitch");
        tJceDisplayer.display(this.videoCommentPushSwitch, "videoCommentPushSwitch");
        tJceDisplayer.display(this.chatPushSwitch, "chatPushSwitch");
        tJceDisplayer.display(this.followedMsgPushSwitch, "followedMsgPushSwitch");
        tJceDisplayer.display(this.atMsgPushSwitch, "atMsgPushSwitch");
        tJceDisplayer.display(this.officialPushSwitch, "officialPushSwitch");
        tJceDisplayer.display(this.streamingPushSwitch, "streamingPushSwitch");
        tJceDisplayer.display(this.otherPushSwitch, "otherPushSwitch");
    }

    /**
     * Each int read passes the field's current value as the fallback and false as the required
     * flag, so a tag absent from the data leaves that field unchanged instead of failing the
     * decode.
     */
    public void readFrom(JceInputStream tIs) {
        setRecommendPushSwitch(tIs.read(this.recommendPushSwitch, 0, false));
        setInteractivePushSwitch(tIs.read(this.interactivePushSwitch, 1, false));
        setLiveOnPushSwitch(tIs.read(this.liveOnPushSwitch, 2, false));
        // The template is built on first use; its single element, 0L, fixes Long as the element
        // type the reader decodes for tag 3.
        if (cache_turnOffAnchorIds == null) {
            ArrayList<Long> tmpCache = new ArrayList<>();
            Long x = 0L;
            tmpCache.add(x);
            cache_turnOffAnchorIds = tmpCache;
        }
        // The raw ArrayList cast is unchecked; the element type actually decoded comes from the
        // template list, not from the generic declaration.
        setTurnOffAnchorIds((ArrayList)tIs.read(cache_turnOffAnchorIds ,3 ,false));
        setRecommendVideoPushSwitch(tIs.read(this.recommendVideoPushSwitch, 4, false));
        setVideoLikePushSwitch(tIs.read(this.videoLikePushSwitch, 5, false));
        setVideoCommentPushSwitch(tIs.read(this.videoCommentPushSwitch, 6, false));
        setChatPushSwitch(tIs.read(this.chatPushSwitch, 7, false));
        setFollowedMsgPushSwitch(tIs.read(this.followedMsgPushSwitch, 8, false));
        setAtMsgPushSwitch(tIs.read(this.atMsgPushSwitch, 9, false));
        setOfficialPushSwitch(tIs.read(this.officialPushSwitch, 10, false));
        setStreamingPushSwitch(tIs.read(this.streamingPushSwitch, 11, false));
        setOtherPushSwitch(tIs.read(this.otherPushSwitch, 12, false));
    }

    /**
     * No file descriptors are written to the parcel, so no special content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The parcel carries only the Jce encoding, written as one length-prefixed byte array, which
     * createFromParcel reads back with createByteArray; flags are not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
