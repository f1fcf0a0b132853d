/*
 * Carries a room id, a match id, a round id, a chosen camp number and a nested CampStat, and
 * converts them between the Jce tagged encoding and Android parcels. writeTo encodes the five
 * fields under tags 0 to 4, and readFrom decodes them by the same tags, so both methods must
 * change together. writeToParcel and CREATOR wrap that same byte encoding in a parcel byte array.
 * equals and hashCode both walk all five fields, which keeps them consistent with each other.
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

/**
 * 更新用户选择的阵营
 **/
public class WS_SetUserCampSupport extends JceStruct implements Cloneable,Parcelable {

    /**
     * Field initializers run before this body, so each setter stores the declared default: 0 for
     * the numbers and null for tCampStat.
     */
    public WS_SetUserCampSupport()
    {
        setLRoomId(lRoomId);
        setLMatchId(lMatchId);
        setLRoundId(lRoundId);
        setICamp(iCamp);
        setTCampStat(tCampStat);
    }

    public WS_SetUserCampSupport(long lRoomId, long lMatchId, long lRoundId, int iCamp, CampStat tCampStat)
    {
        setLRoomId(lRoomId);
        setLMatchId(lMatchId);
        setLRoundId(lRoundId);
        setICamp(iCamp);
        setTCampStat(tCampStat);
    }
public static final Parcelable.Creator<WS_SetUserCampSupport> CREATOR = new Parcelable.Creator<WS_SetUserCampSupport>() {
        public WS_SetUserCampSupport createFromParcel(Parcel p)
        {
            // Expects exactly the byte array written by writeToParcel, then rebuilds the struct
            // through readFrom on a fresh default instance.
            byte[] vData = p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(vData);
            WS_SetUserCampSupport result = new WS_SetUserCampSupport();
            result.readFrom(_is);
            return result;
        }

        public WS_SetUserCampSupport[] newArray (int size)
        {
            return new WS_SetUserCampSupport[size];
        }
    };

    /**
     * Zero means the parcel holds no file descriptors, only the encoded bytes.
     */
    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel p, int flag)
    {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        byte[] vData = os.toByteArray();
        p.writeByteArray(vData);
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.lMatchId, "lMatchId");
        _ds.display(this.lRoundId, "lRoundId");
        _ds.display(this.iCamp, "iCamp");
        _ds.display(this.tCampStat, "tCampStat");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WS_SetUserCampSupport other = (WS_SetUserCampSupport)o;

        // Compares field by field in tag order and stops at the first difference; the getClass
        // test above keeps objects of other classes, subclasses included, unequal.
        return (JceUtil.equals(this.lRoomId, other.lRoomId))
            && (JceUtil.equals(this.lMatchId, other.lMatchId))
            && (JceUtil.equals(this.lRoundId, other.lRoundId))
            && (JceUtil.equals(this.iCamp, other.iCamp))
            && (JceUtil.equals(this.tCampStat, other.tCampStat));
    }

    @Override
    public Object clone() {
        // Delegates to the superclass clone; if that throws CloneNotSupportedException, the
        // exception is swallowed and null is returned.
        Object o = null;
        try {
            o = super.clone();
        } catch(CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public int hashCode() {
        // Folds the five field hashes with Arrays.hashCode, which starts at 1 and takes 31 times
        // the running value plus each element, so field order matters.
        return Arrays.hashCode(new int[] {
            JceUtil.hashCode(this.lRoomId),
            JceUtil.hashCode(this.lMatchId),
            JceUtil.hashCode(this.lRoundId),
            JceUtil.hashCode(this.iCamp),
            JceUtil.hashCode(this.tCampStat)
        });
    }

    public String className() {
        return "Nimo.WS_SetUserCampSupport";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.WS_SetUserCampSupport";
    }


    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLMatchId(long lMatchId) {
        this.lMatchId = lMatchId;
    }

    public long getLMatchId() {
        return this.lMatchId;
    }

    public void setLRoundId(long lRoundId) {
        this.lRoundId = lRoundId;
    }

    public long getLRoundId() {
        return this.lRoundId;
    }

    public void setICamp(int iCamp) {
        this.iCamp = iCamp;
    }

    public int getICamp() {
        return this.iCamp;
    }

    public void setTCampStat(CampStat tCampStat) {
        this.tCampStat = tCampStat;
    }

    public CampStat getTCampStat() {
        return this.tCampStat;
    }

    public void readFrom(JceInputStream _is) {
        // Each primitive read passes the current field value as the fallback, so with required set
        // to false a missing tag leaves that field unchanged.
        setLRoomId(_is.read(this.lRoomId, 0, false));
        setLMatchId(_is.read(this.lMatchId, 1, false));
        setLRoundId(_is.read(this.lRoundId, 2, false));
        setICamp(_is.read(this.iCamp, 3, false));
        // Created on the first read and then shared by the whole class; it tells the stream which
        // struct type to decode tag 4 into.
        if (cache_tCampStat == null) {
            cache_tCampStat = new CampStat();
        }
        setTCampStat((CampStat) _is.read(cache_tCampStat, 4, false));
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.lRoomId, 0);
        _os.write(this.lMatchId, 1);
        _os.write(this.lRoundId, 2);
        _os.write(this.iCamp, 3);
        // A null tCampStat is left out of the stream entirely, so a reader sees no tag 4.
        if (this.tCampStat != null) {
            _os.write(this.tCampStat, 4);
        }
    }

    public long lRoomId = 0;
    public long lMatchId = 0;
    public long lRoundId = 0;
    public int iCamp = 0;
    public CampStat tCampStat = null;

    static CampStat cache_tCampStat;
}
