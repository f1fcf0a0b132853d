/*
 * Carries a response about camp support: room, match and round identifiers, the camp value, a
 * nested CampStat, a state code and a start time. writeTo and readFrom map these seven fields to
 * tags 0 to 6 in declaration order, and Android parceling reuses that encoding by storing the
 * encoded bytes as one byte array. Its tag layout differs from SetUserCampSupportReq, where the
 * room identifier is tag 1, so bytes are only meaningful to the class that wrote them. equals and
 * hashCode cover all seven fields.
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

public class SetUserCampSupportRsp
        extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * Leaves every number at zero and the camp statistics null; readFrom falls back to these
     * values for numeric tags absent from the input.
     */
    public SetUserCampSupportRsp() {
        lRoomId = 0;
        lMatchId = 0;
        lRoundId = 0;
        iCamp = 0;
        tCampStat = null;
        iState = 0;
        lStartTime = 0;

        setLRoomId(lRoomId);
        setLMatchId(lMatchId);
        setLRoundId(lRoundId);
        setICamp(iCamp);
        setTCampStat(tCampStat);
        setIState(iState);
        setLStartTime(lStartTime);
    }

    public SetUserCampSupportRsp(long lRoomId, long lMatchId, long lRoundId, int iCamp, CampStat tCampStat, int iState, long lStartTime) {
        setLRoomId(lRoomId);
        setLMatchId(lMatchId);
        setLRoundId(lRoundId);
        setICamp(iCamp);
        setTCampStat(tCampStat);
        setIState(iState);
        setLStartTime(lStartTime);
    }

    /**
     * Reverses writeToParcel: reads the single byte array, wraps it in a JceInputStream and lets
     * readFrom fill a default-constructed response.
     */
    public static final Creator<SetUserCampSupportRsp> CREATOR = new Creator<SetUserCampSupportRsp>() {
        public SetUserCampSupportRsp createFromParcel(Parcel in) {
            byte[] data = in.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(data);
            SetUserCampSupportRsp dest = new SetUserCampSupportRsp();
            dest.readFrom(input);
            return dest;
        }

        public SetUserCampSupportRsp[] newArray(int size) {
            return new SetUserCampSupportRsp[size];
        }
    };

    public long lRoomId;

    public long lMatchId;

    public long lRoundId;

    public int iCamp;

    /**
     * The only reference field; when it is null, writeTo leaves tag 4 out of the output.
     */
    public CampStat tCampStat;

    public int iState;

    public long lStartTime;

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "Nimo.SetUserCampSupportRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.SetUserCampSupportRsp";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.lMatchId, "lMatchId");
        _ds.display(this.lRoundId, "lRoundId");
        _ds.display(this.iCamp, "iCamp");
        _ds.display(this.tCampStat, "tCampStat");
        _ds.display(this.iState, "iState");
        _ds.display(this.lStartTime, "lStartTime");
    }

    /**
     * Equal only to an object of the same runtime class whose seven fields all match through
     * JceUtil.equals, the nested CampStat included.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null) {
            return false;
        }

        if (this.getClass() != o.getClass()) {
            return false;
        }

        SetUserCampSupportRsp t = (SetUserCampSupportRsp) o;
        return (
                JceUtil.equals(this.lRoomId, t.lRoomId)
                        && JceUtil.equals(this.lMatchId, t.lMatchId)
                        && JceUtil.equals(this.lRoundId, t.lRoundId)
                        && JceUtil.equals(this.iCamp, t.iCamp)
                        && JceUtil.equals(this.tCampStat, t.tCampStat)
                        && JceUtil.equals(this.iState, t.iState)
                        && JceUtil.equals(this.lStartTime, t.lStartTime)
        );
    }

    /**
     * Combines the hashes of the same seven fields equals checks, keeping hashCode consistent with
     * equals.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.lRoomId),
                JceUtil.hashCode(this.lMatchId),
                JceUtil.hashCode(this.lRoundId),
                JceUtil.hashCode(this.iCamp),
                JceUtil.hashCode(this.tCampStat),
                JceUtil.hashCode(this.iState),
                JceUtil.hashCode(this.lStartTime)
        });
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLMatchId() {
        return this.lMatchId;
    }

    public void setLMatchId(long lMatchId) {
        this.lMatchId = lMatchId;
    }

    public long getLRoundId() {
        return this.lRoundId;
    }

    public void setLRoundId(long lRoundId) {
        this.lRoundId = lRoundId;
    }

    public int getICamp() {
        return this.iCamp;
    }

    public void setICamp(int iCamp) {
        this.iCamp = iCamp;
    }

    public CampStat getTCampStat() {
        return this.tCampStat;
    }

    public void setTCampStat(CampStat tCampStat) {
        this.tCampStat = tCampStat;
    }

    public int getIState() {
        return this.iState;
    }

    public void setIState(int iState) {
        this.iState = iState;
    }

    public long getLStartTime() {
        return this.lStartTime;
    }

    public void setLStartTime(long lStartTime) {
        this.lStartTime = lStartTime;
    }

    /**
     * Tags must match readFrom one for one; changing a tag number here without changing it there
     * would send a value into the wrong field. Zero numbers are still written, while a null
     * tCampStat is skipped.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lRoomId, 0);
        _os.write(this.lMatchId, 1);
        _os.write(this.lRoundId, 2);
        _os.write(this.iCamp, 3);
        if (this.tCampStat != null) {
            _os.write(this.tCampStat, 4);
        }
        _os.write(this.iState, 5);
        _os.write(this.lStartTime, 6);
    }

    /**
     * Created lazily and shared by all instances; it serves only as the sample that tells the
     * stream to decode a CampStat at tag 4.
     */
    static CampStat cache_tCampStat;

    /**
     * Reads tags in ascending order, 0 to 6, the same order writeTo emits them; all are optional,
     * and each numeric read passes the current field value as the fallback for a missing tag.
     */
    public void readFrom(JceInputStream _is) {
        this.setLRoomId(_is.read(this.lRoomId, 0, false));
        this.setLMatchId(_is.read(this.lMatchId, 1, false));
        this.setLRoundId(_is.read(this.lRoundId, 2, false));
        this.setICamp(_is.read(this.iCamp, 3, false));
        if (cache_tCampStat == null) {
            cache_tCampStat = new CampStat();
        }
        this.setTCampStat((CampStat) _is.read(cache_tCampStat, 4, false));
        this.setIState(_is.read(this.iState, 5, false));
        this.setLStartTime(_is.read(this.lStartTime, 6, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole response with writeTo and stores it as one byte array, which CREATOR reads
     * back in a single call.
     */
    public void writeToParcel(Parcel p, int flags) {
        JceOutputStream output = new JceOutputStream();
        this.writeTo(output);
        p.writeByteArray(output.toByteArray());
    }
}
