/*
 * Carries a privilege query keyed by anchor, privilege type and time, and converts it to and from
 * the Jce encoding under tags 0 to 2. All three fields are primitives, so writeTo always emits
 * every tag, and readFrom has no nested struct to decode and needs no template cache. Parcel
 * support stores the whole Jce image as one byte array, and CREATOR decodes it through readFrom
 * into a fresh instance.
 */
package com.calnorel.wup.showlevelservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetShowLevelPrivilegeReq extends JceStruct implements Cloneable, Parcelable {

    public String className() {
        return "NimoSailTaf.GetShowLevelPrivilegeReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.showlevelservant.GetShowLevelPrivilegeReq";
    }

    public long anchorId = 0L;

    public int privilegeType = 0;

    public long curTime = 0L;

    /**
     * Re-applies the zero initializers through the setters, so a new request holds zeros in all
     * three fields.
     */
    public GetShowLevelPrivilegeReq() {
        setAnchorId(this.anchorId);
        setPrivilegeType(this.privilegeType);
        setCurTime(this.curTime);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Because every field is a primitive, the shallow copy from Object.clone shares nothing with
     * the original.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignored) {
        }
        return o;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes the struct first, then writes the finished bytes to the parcel as a single
        // array.
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // With no nullable fields, the three tags are always written, in the same order readFrom
        // expects.
        jceOutputStream.write(this.anchorId, 0);
        jceOutputStream.write(this.privilegeType, 1);
        jceOutputStream.write(this.curTime, 2);
    }

    public static final Creator<GetShowLevelPrivilegeReq> CREATOR = new Creator<GetShowLevelPrivilegeReq>() {
        // Wraps the parceled bytes in a JceInputStream and decodes them into a default-constructed
        // request.
        public GetShowLevelPrivilegeReq createFromParcel(Parcel parcel) {
            byte[] buf = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buf);

            GetShowLevelPrivilegeReq o = new GetShowLevelPrivilegeReq();
            o.readFrom(is);

            return o;
        }

        public GetShowLevelPrivilegeReq[] newArray(int size) {
            return new GetShowLevelPrivilegeReq[size];
        }
    };

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Rejects null and any other class, including subclasses, before the cast.
        if (null == other || getClass() != other.getClass()) {
            return false;
        }

        GetShowLevelPrivilegeReq l = (GetShowLevelPrivilegeReq) other;

        return (
                JceUtil.equals(this.anchorId, l.anchorId)
                && JceUtil.equals(this.privilegeType, l.privilegeType)
                && JceUtil.equals(this.curTime, l.curTime)
        );
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with Arrays.hashCode, which starts at 1 and multiplies
        // the running value by 31 before adding each element; it covers the same fields as equals.
        return Arrays.hashCode(new int[] {
                JceUtil.hashCode(this.anchorId)
                , JceUtil.hashCode(this.privilegeType)
                , JceUtil.hashCode(this.curTime)
        });
    }

    public void display(StringBuilder stringBuilder, int level) {
        // Appends each field by name at the given indent level, in tag order.
        JceDisplayer displayer = new JceDisplayer(stringBuilder, level);

        displayer.display(this.anchorId, "anchorId");
        displayer.display(this.privilegeType, "privilegeType");
        displayer.display(this.curTime, "curTime");
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the current field value, the tag and false for optional; on an instance
        // from CREATOR the current value is 0.
        setAnchorId(jceInputStream.read(this.anchorId, 0, false));
        setPrivilegeType(jceInputStream.read(this.privilegeType, 1, false));
        setCurTime(jceInputStream.read(this.curTime, 2, false));
    }

    /**
     * Sets the three fields through the setters in tag order.
     */
    public GetShowLevelPrivilegeReq(long anchorId, int privilegeType, long curTime) {
        setAnchorId(anchorId);
        setPrivilegeType(privilegeType);
        setCurTime(curTime);
    }

    /**
     * @return the anchorId
     */
    public long getAnchorId() {
        return anchorId;
    }

    /**
     * @param anchorId the anchorId to set
     */
    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    /**
     * @return the privilegeType
     */
    public int getPrivilegeType() {
        return privilegeType;
    }

    /**
     * @param privilegeType the privilegeType to set
     */
    public void setPrivilegeType(int privilegeType) {
        this.privilegeType = privilegeType;
    }

    /**
     * @return the curTime
     */
    public long getCurTime() {
        return curTime;
    }

    /**
     * @param curTime the curTime to set
     */
    public void setCurTime(long curTime) {
        this.curTime = curTime;
    }
}
