/*
 * Carries a request made of a UserId, a long lRoomID and the ints iGameID and iOpType, encoded in
 * JCE tagged binary under tags 0 to 3. readFrom and writeTo must agree on those tags.
 * writeToParcel and CREATOR pass an instance through an Android Parcel as one JCE-encoded byte
 * array. The UserId at tag 0 is optional in both directions: it is skipped on write when null and
 * read without being required.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SetRecommendGameReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static template shared by every instance of this class. readFrom creates it on first use and
     * hands it to the stream for decoding tag 0.
     */
    static UserId cache_tUser;
    public UserId tUser;
    public long lRoomID;
    public int iGameID;
    public int iOpType;

    /**
     * tUser defaults to null, so a default instance encodes only tags 1 to 3.
     */
    public SetRecommendGameReq() {
        this.tUser = null;
        this.lRoomID = 0L;
        this.iGameID = 0;
        this.iOpType = 0;
        this.setTUser(this.tUser);
        this.setLRoomID(this.lRoomID);
        this.setIGameID(this.iGameID);
        this.setIOpType(this.iOpType);
    }

    public SetRecommendGameReq(UserId tUser, long lRoomID, int iGameID, int iOpType) {
        this.tUser = null;
        this.lRoomID = 0L;
        this.iGameID = 0;
        this.iOpType = 0;
        this.setTUser(tUser);
        this.setLRoomID(lRoomID);
        this.setIGameID(iGameID);
        this.setIOpType(iOpType);
    }

    /**
     * Shallow copy: the clone shares the same UserId object as the original.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }

        return o;
    }

    public String className() {
        return "Nimo.SetRecommendGameReq";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.tUser, "tUser");
        _os.display(this.lRoomID, "lRoomID");
        _os.display(this.iGameID, "iGameID");
        _os.display(this.iOpType, "iOpType");
    }

    /**
     * Exact runtime class check, followed by a comparison of tUser, lRoomID, iGameID and iOpType
     * in tag order.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null != o && this.getClass() == o.getClass()) {
            SetRecommendGameReq t = (SetRecommendGameReq)o;
            return JceUtil.equals(this.tUser, t.tUser) && JceUtil.equals(this.lRoomID, t.lRoomID) && JceUtil.equals(this.iGameID, t.iGameID) && JceUtil.equals(this.iOpType, t.iOpType);
        } else {
            return false;
        }
    }

    /**
     * Returns the bare type name with no package prefix, unlike className, which carries a prefix.
     */
    public String fullClassName() {
        return "SetRecommendGameReq";
    }

    public int getIGameID() {
        return this.iGameID;
    }

    public int getIOpType() {
        return this.iOpType;
    }

    public long getLRoomID() {
        return this.lRoomID;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    /**
     * Same fields as equals, folded in tag order by Arrays.hashCode, so equal requests produce
     * equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lRoomID), JceUtil.hashCode(this.iGameID), JceUtil.hashCode(this.iOpType)});
    }

    /**
     * cache_tUser must exist before the tag 0 read uses it as a template. The three numeric fields
     * are read as optional and keep their current values when their tags are absent.
     */
    public void readFrom(JceInputStream _is) {
        if (null == cache_tUser) {
            cache_tUser = new UserId();
        }

        this.setTUser((UserId)_is.read(cache_tUser, 0, false));
        this.setLRoomID(_is.read(this.lRoomID, 1, false));
        this.setIGameID(_is.read(this.iGameID, 2, false));
        this.setIOpType(_is.read(this.iOpType, 3, false));
    }

    public void setIGameID(int iGameID) {
        this.iGameID = iGameID;
    }

    public void setIOpType(int iOpType) {
        this.iOpType = iOpType;
    }

    public void setLRoomID(long lRoomID) {
        this.lRoomID = lRoomID;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void writeTo(JceOutputStream _os) {
        // Only a non-null user is written, so the encoding of a request without a user starts at
        // tag 1.
        if (null != this.tUser) {
            _os.write(this.tUser, 0);
        }

        _os.write(this.lRoomID, 1);
        _os.write(this.iGameID, 2);
        _os.write(this.iOpType, 3);
    }

    public static final Creator<SetRecommendGameReq> CREATOR = new Creator<SetRecommendGameReq>() {
        // Rebuilds an instance by decoding the parcel's byte array through readFrom into a fresh
        // default object.
        @Override
        public SetRecommendGameReq createFromParcel(Parcel in) {
            byte[] bytes = in.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(bytes);
            SetRecommendGameReq messageInfo = new SetRecommendGameReq();
            messageInfo.readFrom(input);
            return messageInfo;
        }

        @Override
        public SetRecommendGameReq[] newArray(int size) {
            return new SetRecommendGameReq[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream output = new JceOutputStream();
        this.writeTo(output);
        byte[] bytes =  output.toByteArray();
        dest.writeByteArray(bytes);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
