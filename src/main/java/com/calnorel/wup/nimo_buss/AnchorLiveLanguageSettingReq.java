/*
 * Carries a request of three fields, a nested BaseParam plus roomId and lcid, and converts it to
 * and from JCE tagged binary at tags 0, 1 and 2. readFrom decodes the nested struct through a
 * class-wide BaseParam template. writeTo skips that struct when it is null. The Parcelable members
 * move the same encoded bytes through a Parcel as one byte array.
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

public class AnchorLiveLanguageSettingReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by every instance of this class and created on the first readFrom, then handed to the
     * stream as the template for decoding tag 0.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;
    public int lcid = 0;
    public long roomId = 0;

    /**
     * Leaves baseParam null and both numbers zero, so writeTo on a fresh instance emits only tags
     * 1 and 2.
     */
    public AnchorLiveLanguageSettingReq() {
        setBaseParam(this.baseParam);
        setRoomId(this.roomId);
        setLcid(this.lcid);
    }

    /**
     * Shallow copy: the clone refers to the same BaseParam object as the original, so a change
     * made through one is seen through the other.
     */
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.baseParam, "baseParam");
        jd.display(this.roomId, "roomId");
        jd.display(this.lcid, "lcid");
    }

    /**
     * Exact class comparison, then field-by-field equality of baseParam, roomId and lcid; two null
     * baseParam values are passed to JceUtil.equals as they are.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AnchorLiveLanguageSettingReq other = (AnchorLiveLanguageSettingReq) o;
        if (JceUtil.equals(this.baseParam, other.baseParam) && JceUtil.equals(this.roomId, other.roomId) && JceUtil.equals(this.lcid, other.lcid)) {
            return true;
        }
        return false;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public int getLcid() {
        return this.lcid;
    }

    public long getRoomId() {
        return this.roomId;
    }

    /**
     * With field hashes a, b and c in tag order, Arrays.hashCode gives 29791 + 961a + 31b + c.
     */
    public int hashCode() {
        int[] value = new int[3];
        value[0] = JceUtil.hashCode(this.baseParam);
        value[1] = JceUtil.hashCode(this.roomId);
        value[2] = JceUtil.hashCode(this.lcid);
        return Arrays.hashCode(value);
    }

    public void readFrom(JceInputStream _is) {
        // The template must exist before the read call below, which receives it as the struct to
        // decode tag 0 with.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        setRoomId(_is.read(this.roomId, 1, false));
        setLcid(_is.read(this.lcid, 2, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    /**
     * A null baseParam writes nothing for tag 0, while roomId and lcid are written every time.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.baseParam != null) {
            _os.write(this.baseParam, 0);
        }
        _os.write(this.roomId, 1);
        _os.write(this.lcid, 2);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        out.writeByteArray(os.toByteArray());
    }

    public static final Creator<AnchorLiveLanguageSettingReq> CREATOR = new Creator<AnchorLiveLanguageSettingReq>() {
        // Unwraps the byte array written by writeToParcel and decodes it into a new instance
        // through readFrom.
        public AnchorLiveLanguageSettingReq createFromParcel(Parcel in) {
            byte[] data = in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            AnchorLiveLanguageSettingReq result = new AnchorLiveLanguageSettingReq();
            result.readFrom(is);
            return result;
        }

        public AnchorLiveLanguageSettingReq[] newArray(int size) {
            return new AnchorLiveLanguageSettingReq[size];
        }
    };

    public String className() {
        return "NimoBuss.AnchorLiveLanguageSettingReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.AnchorLiveLanguageSettingReq";
    }

    public AnchorLiveLanguageSettingReq(BaseParam _baseParam, long _roomId, int _lcid) {
        setBaseParam(_baseParam);
        setRoomId(_roomId);
        setLcid(_lcid);
    }
}
