/*
 * Holds a record of a long id, a PKBaseInfo, a PKUserDisplay, an int of seconds and a
 * string-to-string map, and converts it to and from JCE bytes. writeTo emits the fields under tags
 * 0 to 4, and readFrom reads them back by the same tags. readFrom relies on three static
 * templates, built lazily, to tell the reader the types of the struct and map fields. Parcel
 * transport wraps the same encoding: writeToParcel stores the encoded bytes as one array, and
 * CREATOR decodes them into a fresh instance through readFrom.
 */
package com.dallevex.nimogameassist.multi_sytato.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.link.common.session.jce.PKBaseInfo;
import com.calnorel.wup.pkbase.PKUserDisplay;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class NotifyAskPK extends JceStruct implements Cloneable, Parcelable {
    //PK的ID
    public long lPKID = 0L;

    //PK的信息
    public PKBaseInfo pk = null;

    //发起人的信息
    public PKUserDisplay from = null;

    //过期时间
    public int iExpireSeconds = 0;

    //透传信息
    public Map<String, String> mpClientData = null;

    /**
     * These three templates are only handed to the reader in readFrom to describe the types at
     * tags 1, 2 and 4. Each is created on first use and shared by all instances.
     */
    static PKBaseInfo cachePk;
    static PKUserDisplay cacheFrom;
    static Map<String, String> cacheMpClientData;

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        // Writes the JCE encoding as a single byte array; createFromParcel must read it back with
        // createByteArray, so both sides keep to that one-array form.
        dest.writeByteArray(os.toByteArray());
    }

    public static final Parcelable.Creator<NotifyAskPK> CREATOR = new Parcelable.Creator<NotifyAskPK>() {
        @Override
        public NotifyAskPK createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream jceIS = new JceInputStream();
            jceIS.warp(data);
            NotifyAskPK tmp = new NotifyAskPK();
            // A fresh instance is filled only through readFrom, so any field whose tag is missing
            // from the bytes keeps its constructor default.
            tmp.readFrom(jceIS);
            return tmp;
        }

        @Override
        public NotifyAskPK[] newArray(int size) {
            return new NotifyAskPK[size];
        }
    };

    public int describeContents() {
        // Zero because the parcel carries only a byte array and no file descriptors.
        return 0;
    }

    public NotifyAskPK() {
        // Passes each declared default (0, null, null, 0, null) through its setter, so a new
        // instance holds exactly those values.
        this.setLPKID(this.lPKID);

        this.setPk(this.pk);

        this.setFrom(this.from);

        this.setIExpireSeconds(this.iExpireSeconds);

        this.setMpClientData(this.mpClientData);

    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // impossible
        }
        // Null is returned only if super.clone throws, since the catch swallows the exception.
        return o;
    }

    public String className() {
        return "Nimo.NotifyAskPK";
    }

    public String fullClassName() {
        return "NotifyAskPK";
    }

    //PK的ID
    public void setLPKID(long lPKID) {
        this.lPKID = lPKID;
    }

    public long getLPKID() {
        return this.lPKID;
    }

    //PK的信息
    public void setPk(PKBaseInfo pk) {
        this.pk = pk;
    }

    public PKBaseInfo getPk() {
        return this.pk;
    }

    //发起人的信息
    public void setFrom(PKUserDisplay from) {
        this.from = from;
    }

    public PKUserDisplay getFrom() {
        return this.from;
    }

    //过期时间
    public void setIExpireSeconds(int iExpireSeconds) {
        this.iExpireSeconds = iExpireSeconds;
    }

    public int getIExpireSeconds() {
        return this.iExpireSeconds;
    }

    //透传信息
    public void setMpClientData(Map<String, String> mpClientData) {
        this.mpClientData = mpClientData;
    }

    public Map<String, String> getMpClientData() {
        return this.mpClientData;
    }

    /**
     * Arguments follow tag order 0 to 4. The setters store the map and both structs by reference,
     * so later changes by the caller show through this object.
     */
    public NotifyAskPK(long lPKID, PKBaseInfo pk, PKUserDisplay from, int iExpireSeconds,
            Map<String, String> mpClientData) {
        this.setLPKID(lPKID);

        this.setPk(pk);

        this.setFrom(from);

        this.setIExpireSeconds(iExpireSeconds);

        this.setMpClientData(mpClientData);

    }

    public void writeTo(JceOutputStream _os) {

        // lPKID and iExpireSeconds are always written. pk, from and mpClientData are skipped when
        // null, so a reader then finds those tags absent.
        _os.write(this.lPKID, 0);
        if (null != this.pk) {
            _os.write(this.pk, 1);
        }

        if (null != this.from) {
            _os.write(this.from, 2);
        }

        _os.write(this.iExpireSeconds, 3);
        if (null != this.mpClientData) {
            _os.write(this.mpClientData, 4);
        }
    }

    public void readFrom(JceInputStream _is) {

        // Tags must line up with writeTo: 0 long, 1 PKBaseInfo, 2 PKUserDisplay, 3 int, 4 map. All
        // reads pass false, so an absent tag is not required.
        this.setLPKID(_is.read(this.lPKID, 0, false));

        if (null == cachePk) {
            cachePk = new PKBaseInfo();
        }
        this.setPk((PKBaseInfo) _is.read(cachePk, 1, false));

        if (null == cacheFrom) {
            cacheFrom = new PKUserDisplay();
        }
        this.setFrom((PKUserDisplay) _is.read(cacheFrom, 2, false));

        this.setIExpireSeconds(_is.read(this.iExpireSeconds, 3, false));

        if (null == cacheMpClientData) {
            cacheMpClientData = new HashMap<String, String>();
            // The one empty key and empty value exist only so the template map shows the reader
            // that tag 4 holds String keys and String values.
            String tmp0 = "";
            String tmp1 = "";
            cacheMpClientData.put(tmp0, tmp1);
        }
        // Unchecked cast: the result is taken to be a string map because the template passed in
        // was one.
        this.setMpClientData((Map<String, String>) _is.read(cacheMpClientData, 4, false));

    }

    public void display(StringBuilder _os, int _level) {
        // Appends each of the five fields under its own name at the given nesting level, in the
        // same order as the tags.
        JceDisplayer _ds = new JceDisplayer(_os, _level);

        _ds.display(this.lPKID, "lPKID");

        _ds.display(this.pk, "pk");

        _ds.display(this.from, "from");

        _ds.display(this.iExpireSeconds, "iExpireSeconds");

        _ds.display(this.mpClientData, "mpClientData");

    }

    public boolean equals(Object _o) {
        if (this == _o)
            return true;
        if (_o == null || getClass() != _o.getClass())
            return false;
        NotifyAskPK _t = (NotifyAskPK) _o;

        // The exact class must match, then all five fields are compared. These are the same fields
        // hashCode combines, so equal objects produce equal hashes.
        return JceUtil.equals(this.lPKID, _t.lPKID) && JceUtil.equals(this.pk, _t.pk)
                && JceUtil.equals(this.from, _t.from) && JceUtil.equals(this.iExpireSeconds, _t.iExpireSeconds)
                && JceUtil.equals(this.mpClientData, _t.mpClientData);
    }

    public int hashCode() {
        final int[] _paras = new int[5];
        _paras[0] = JceUtil.hashCode(this.lPKID);

        _paras[1] = JceUtil.hashCode(this.pk);

        _paras[2] = JceUtil.hashCode(this.from);

        _paras[3] = JceUtil.hashCode(this.iExpireSeconds);

        _paras[4] = JceUtil.hashCode(this.mpClientData);

        // Arrays.hashCode starts at 1 and, for each of the five entries, multiplies by 31 and adds
        // the entry, so swapping two entries changes the result.
        return Arrays.hashCode(_paras);
    }

}
