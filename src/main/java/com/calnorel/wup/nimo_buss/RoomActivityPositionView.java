/*
 * Groups the activity positions for a room view, each stored as an ActivityPosition. There is one
 * special entry, a list of normal entries, and single gift, exclusive, diamond, gem and
 * immediately entries. The seven fields take JCE tags 0 to 6 in that order; writeTo writes only
 * the non-null ones, and readFrom reads every tag as optional. Parcel transport wraps that same
 * JCE encoding in a single byte array, and CREATOR restores it by calling readFrom. Changing a tag
 * in one method therefore needs the same change in the other.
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

public class RoomActivityPositionView extends JceStruct implements Cloneable, Parcelable {
    /**
     * Templates for decoding tags 0 to 6, one per field; each is created on the first readFrom
     * that needs it and reused by every instance afterwards.
     */
    static ActivityPosition cache_diamondActivity;
    static ActivityPosition cache_exclusiveActivity;
    static ActivityPosition cache_gemActivity;
    static ActivityPosition cache_giftActivity;
    static ActivityPosition cache_immediately;
    static ArrayList<ActivityPosition> cache_normalActivityList;
    static ActivityPosition cache_specialActivity;
    public static final Creator<RoomActivityPositionView> CREATOR = new Creator<RoomActivityPositionView>() {
        public RoomActivityPositionView[] newArray(int size) {
            return new RoomActivityPositionView[size];
        }

        // Mirror of writeToParcel: the byte array read here must be the one written there, decoded
        // with readFrom into a new instance.
        public RoomActivityPositionView createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            RoomActivityPositionView roomActivityPositionView = new RoomActivityPositionView();
            roomActivityPositionView.readFrom(jceInputStream);
            return roomActivityPositionView;
        }
    };
    /**
     * Each field is null until it is set or decoded, and a null field is absent from the encoding.
     */
    public ActivityPosition diamondActivity = null;
    public ActivityPosition exclusiveActivity = null;
    public ActivityPosition gemActivity = null;
    public ActivityPosition giftActivity = null;
    public ActivityPosition immediately = null;
    public ArrayList<ActivityPosition> normalActivityList = null;
    public ActivityPosition specialActivity = null;

    /**
     * All seven fields start null, so a freshly built view encodes to no bytes.
     */
    public RoomActivityPositionView() {
        setSpecialActivity(this.specialActivity);
        setNormalActivityList(this.normalActivityList);
        setGiftActivity(this.giftActivity);
        setExclusiveActivity(this.exclusiveActivity);
        setDiamondActivity(this.diamondActivity);
        setGemActivity(this.gemActivity);
        setImmediately(this.immediately);
    }

    /**
     * Arguments follow tag order 0 to 6; any of them may be null and is then left out of the
     * encoding.
     */
    public RoomActivityPositionView(ActivityPosition specialActivity, ArrayList<ActivityPosition> normalActivityList, ActivityPosition giftActivity, ActivityPosition exclusiveActivity, ActivityPosition diamondActivity, ActivityPosition gemActivity, ActivityPosition immediately) {
        setSpecialActivity(specialActivity);
        setNormalActivityList(normalActivityList);
        setGiftActivity(giftActivity);
        setExclusiveActivity(exclusiveActivity);
        setDiamondActivity(diamondActivity);
        setGemActivity(gemActivity);
        setImmediately(immediately);
    }

    /**
     * JCE-side name of the struct, distinct from the Java name that fullClassName returns.
     */
    public String className() {
        return "NimoBuss.RoomActivityPositionView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.RoomActivityPositionView";
    }

    /**
     * Nothing special such as a file descriptor is flagged for the parcel, so the content flags
     * are 0.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Prints the fields in tag order for debug output; level is the starting indent level.
     */
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.specialActivity, "specialActivity");
        jceDisplayer.display(this.normalActivityList, "normalActivityList");
        jceDisplayer.display(this.giftActivity, "giftActivity");
        jceDisplayer.display(this.exclusiveActivity, "exclusiveActivity");
        jceDisplayer.display(this.diamondActivity, "diamondActivity");
        jceDisplayer.display(this.gemActivity, "gemActivity");
        jceDisplayer.display(this.immediately, "immediately");
    }

    /**
     * Falls back to null rather than throwing when cloning is refused, so callers must handle a
     * null result.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * The same class is required, not just a shared supertype; the seven fields are then compared
     * pairwise with JceUtil.equals, stopping at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RoomActivityPositionView roomActivityPositionView = (RoomActivityPositionView) obj;
        return JceUtil.equals(this.specialActivity, roomActivityPositionView.specialActivity) && JceUtil.equals(this.normalActivityList, roomActivityPositionView.normalActivityList) && JceUtil.equals(this.giftActivity, roomActivityPositionView.giftActivity) && JceUtil.equals(this.exclusiveActivity, roomActivityPositionView.exclusiveActivity) && JceUtil.equals(this.diamondActivity, roomActivityPositionView.diamondActivity) && JceUtil.equals(this.gemActivity, roomActivityPositionView.gemActivity) && JceUtil.equals(this.immediately, roomActivityPositionView.immediately);
    }

    /**
     * Hashes the same seven fields that equals compares, each through JceUtil, then folds them
     * with Arrays.hashCode, so the order of the fields affects the result.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.specialActivity), JceUtil.hashCode(this.normalActivityList), JceUtil.hashCode(this.giftActivity), JceUtil.hashCode(this.exclusiveActivity), JceUtil.hashCode(this.diamondActivity), JceUtil.hashCode(this.gemActivity), JceUtil.hashCode(this.immediately)});
    }

    public ActivityPosition getSpecialActivity() {
        return this.specialActivity;
    }

    public void setSpecialActivity(ActivityPosition specialActivity) {
        this.specialActivity = specialActivity;
    }

    public ArrayList<ActivityPosition> getNormalActivityList() {
        return this.normalActivityList;
    }

    public void setNormalActivityList(ArrayList<ActivityPosition> normalActivityList) {
        this.normalActivityList = normalActivityList;
    }

    public ActivityPosition getGiftActivity() {
        return this.giftActivity;
    }

    public void setGiftActivity(ActivityPosition giftActivity) {
        this.giftActivity = giftActivity;
    }

    public ActivityPosition getExclusiveActivity() {
        return this.exclusiveActivity;
    }

    public void setExclusiveActivity(ActivityPosition exclusiveActivity) {
        this.exclusiveActivity = exclusiveActivity;
    }

    public ActivityPosition getDiamondActivity() {
        return this.diamondActivity;
    }

    public void setDiamondActivity(ActivityPosition diamondActivity) {
        this.diamondActivity = diamondActivity;
    }

    public ActivityPosition getGemActivity() {
        return this.gemActivity;
    }

    public void setGemActivity(ActivityPosition gemActivity) {
        this.gemActivity = gemActivity;
    }

    public ActivityPosition getImmediately() {
        return this.immediately;
    }

    public void setImmediately(ActivityPosition immediately) {
        this.immediately = immediately;
    }

    /**
     * Decodes the tags in ascending order, 0 to 6. Each struct tag passes its cached template, and
     * whatever the stream returns for that tag replaces the field. Every field is therefore
     * reassigned on each call, even when its tag is missing from the bytes.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_specialActivity == null) {
            cache_specialActivity = new ActivityPosition();
        }
        setSpecialActivity((ActivityPosition) jceInputStream.read(cache_specialActivity, 0, false));
        // The single ActivityPosition inside the list only tells the reader the element type of
        // tag 1.
        if (cache_normalActivityList == null) {
            cache_normalActivityList = new ArrayList();
            cache_normalActivityList.add(new ActivityPosition());
        }
        setNormalActivityList((ArrayList) jceInputStream.read(cache_normalActivityList, 1, false));
        // Tags 2 to 6 all decode as ActivityPosition, each with its own template.
        if (cache_giftActivity == null) {
            cache_giftActivity = new ActivityPosition();
        }
        setGiftActivity((ActivityPosition) jceInputStream.read(cache_giftActivity, 2, false));
        if (cache_exclusiveActivity == null) {
            cache_exclusiveActivity = new ActivityPosition();
        }
        setExclusiveActivity((ActivityPosition) jceInputStream.read(cache_exclusiveActivity, 3, false));
        if (cache_diamondActivity == null) {
            cache_diamondActivity = new ActivityPosition();
        }
        setDiamondActivity((ActivityPosition) jceInputStream.read(cache_diamondActivity, 4, false));
        if (cache_gemActivity == null) {
            cache_gemActivity = new ActivityPosition();
        }
        setGemActivity((ActivityPosition) jceInputStream.read(cache_gemActivity, 5, false));
        if (cache_immediately == null) {
            cache_immediately = new ActivityPosition();
        }
        setImmediately((ActivityPosition) jceInputStream.read(cache_immediately, 6, false));
    }

    /**
     * Each field has its own null check, so any mix of present and absent entries is encoded. For
     * example, with only giftActivity and immediately set, just tags 2 and 6 are written.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.specialActivity != null) {
            jceOutputStream.write(this.specialActivity, 0);
        }
        if (this.normalActivityList != null) {
            jceOutputStream.write(this.normalActivityList, 1);
        }
        if (this.giftActivity != null) {
            jceOutputStream.write(this.giftActivity, 2);
        }
        if (this.exclusiveActivity != null) {
            jceOutputStream.write(this.exclusiveActivity, 3);
        }
        if (this.diamondActivity != null) {
            jceOutputStream.write(this.diamondActivity, 4);
        }
        if (this.gemActivity != null) {
            jceOutputStream.write(this.gemActivity, 5);
        }
        if (this.immediately != null) {
            jceOutputStream.write(this.immediately, 6);
        }
    }

    /**
     * flags plays no part; the parcel receives the JCE bytes from writeTo as one byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
