/*
 * A JCE struct holding message metadata. It has three strings (messId, messType, extUuid) under
 * tags 0 to 2 and two ints (roomId, pushTime) under tags 3 and 4. writeTo and readFrom use those
 * tags. writeToParcel and CREATOR carry the same JCE bytes through an Android Parcel. equals and
 * hashCode cover all five fields.
 */
package com.dallevex.anchor.DEV;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MessageHeader extends JceStruct implements Cloneable, Parcelable {
    public String messId = "";
    public String messType = "";
    public String extUuid = "";
    public int roomId = 0;
    public int pushTime = 0;

    /**
     * Reassigns each field its own initial value, so the strings start as "" and the ints as 0.
     */
    public MessageHeader() {
        this.setMessId(this.messId);
        this.setMessType(this.messType);
        this.setExtUuid(this.extUuid);
        this.setRoomId(this.roomId);
        this.setPushTime(this.pushTime);
    }

    public Object clone() {
        Object object = null;

        try {
            object = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return object;
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.messId, "messId");
        jceDisplayer.display(this.messType, "messType");
        jceDisplayer.display(this.extUuid, "extUuid");
        jceDisplayer.display(this.roomId, "roomId");
        jceDisplayer.display(this.pushTime, "pushTime");
    }

    public boolean equals(Object object) {
        if(this == object) {
            return true;
        } else if(object != null && this.getClass() == object.getClass()) {
            MessageHeader messageHeader = (MessageHeader)object;
            // Checks the fields in tag order, from messId through pushTime, and stops at the first
            // field that differs.
            return !JceUtil.equals(this.messId, messageHeader.messId)?false:(!JceUtil.equals(this.messType, messageHeader.messType)?false:(!JceUtil.equals(this.extUuid, messageHeader.extUuid)?false:(!JceUtil.equals(this.roomId, messageHeader.roomId)?false:JceUtil.equals(this.pushTime, messageHeader.pushTime))));
        } else {
            return false;
        }
    }

    public String getExtUuid() {
        return this.extUuid;
    }

    public String getMessId() {
        return this.messId;
    }

    public String getMessType() {
        return this.messType;
    }

    public int getPushTime() {
        return this.pushTime;
    }

    public int getRoomId() {
        return this.roomId;
    }

    public int hashCode() {
        // Hashes all five fields that equals compares, so equal headers get equal hash codes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.messId), JceUtil.hashCode(this.messType), JceUtil.hashCode(this.extUuid), JceUtil.hashCode(this.roomId), JceUtil.hashCode(this.pushTime)});
    }

    /**
     * Each tag is read with required set to false. For the two ints, the field's current value is
     * passed as the value to keep if the tag is missing; on a fresh instance that value is 0.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.setMessId(jceInputStream.readString(0, false));
        this.setMessType(jceInputStream.readString(1, false));
        this.setExtUuid(jceInputStream.readString(2, false));
        this.setRoomId(jceInputStream.read(this.roomId, 3, false));
        this.setPushTime(jceInputStream.read(this.pushTime, 4, false));
    }

    public void setExtUuid(String extUuid) {
        this.extUuid = extUuid;
    }

    public void setMessId(String messId) {
        this.messId = messId;
    }

    public void setMessType(String messType) {
        this.messType = messType;
    }

    public void setPushTime(int pushTime) {
        this.pushTime = pushTime;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    /**
     * The strings are skipped when null, but roomId and pushTime are primitives, so tags 3 and 4
     * are always written, even when 0.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if(this.messId != null) {
            jceOutputStream.write(this.messId, 0);
        }

        if(this.messType != null) {
            jceOutputStream.write(this.messType, 1);
        }

        if(this.extUuid != null) {
            jceOutputStream.write(this.extUuid, 2);
        }

        jceOutputStream.write(this.roomId, 3);
        jceOutputStream.write(this.pushTime, 4);
    }

    public String className() {
        return "DEV.MessageHeader";
    }

    /**
     * Stores the arguments as given; a null string is kept and later left out by writeTo.
     */
    public MessageHeader(String messId, String messType, String extUuid, int roomId, int pushTime) {
        this.setMessId(messId);
        this.setMessType(messType);
        this.setExtUuid(extUuid);
        this.setRoomId(roomId);
        this.setPushTime(pushTime);
    }

    public String fullClassName() {
        return "com.duowan.DEV.MessageHeader";
    }
    public int describeContents() {
        return 0;
    }
    /**
     * The flags are ignored; the parcel receives one byte array holding the JCE encoding.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
    /**
     * Rebuilds a MessageHeader from the byte array that writeToParcel wrote, filling it through
     * readFrom.
     */
    public static final Creator<MessageHeader> CREATOR = new Creator() {
        public MessageHeader createFromParcel(Parcel parcel) {
            byte[] _data = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(_data);
            MessageHeader _jceStruct = new MessageHeader();
            _jceStruct.readFrom(jceInputStream);
            return _jceStruct;
        }

        public MessageHeader[] newArray(int i) {
            return new MessageHeader[i];
        }
    };
}
