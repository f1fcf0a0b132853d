/*
 * Holds a summary of one live room as ten public fields and converts it to and from the tagged
 * binary format of the JCE library that its base class JceStruct belongs to. readFrom and writeTo
 * share one tag number per field, 0 through 9, and those numbers, not the field names, identify
 * each value in the bytes. Parcel transport reuses that path: writeToParcel encodes with writeTo
 * into one byte array, and CREATOR decodes it with readFrom into a fresh instance.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SimpleLiveRoomView extends JceStruct implements Cloneable, Parcelable
{
    /**
     * Strings start as "" rather than null, so a new instance writes every tag in writeTo.
     */
    public long id = 0L;
    public String roomTheme = "";
    public long roomType = 0L;
    public String roomTypeName = "";
    public int liveStreamStatus = 0;
    public long anchorId = 0L;
    public String anchorAvatarUrl = "";
    public int fansCount = 0;
    public int templateType = 0;
    public String anchorName = "";

    /**
     * Feeds each field's initializer value back through its setter, so the result keeps the
     * defaults declared above.
     */
    public SimpleLiveRoomView() {
        setId(this.id);
        setRoomTheme(this.roomTheme);
        setRoomType(this.roomType);
        setRoomTypeName(this.roomTypeName);
        setLiveStreamStatus(this.liveStreamStatus);
        setAnchorId(this.anchorId);
        setAnchorAvatarUrl(this.anchorAvatarUrl);
        setFansCount(this.fansCount);
        setTemplateType(this.templateType);
        setAnchorName(this.anchorName);
    }

    /**
     * Arguments are stored unchecked; a null string is accepted and later left out by writeTo.
     */
    public SimpleLiveRoomView(long id, String roomTheme, long roomType, String roomTypeName, int liveStreamStatus, long anchorId, String anchorAvatarUrl, int fansCount, int templateType, String anchorName) {
        setId(id);
        setRoomTheme(roomTheme);
        setRoomType(roomType);
        setRoomTypeName(roomTypeName);
        setLiveStreamStatus(liveStreamStatus);
        setAnchorId(anchorId);
        setAnchorAvatarUrl(anchorAvatarUrl);
        setFansCount(fansCount);
        setTemplateType(templateType);
        setAnchorName(anchorName);
    }

    /**
     * Schema-side name of the struct, while fullClassName gives the Java name; both are plain
     * strings that must change if the type is renamed or moved.
     */
    public String className() {
        return "NimoBuss.SimpleLiveRoomView";
    }

    /**
     * Delegates to super.clone; a CloneNotSupportedException is swallowed, so the caller gets null
     * instead of an exception.
     */
    public Object clone() {
        Object copy = null;
        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return copy;
    }

    /**
     * Only a byte array travels in the parcel, with no file descriptors, hence 0.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Prints every field with its label into builder at the given nesting level, in tag order, for
     * debug output.
     */
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.id, "id");
        displayer.display(this.roomTheme, "roomTheme");
        displayer.display(this.roomType, "roomType");
        displayer.display(this.roomTypeName, "roomTypeName");
        displayer.display(this.liveStreamStatus, "liveStreamStatus");
        displayer.display(this.anchorId, "anchorId");
        displayer.display(this.anchorAvatarUrl, "anchorAvatarUrl");
        displayer.display(this.fansCount, "fansCount");
        displayer.display(this.templateType, "templateType");
        displayer.display(this.anchorName, "anchorName");
    }

    /**
     * Requires the exact same class, so a subclass instance never matches, then compares all ten
     * fields with JceUtil.equals.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if ((other == null) || (getClass() != other.getClass()))
            return false;
        SimpleLiveRoomView that = (SimpleLiveRoomView)other;
        // The && chain stops at the first differing field; anchorName, tested last on its own,
        // decides the result when all others match.
        if ((JceUtil.equals(this.id, that.id)) && (JceUtil.equals(this.roomTheme, that.roomTheme)) && (JceUtil.equals(this.roomType, that.roomType)) && (JceUtil.equals(this.roomTypeName, that.roomTypeName)) && (JceUtil.equals(this.liveStreamStatus, that.liveStreamStatus)) && (JceUtil.equals(this.anchorId, that.anchorId)) && (JceUtil.equals(this.anchorAvatarUrl, that.anchorAvatarUrl)) && (JceUtil.equals(this.fansCount, that.fansCount)) && (JceUtil.equals(this.templateType, that.templateType))) {
            boolean flag = JceUtil.equals(this.anchorName, that.anchorName);
            if (flag)
                return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.SimpleLiveRoomView";
    }

    public String getAnchorAvatarUrl() {
        return this.anchorAvatarUrl;
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public String getAnchorName() {
        return this.anchorName;
    }

    public int getFansCount() {
        return this.fansCount;
    }

    public long getId() {
        return this.id;
    }

    public int getLiveStreamStatus() {
        return this.liveStreamStatus;
    }

    public String getRoomTheme() {
        return this.roomTheme;
    }

    public long getRoomType() {
        return this.roomType;
    }

    public String getRoomTypeName() {
        return this.roomTypeName;
    }

    public int getTemplateType() {
        return this.templateType;
    }

    /**
     * Hashes the fields in tag order and folds them with Arrays.hashCode, which starts at 1 and
     * takes 31 * result + element per entry; because it covers the same fields as equals, equal
     * views hash alike.
     */
    public int hashCode() {
        int[] hashes = new int[10];
        hashes[0] = JceUtil.hashCode(this.id);
        hashes[1] = JceUtil.hashCode(this.roomTheme);
        hashes[2] = JceUtil.hashCode(this.roomType);
        hashes[3] = JceUtil.hashCode(this.roomTypeName);
        hashes[4] = JceUtil.hashCode(this.liveStreamStatus);
        hashes[5] = JceUtil.hashCode(this.anchorId);
        hashes[6] = JceUtil.hashCode(this.anchorAvatarUrl);
        hashes[7] = JceUtil.hashCode(this.fansCount);
        hashes[8] = JceUtil.hashCode(this.templateType);
        hashes[9] = JceUtil.hashCode(this.anchorName);
        return Arrays.hashCode(hashes);
    }

    /**
     * Tags here must match writeTo, and false makes each one optional. Numeric reads pass the
     * current field value in, while readString gets no such argument, so whatever it yields for a
     * missing string tag replaces the "" default.
     */
    public void readFrom(JceInputStream inputStream) {
        setId(inputStream.read(this.id, 0, false));
        setRoomTheme(inputStream.readString(1, false));
        setRoomType(inputStream.read(this.roomType, 2, false));
        setRoomTypeName(inputStream.readString(3, false));
        setLiveStreamStatus(inputStream.read(this.liveStreamStatus, 4, false));
        setAnchorId(inputStream.read(this.anchorId, 5, false));
        setAnchorAvatarUrl(inputStream.readString(6, false));
        setFansCount(inputStream.read(this.fansCount, 7, false));
        setTemplateType(inputStream.read(this.templateType, 8, false));
        setAnchorName(inputStream.readString(9, false));
    }

    public void setAnchorAvatarUrl(String anchorAvatarUrl) {
        this.anchorAvatarUrl = anchorAvatarUrl;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLiveStreamStatus(int liveStreamStatus) {
        this.liveStreamStatus = liveStreamStatus;
    }

    public void setRoomTheme(String roomTheme) {
        this.roomTheme = roomTheme;
    }

    public void setRoomType(long roomType) {
        this.roomType = roomType;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    /**
     * Numeric fields are always written; a null string is skipped and its tag is absent, which
     * readFrom tolerates because every read there is optional.
     */
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.id, 0);
        if (this.roomTheme != null)
            outputStream.write(this.roomTheme, 1);
        outputStream.write(this.roomType, 2);
        if (this.roomTypeName != null)
            outputStream.write(this.roomTypeName, 3);
        outputStream.write(this.liveStreamStatus, 4);
        outputStream.write(this.anchorId, 5);
        if (this.anchorAvatarUrl != null)
            outputStream.write(this.anchorAvatarUrl, 6);
        outputStream.write(this.fansCount, 7);
        outputStream.write(this.templateType, 8);
        if (this.anchorName != null)
            outputStream.write(this.anchorName, 9);
    }

    /**
     * Encodes through writeTo and stores the result as a single byte array; flags is not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream outputStream = new JceOutputStream();
        writeTo(outputStream);
        parcel.writeByteArray(outputStream.toByteArray());
    }

    /**
     * Android finds this static CREATOR field by name when unparceling.
     */
    public static final Parcelable.Creator<SimpleLiveRoomView> CREATOR = new Parcelable.Creator<SimpleLiveRoomView>()
    {
        // Mirrors writeToParcel: takes the byte array, passes it to a JceInputStream through warp,
        // and fills a default-constructed view with readFrom.
        public SimpleLiveRoomView createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(data);
            SimpleLiveRoomView view = new SimpleLiveRoomView();
            view.readFrom(inputStream);
            return view;
        }

        // Elements of the new array stay null.
        public SimpleLiveRoomView[] newArray(int size) {
            return new SimpleLiveRoomView[size];
        }
    };
}
