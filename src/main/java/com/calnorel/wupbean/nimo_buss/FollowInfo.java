/*
 * Holds one user-related record of nine fields (ids, counts, a name, an image, a bio and small
 * integer codes) and converts it to and from the Jce tagged binary format. writeTo writes tags 0
 * to 8 in field order, and readFrom must read the same tags with the same types. Parceling wraps
 * that encoding: writeToParcel puts the Jce bytes into the parcel as one byte array, and CREATOR
 * decodes them into a new default instance. equals and hashCode use the same nine fields, and
 * display appends each with its name.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class FollowInfo extends JceStruct implements Cloneable, Parcelable {

    public long getUdbUserId() {
        return this.udbUserId;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    /**
     * Jce tag 0, read and written as a long.
     */
    public long udbUserId = 0L;

    public long getFanCount() {
        return this.fanCount;
    }

    public void setFanCount(long fanCount) {
        this.fanCount = fanCount;
    }

    /**
     * Jce tag 1; a stream without it leaves the current value in place on readFrom.
     */
    public long fanCount = 0L;

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Jce tag 2; skipped by writeTo while null.
     */
    public String name = "";

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int status = 0;

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String image = "";

    public int getSex() {
        return this.sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Jce tag 5, an int code kept as is; no range is checked anywhere.
     */
    public int sex = 0;

    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long userId = 0L;

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long createTime = 0L;

    public String getBio() {
        return this.bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    /**
     * Jce tag 8, the last tag; writeTo omits it when null.
     */
    public String bio = "";

    /**
     * Passing each field its own initializer leaves every field at its declared default, the state
     * CREATOR decodes into.
     */
    public FollowInfo() {
        setUdbUserId(this.udbUserId);
        setFanCount(this.fanCount);
        setName(this.name);
        setStatus(this.status);
        setImage(this.image);
        setSex(this.sex);
        setUserId(this.userId);
        setCreateTime(this.createTime);
        setBio(this.bio);
    }

    /**
     * No argument is checked; a null name, image or bio is stored and then dropped from the Jce
     * output.
     */
    public FollowInfo(long udbUserId, long fanCount, String name, int status, String image, int sex, long userId, long createTime, String bio) {
        setUdbUserId(udbUserId);
        setFanCount(fanCount);
        setName(name);
        setStatus(status);
        setImage(image);
        setSex(sex);
        setUserId(userId);
        setCreateTime(createTime);
        setBio(bio);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check keeps subclasses from comparing equal to a FollowInfo.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FollowInfo other = (FollowInfo) obj;
        // JceUtil.equals compares each pair; the walk stops at the first differing field.
        if (!JceUtil.equals(this.udbUserId, other.udbUserId)) {
            return false;
        }
        if (!JceUtil.equals(this.fanCount, other.fanCount)) {
            return false;
        }
        if (!JceUtil.equals(this.name, other.name)) {
            return false;
        }
        if (!JceUtil.equals(this.status, other.status)) {
            return false;
        }
        if (!JceUtil.equals(this.image, other.image)) {
            return false;
        }
        if (!JceUtil.equals(this.sex, other.sex)) {
            return false;
        }
        if (!JceUtil.equals(this.userId, other.userId)) {
            return false;
        }
        if (!JceUtil.equals(this.createTime, other.createTime)) {
            return false;
        }
        if (!JceUtil.equals(this.bio, other.bio)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Nine slots, one per field in declaration order; Arrays.hashCode starts at 1 and computes
        // 31 * result + slot for each slot, so the order of the slots affects the hash.
        int[] hashes = new int[9];
        hashes[0] = JceUtil.hashCode(this.udbUserId);
        hashes[1] = JceUtil.hashCode(this.fanCount);
        hashes[2] = JceUtil.hashCode(this.name);
        hashes[3] = JceUtil.hashCode(this.status);
        hashes[4] = JceUtil.hashCode(this.image);
        hashes[5] = JceUtil.hashCode(this.sex);
        hashes[6] = JceUtil.hashCode(this.userId);
        hashes[7] = JceUtil.hashCode(this.createTime);
        hashes[8] = JceUtil.hashCode(this.bio);
        return Arrays.hashCode(hashes);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // super.clone() gives a shallow copy; a CloneNotSupportedException produces null
            // rather than an exception.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    /**
     * Fixed Jce struct name; fullClassName returns another fixed string, and neither reads the
     * Java class.
     */
    public String className() {
        return "NimoBuss.FollowInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.FollowInfo";
    }

    @Override 
    public void writeToParcel(Parcel parcel, int flags) {
        // writeTo fills a fresh JceOutputStream, and its bytes become one parcel byte array; the
        // flags argument has no effect.
        JceOutputStream bos = new JceOutputStream();
        writeTo(bos);
        parcel.writeByteArray(bos.toByteArray());
    }

    @Override 
    public void writeTo(JceOutputStream _os) {
        // udbUserId, fanCount, userId and createTime are long fields at tags 0, 1, 6 and 7;
        // changing a type or tag here breaks bytes that readFrom will later decode.
        _os.write(this.udbUserId, 0);
        _os.write(this.fanCount, 1);
        // A null name is skipped, so tag 2 is absent and a later readFrom gets whatever readString
        // returns for a missing tag.
        if (this.name != null) {
            _os.write(this.name, 2);
        }
        _os.write(this.status, 3);
        if (this.image != null) {
            _os.write(this.image, 4);
        }
        _os.write(this.sex, 5);
        _os.write(this.userId, 6);
        _os.write(this.createTime, 7);
        if (this.bio != null) {
            _os.write(this.bio, 8);
        }
    }

    @Override 
    public void display(StringBuilder _out, int _l) {
        // Prints fields in the same order as their tags, indented by the level _l.
        JceDisplayer _ds = new JceDisplayer(_out, _l);
        _ds.display(this.udbUserId, "udbUserId");
        _ds.display(this.fanCount, "fanCount");
        _ds.display(this.name, "name");
        _ds.display(this.status, "status");
        _ds.display(this.image, "image");
        _ds.display(this.sex, "sex");
        _ds.display(this.userId, "userId");
        _ds.display(this.createTime, "createTime");
        _ds.display(this.bio, "bio");
    }

    @Override 
    public void readFrom(JceInputStream _is) {
        // With required false, a missing tag returns the passed value, so numeric fields keep
        // their prior values, e.g. a default instance keeps fanCount at 0.
        setUdbUserId(_is.read(this.udbUserId, 0, false));
        setFanCount(_is.read(this.fanCount, 1, false));
        // The string reads pass no current value as a fallback.
        setName(_is.readString(2, false));
        setStatus(_is.read(this.status, 3, false));
        setImage(_is.readString(4, false));
        setSex(_is.read(this.sex, 5, false));
        setUserId(_is.read(this.userId, 6, false));
        setCreateTime(_is.read(this.createTime, 7, false));
        setBio(_is.readString(8, false));
    }

    @Override 
    public int describeContents() {
        // Nothing in the parcel needs special handling, so 0 is returned.
        return 0;
    }

    public static final Creator<FollowInfo> CREATOR = new Creator<FollowInfo>() {
        @Override 
        public FollowInfo createFromParcel(Parcel parcel) {
            // Reads the byte array that writeToParcel wrote; the two must stay paired as one array
            // per object.
            byte[] byteArray = parcel.createByteArray();
            JceInputStream bis = new JceInputStream();
            bis.warp(byteArray);
            // Starts from defaults so that absent numeric tags decode as 0.
            FollowInfo rsp = new FollowInfo();
            rsp.readFrom(bis);
            return rsp;
        }

        @Override 
        public FollowInfo[] newArray(int size) {
            // Array of the requested size with all slots null.
            return new FollowInfo[size];
        }
    };

}
