/*
 * A request struct holding an id object, an app id, a client data map, an int action code, a
 * session id, an int position, a long uid and a language string, encoded in JCE's tagged format
 * under tags 0 to 7. Object fields are written only when non-null, while the three primitive
 * fields are written on every call. readFrom reads all eight tags as optional. It uses static
 * prototypes for the id and map types, and the current primitive values serve as fallbacks. Parcel
 * transport stores the JCE bytes as one byte array and rebuilds an instance through readFrom.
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
import java.util.HashMap;
import java.util.Map;

public class SytaToSessionActionReq extends JceStruct implements Cloneable, Parcelable {
    public BizUserId tId = null;
    public String sAppId = "";
    public Map<String, String> mpClientData = null;
    public int iAction = 0;
    public String sSessionId = "";
    public int iPos = 0;
    public long lOpUid = 0L;
    public String sLang = "";

    /**
     * Re-applies each field's initializer, so the primitives start at 0 and the object fields at
     * their empty or null defaults.
     */
    public SytaToSessionActionReq() {
        setTId(tId);
        setSAppId(sAppId);
        setMpClientData(mpClientData);
        setIAction(iAction);
        setSSessionId(sSessionId);
        setIPos(iPos);
        setLOpUid(lOpUid);
        setSLang(sLang);
    }

    public SytaToSessionActionReq(BizUserId tId, String sAppId, Map<String, String> mpClientData, int iAction, String sSessionId, int iPos, long lOpUid, String sLang) {
        setTId(tId);
        setSAppId(sAppId);
        setMpClientData(mpClientData);
        setIAction(iAction);
        setSSessionId(sSessionId);
        setIPos(iPos);
        setLOpUid(lOpUid);
        setSLang(sLang);
    }

    @Override
    public Object clone() {
        // Returns null instead of propagating CloneNotSupportedException from super.clone().
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        SytaToSessionActionReq other = (SytaToSessionActionReq) obj;
        // Primitive fields go through JceUtil.equals too; these eight fields must stay the same
        // set that hashCode combines.
        return (JceUtil.equals(this.tId, other.tId))
                && (JceUtil.equals(this.sAppId, other.sAppId))
                && (JceUtil.equals(this.mpClientData, other.mpClientData))
                && (JceUtil.equals(this.iAction, other.iAction))
                && (JceUtil.equals(this.sSessionId, other.sSessionId))
                && (JceUtil.equals(this.iPos, other.iPos))
                && (JceUtil.equals(this.lOpUid, other.lOpUid))
                && (JceUtil.equals(this.sLang, other.sLang));
    }

    public String className() {
        return "HYCOMM.SytaToSessionActionReq";
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(tId, "tId");
        _ds.display(sAppId, "sAppId");
        _ds.display(mpClientData, "mpClientData");
        _ds.display(iAction, "iAction");
        _ds.display(sSessionId, "sSessionId");
        _ds.display(iPos, "iPos");
        _ds.display(lOpUid, "lOpUid");
        _ds.display(sLang, "sLang");
    }

    public String fullClassName() {
        return "com.duowan.HYCOMM.SytaToSessionActionReq";
    }

    public int getIAction() {
        return this.iAction;
    }

    public int getIPos() {
        return this.iPos;
    }

    public long getLOpUid() {
        return this.lOpUid;
    }

    public Map<String, String> getMpClientData() {
        return this.mpClientData;
    }

    public String getSAppId() {
        return this.sAppId;
    }

    public String getSLang() {
        return this.sLang;
    }

    public String getSSessionId() {
        return this.sSessionId;
    }

    public BizUserId getTId() {
        return this.tId;
    }

    @Override
    public int hashCode() {
        // Eight field hashes are folded in order by Arrays.hashCode as 31*h + x from h = 1, so
        // changing the order or the set of fields changes every hash.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(tId), JceUtil.hashCode(sAppId),
                JceUtil.hashCode(mpClientData), JceUtil.hashCode(iAction), JceUtil.hashCode(sSessionId),
                JceUtil.hashCode(iPos), JceUtil.hashCode(lOpUid), JceUtil.hashCode(sLang)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Static prototype shared by all instances, created on first read and used only to pick
        // the struct type decoded at tag 0.
        if (cache_tId == null) {
            cache_tId = new BizUserId();
        }
        setTId((BizUserId) _is.read(cache_tId, 0, false));

        setSAppId(_is.readString(1, false));

        // Its single placeholder entry tells the stream that the map at tag 2 holds string keys
        // and values.
        if (cache_mpClientData == null) {
            cache_mpClientData = new HashMap<>();
            cache_mpClientData.put("","");
        }
        setMpClientData((Map<String, String>) _is.read(cache_mpClientData, 2, false));

        // The current value is passed as the fallback for an absent tag, so on the blank instance
        // from CREATOR a stream without tag 3 leaves iAction at 0.
        setIAction(_is.read(iAction, 3, false));

        setSSessionId(_is.readString(4, false));

        // Same fallback rule: iPos keeps its current value when tag 5 is missing.
        setIPos(_is.read(iPos, 5, false));

        // Uses the long overload because lOpUid is passed as a long; a stream without tag 6 leaves
        // 0L on a blank instance.
        setLOpUid(_is.read(lOpUid, 6, false));

        setSLang(_is.readString(7, false));
    }

    static BizUserId cache_tId;
    static Map<String, String> cache_mpClientData;

    public void setIAction(int iAction) {
        this.iAction = iAction;
    }

    public void setIPos(int iPos) {
        this.iPos = iPos;
    }

    public void setLOpUid(long lOpUid) {
        this.lOpUid = lOpUid;
    }

    public void setMpClientData(Map<String, String> mpClientData) {
        this.mpClientData = mpClientData;
    }

    public void setSAppId(String sAppId) {
        this.sAppId = sAppId;
    }

    public void setSLang(String sLang) {
        this.sLang = sLang;
    }

    public void setSSessionId(String sSessionId) {
        this.sSessionId = sSessionId;
    }

    public void setTId(BizUserId tId) {
        this.tId = tId;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != tId) {
            os.write(tId, 0);
        }
        if (null != sAppId) {
            os.write(sAppId, 1);
        }
        if (null != mpClientData) {
            os.write(mpClientData, 2);
        }
        // Primitives have no null state, so tags 3, 5 and 6 are written even when they are 0,
        // unlike the object fields around them.
        os.write(iAction, 3);
        if (null != sSessionId) {
            os.write(sSessionId, 4);
        }
        os.write(iPos, 5);
        os.write(lOpUid, 6);
        if (null != sLang) {
            os.write(sLang, 7);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Parcelable.Creator<SytaToSessionActionReq> CREATOR = new Parcelable.Creator<SytaToSessionActionReq>() {
        // Rebuilds from the bytes written by writeToParcel: it wraps them, starts from a blank
        // instance, then calls readFrom.
        public SytaToSessionActionReq createFromParcel(Parcel parcel) {
            byte[] byteData = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(byteData);
            SytaToSessionActionReq result = new SytaToSessionActionReq();
            result.readFrom(jis);
            return result;
        }

        public SytaToSessionActionReq[] newArray(int size) {
            return new SytaToSessionActionReq[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Serializes with writeTo before copying the bytes into the Parcel, the form
        // createFromParcel expects.
        JceOutputStream joutputstream = new JceOutputStream();
        writeTo(joutputstream);
        parcel.writeByteArray(joutputstream.toByteArray());
    }
}
