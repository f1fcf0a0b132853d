/*
 * Carries a result code for a room, an anchor and an audience member, all plain numbers, and
 * converts it to and from a tagged binary form. writeTo emits the room id, anchor id, audience id
 * and result under tags 0 to 3, and readFrom reads them back in the same order. The Parcelable
 * methods wrap that encoding in one byte array. With no nested structs or collections it needs no
 * static type templates, and every field is always written.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AudienceSytaToResultNotice extends JceStruct implements Cloneable, Parcelable {

    /**
     * Reads the byte array produced by writeToParcel and decodes it through readFrom into a new
     * notice.
     */
    public static final Parcelable.Creator<AudienceSytaToResultNotice> CREATOR = new Parcelable.Creator<AudienceSytaToResultNotice>() {
        @Override // android.os.Parcelable.Creator
        public AudienceSytaToResultNotice createFromParcel(Parcel _aParcel) {
            byte[] _data = _aParcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            AudienceSytaToResultNotice success = new AudienceSytaToResultNotice();
            success.readFrom(_is);
            return success;
        }

        @Override // android.os.Parcelable.Creator
        public AudienceSytaToResultNotice[] newArray(int size) {
            return new AudienceSytaToResultNotice[size];
        }
    };
    public int iResult = 0;
    public long lRoomID = 0;
    public long lAnchorUID = 0;
    public long lAudienceUID = 0;

    /**
     * All three ids and the result start at zero.
     */
    public AudienceSytaToResultNotice() {
        setLRoomID(this.lRoomID);
        setLAnchorUID(this.lAnchorUID);
        setLAudienceUID(this.lAudienceUID);
        setIResult(this.iResult);
    }

    /**
     * The setters run in tag order and validate nothing, so any long or int value is accepted.
     */
    public AudienceSytaToResultNotice(long lRoomID, long lAnchorUID, long lAudienceUID, int iResult) {
        setLRoomID(lRoomID);
        setLAnchorUID(lAnchorUID);
        setLAudienceUID(lAudienceUID);
        setIResult(iResult);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    /**
     * Returns a dotted name that differs from the Java name returned by fullClassName.
     */
    public String className() {
        return "Nimo.AudienceSytaToResultNotice";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lRoomID, "lRoomID");
        _ds.display(this.lAnchorUID, "lAnchorUID");
        _ds.display(this.lAudienceUID, "lAudienceUID");
        _ds.display(this.iResult, "iResult");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        AudienceSytaToResultNotice o = (AudienceSytaToResultNotice) other;
        if (JceUtil.equals(this.lRoomID, o.lRoomID) && JceUtil.equals(this.lAnchorUID, o.lAnchorUID) && JceUtil.equals(this.lAudienceUID, o.lAudienceUID) && JceUtil.equals(this.iResult, o.iResult)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.AudienceSytaToResultNotice";
    }

    public int getIResult() {
        return this.iResult;
    }

    public long getLAnchorUID() {
        return this.lAnchorUID;
    }

    public long getLAudienceUID() {
        return this.lAudienceUID;
    }

    public long getLRoomID() {
        return this.lRoomID;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomID), JceUtil.hashCode(this.lAnchorUID), JceUtil.hashCode(this.lAudienceUID), JceUtil.hashCode(this.iResult)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        setLRoomID(_is.read(this.lRoomID, 0, false));
        setLAnchorUID(_is.read(this.lAnchorUID, 1, false));
        setLAudienceUID(_is.read(this.lAudienceUID, 2, false));
        setIResult(_is.read(this.iResult, 3, false));
    }

    public void setIResult(int iResult) {
        this.iResult = iResult;
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }

    public void setLAudienceUID(long lAudienceUID) {
        this.lAudienceUID = lAudienceUID;
    }

    public void setLRoomID(long lRoomID) {
        this.lRoomID = lRoomID;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lRoomID, 0);
        _os.write(this.lAnchorUID, 1);
        _os.write(this.lAudienceUID, 2);
        _os.write(this.iResult, 3);
    }

    @Override
    public void writeToParcel(Parcel _aParcel, int flag) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        _aParcel.writeByteArray(_os.toByteArray());
    }
}
