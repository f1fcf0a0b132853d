/*
 * Holds an integer type, one McUser, an integer reason, a room id and a count, and converts them
 * to and from Jce tagged bytes at tags 0 to 4. The McUser at tag 1 is written only when it is
 * non-null. It is read through a static McUser template that is built on the first read and shared
 * by every instance. Android parceling stores writeTo's bytes as one byte array, and CREATOR
 * rebuilds an instance from that array through readFrom, so both paths share one field layout.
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

public class NoticeRoomMcEvent extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared across all instances and never reset. readFrom creates it once, when it is null, and
     * passes it to the stream for tag 1.
     */
    static McUser cache_tMcUser;
    public static final Parcelable.Creator<NoticeRoomMcEvent> CREATOR = new Parcelable.Creator<NoticeRoomMcEvent>() {
        // Runs when a parcel is unmarshalled. The byte array must have come from writeToParcel,
        // since readFrom decodes it by the same tags.
        public NoticeRoomMcEvent createFromParcel(Parcel parcel) {
            NoticeRoomMcEvent result = new NoticeRoomMcEvent();
            JceInputStream _is = new JceInputStream();
            _is.warp(parcel.createByteArray());
            result.readFrom(_is);
            return result;
        }

        public NoticeRoomMcEvent[] newArray(int size) {
            return new NoticeRoomMcEvent[size];
        }
    };
    public int type = 0;
    public McUser tMcUser = null;
    public int iReason = 0;
    public long lRoomId = 0;
    public int iWaitsNum = 0;

    /**
     * Each setter receives the field's own initializer, so a default instance has zeros and a null
     * McUser.
     */
    public NoticeRoomMcEvent() {
        this.setType(type);
        this.setTMcUser(tMcUser);
        this.setIReason(iReason);
        this.setLRoomId(lRoomId);
        this.setIWaitsNum(iWaitsNum);
    }

    public NoticeRoomMcEvent(int type, McUser tMcUser, int iReason, long lRoomId, int iWaitsNum) {
        this.setType(type);
        this.setTMcUser(tMcUser);
        this.setIReason(iReason);
        this.setLRoomId(lRoomId);
        this.setIWaitsNum(iWaitsNum);
    }

    public String className() {
        return "Nimo.NoticeRoomMcEvent";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.NoticeRoomMcEvent";
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    public void setTMcUser(McUser tMcUser) {
        this.tMcUser = tMcUser;
    }

    public McUser getTMcUser() {
        return this.tMcUser;
    }

    public void setIReason(int iReason) {
        this.iReason = iReason;
    }

    public int getIReason() {
        return this.iReason;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setIWaitsNum(int iWaitsNum) {
        this.iWaitsNum = iWaitsNum;
    }

    public int getIWaitsNum() {
        return this.iWaitsNum;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            NoticeRoomMcEvent that = (NoticeRoomMcEvent) o;
            // Returns false at the first differing field, checked in the order type, tMcUser,
            // iReason, lRoomId, iWaitsNum. The McUser comparison is delegated to JceUtil.equals.
            return !JceUtil.equals(this.type, that.type)?false:(!JceUtil.equals(this.tMcUser, that.tMcUser)?false:(!JceUtil.equals(this.iReason, that.iReason)?false:(!JceUtil.equals(this.lRoomId, that.lRoomId)?false:JceUtil.equals(this.iWaitsNum, that.iWaitsNum))));
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Arrays.hashCode folds the five field hashes. The seed 1 ends up multiplied by 31^5 =
        // 28629151, and each field hash is weighted by a falling power of 31, wrapping on int
        // overflow.
        int[] __h = new int[]{JceUtil.hashCode(this.type), JceUtil.hashCode(this.tMcUser), JceUtil.hashCode(this.iReason), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iWaitsNum)};
        return Arrays.hashCode(__h);
    }

    public Object clone() {
        Object o = null;

        try {
            // The clone is shallow: it shares the same McUser object as the source, so changing
            // that user through either one affects both.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.type, 0);
        if (null != this.tMcUser) {
            _os.write(this.tMcUser, 1);
        }

        // The numeric fields at tags 2 to 4 are written unconditionally, so zero values still
        // appear in the bytes.
        _os.write(this.iReason, 2);
        _os.write(this.lRoomId, 3);
        _os.write(this.iWaitsNum, 4);
    }

    public void readFrom(JceInputStream _is) {
        this.setType(_is.read(this.type, 0, false));
        if (null == cache_tMcUser) {
            cache_tMcUser = new McUser();
        }

        this.setTMcUser((McUser) _is.read(cache_tMcUser, 1, false));
        this.setIReason(_is.read(this.iReason, 2, false));
        this.setLRoomId(_is.read(this.lRoomId, 3, false));
        this.setIWaitsNum(_is.read(this.iWaitsNum, 4, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.type, "type");
        _ds.display(this.tMcUser, "tMcUser");
        _ds.display(this.iReason, "iReason");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.iWaitsNum, "iWaitsNum");
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }
}
