/*
 * A request struct with an id object, an app id, a string-to-string client data map, a session id,
 * a list of SytaToInvitedUserInfo entries and a language string, converted to and from the JCE
 * tagged binary format. writeTo emits each non-null field under tags 0 to 5. readFrom reads the
 * same tags back as optional, so the tag numbers in the two methods must stay in step. Parcel
 * transport reuses that encoding: writeToParcel stores the JCE bytes as one byte array, and
 * CREATOR rebuilds a blank instance from them through readFrom. Static prototype objects, shared
 * by all instances, tell the reader which types to decode for the id, map and list fields.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.linkmicserverbase.SytaToInvitedUserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SytaToInviteUserBatchReq extends JceStruct implements Cloneable, Parcelable {
    public BizUserId tId = null;
    public String sAppId = "";
    public Map<String, String> mpClientData = null;
    public String sSessionId = "";
    public ArrayList<SytaToInvitedUserInfo> vUserInfo = null;
    public String sLang = "";

    /**
     * Passes each field's own initial value back through its setter, so a no-argument instance
     * starts with empty strings and a null id, map and list. CREATOR starts from this blank
     * instance before calling readFrom.
     */
    public SytaToInviteUserBatchReq() {
        setTId(tId);
        setSAppId(sAppId);
        setMpClientData(mpClientData);
        setSSessionId(sSessionId);
        setVUserInfo(vUserInfo);
        setSLang(sLang);
    }

    public SytaToInviteUserBatchReq(BizUserId tId, String sAppId, Map<String, String> mpClientData, String sSessionId, ArrayList<SytaToInvitedUserInfo> vUserInfo, String sLang) {
        setTId(tId);
        setSAppId(sAppId);
        setMpClientData(mpClientData);
        setSSessionId(sSessionId);
        setVUserInfo(vUserInfo);
        setSLang(sLang);
    }

    @Override
    public Object clone() {
        // The result of super.clone() is returned as is; if it throws CloneNotSupportedException,
        // the exception is swallowed and null is returned, so callers must handle a null copy.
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
        // Comparing getClass() means an instance never equals an instance of a subclass, even when
        // all fields match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        SytaToInviteUserBatchReq other = (SytaToInviteUserBatchReq) obj;
        // Compares the same six fields that hashCode combines; a field added to one must be added
        // to the other, or equal objects could hash differently.
        return (JceUtil.equals(this.tId, other.tId))
                && (JceUtil.equals(this.sAppId, other.sAppId))
                && (JceUtil.equals(this.mpClientData, other.mpClientData))
                && (JceUtil.equals(this.sSessionId, other.sSessionId))
                && (JceUtil.equals(this.vUserInfo, other.vUserInfo))
                && (JceUtil.equals(this.sLang, other.sLang));
    }

    public String className() {
        return "HYCOMM.SytaToInviteUserBatchReq";
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(tId, "tId");
        _ds.display(sAppId, "sAppId");
        _ds.display(mpClientData, "mpClientData");
        _ds.display(sSessionId, "sSessionId");
        _ds.display(vUserInfo, "vUserInfo");
        _ds.display(sLang, "sLang");
    }

    public String fullClassName() {
        return "com.duowan.HYCOMM.SytaToInviteUserBatchReq";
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

    public ArrayList<SytaToInvitedUserInfo> getVUserInfo() {
        return this.vUserInfo;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode folds the per-field hashes in order as 31*h + x starting from h = 1, so
        // two hashes a and b would give 31*(31+a)+b; reordering the array changes the result.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(tId), JceUtil.hashCode(sAppId),
                JceUtil.hashCode(mpClientData), JceUtil.hashCode(sSessionId), JceUtil.hashCode(vUserInfo),
                JceUtil.hashCode(sLang)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The prototype is created on first read and kept in a static field shared by every
        // instance; the stream uses it only to learn which struct type to decode at tag 0.
        if (cache_tId == null) {
            cache_tId = new BizUserId();
        }
        setTId((BizUserId) _is.read(cache_tId, 0, false));

        setSAppId(_is.readString(1, false));

        if (cache_mpClientData == null) {
            cache_mpClientData = new HashMap<>();
            // A single placeholder entry tells the stream that the keys and values at tag 2 are
            // strings, since generic types are not available at run time.
            cache_mpClientData.put("","");
        }
        setMpClientData((Map<String, String>) _is.read(cache_mpClientData, 2, false));

        setSSessionId(_is.readString(3, false));

        if (cache_vUserInfo == null) {
            cache_vUserInfo = new ArrayList<>();
            // One placeholder element fixes the element type the stream decodes for the list at
            // tag 4.
            SytaToInvitedUserInfo temp = new SytaToInvitedUserInfo();
            cache_vUserInfo.add(temp);
        }
        setVUserInfo((ArrayList<SytaToInvitedUserInfo>) _is.read(cache_vUserInfo, 4, false));

        setSLang(_is.readString(5, false));
    }

    static BizUserId cache_tId;
    static Map<String, String> cache_mpClientData;
    static ArrayList<SytaToInvitedUserInfo> cache_vUserInfo;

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

    public void setVUserInfo(ArrayList<SytaToInvitedUserInfo> vUserInfo) {
        this.vUserInfo = vUserInfo;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // Null fields are skipped, so their tags are absent from the output; readFrom reads every
        // tag as optional, which lets such output be read back.
        if (null != tId) {
            os.write(tId, 0);
        }
        if (null != sAppId) {
            os.write(sAppId, 1);
        }
        if (null != mpClientData) {
            os.write(mpClientData, 2);
        }
        if (null != sSessionId) {
            os.write(sSessionId, 3);
        }
        if (null != vUserInfo) {
            os.write(vUserInfo, 4);
        }
        if (null != sLang) {
            os.write(sLang, 5);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Parcelable.Creator<SytaToInviteUserBatchReq> CREATOR = new Parcelable.Creator<SytaToInviteUserBatchReq>() {
        // Bytes written by writeToParcel are wrapped in a JceInputStream, and readFrom fills a
        // blank instance from them.
        public SytaToInviteUserBatchReq createFromParcel(Parcel parcel) {
            byte[] byteData = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(byteData);
            SytaToInviteUserBatchReq result = new SytaToInviteUserBatchReq();
            result.readFrom(jis);
            return result;
        }

        public SytaToInviteUserBatchReq[] newArray(int size) {
            return new SytaToInviteUserBatchReq[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The whole struct is encoded to JCE bytes first and stored as a single byte array, which
        // createFromParcel reads back with createByteArray.
        JceOutputStream joutputstream = new JceOutputStream();
        writeTo(joutputstream);
        parcel.writeByteArray(joutputstream.toByteArray());
    }
}
