/*
 * Carries a notice with two user ids and their nicknames, a room id, a long value lTimeS and a
 * boolean, encoded as a JCE struct on tags 0 to 6. No field is a nested struct, so readFrom needs
 * no static caches. writeTo emits the fields in tag order, and readFrom reads them back by tag.
 * The Parcelable methods put that encoding into a Parcel as a single byte array. equals and
 * hashCode both span all seven fields.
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

public class ForbidUserMessageNotice extends JceStruct
        implements Cloneable, Parcelable
{
    public long lForbidUid = 0L;

    public long lRoomId = 0L;

    public long lTimeS = 0L;

    /**
     * Empty rather than null by default, so writeTo sends tag 3 unless the field has been set to
     * null.
     */
    public String sForbidNick = "";

    public long lOperateUid = 0L;

    /**
     * Same default as sForbidNick; a null value here makes writeTo skip tag 5.
     */
    public String sOperateNick = "";

    /**
     * Starts as true, unlike the zero or empty defaults of the other fields. A fresh notice read
     * from bytes without tag 6 stays true, because readFrom passes the current value as the
     * fallback.
     */
    public boolean bPrsentner = true;

    public String className()
    {
        return "Nimo.ForbidUserMessageNotice";
    }

    /**
     * Field initializers have already run, so the setters only reassign the defaults, including
     * true for bPrsentner.
     */
    public ForbidUserMessageNotice() {
        setLForbidUid(this.lForbidUid);
        setLRoomId(this.lRoomId);
        setLTimeS(this.lTimeS);
        setSForbidNick(this.sForbidNick);
        setLOperateUid(this.lOperateUid);
        setSOperateNick(this.sOperateNick);
        setBPrsentner(this.bPrsentner);
    }

    public ForbidUserMessageNotice(long lForbidUid, long lRoomId, long lTimeS, String sForbidNick, long lOperateUid, String sOperateNick, boolean bPrsentner) {
        setLForbidUid(lForbidUid);
        setLRoomId(lRoomId);
        setLTimeS(lTimeS);
        setSForbidNick(sForbidNick);
        setLOperateUid(lOperateUid);
        setSOperateNick(sOperateNick);
        setBPrsentner(bPrsentner);
    }

    public static final Parcelable.Creator<ForbidUserMessageNotice> CREATOR = new Parcelable.Creator<ForbidUserMessageNotice>()
    {
        // Starts from the default constructor before readFrom, so any tag absent from the parcel
        // bytes falls back to that constructor's numeric or boolean defaults.
        public ForbidUserMessageNotice createFromParcel(Parcel _source)
        {
            byte[] bb = _source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bb);
            ForbidUserMessageNotice _jce = new ForbidUserMessageNotice();
            _jce.readFrom(_is);
            return _jce;
        }

        public ForbidUserMessageNotice[] newArray(int size)
        {
            return new ForbidUserMessageNotice[size];
        }
    };

    public String fullClassName()
    {
        return "com.calnorel.wup.nimobase.ForbidUserMessageNotice";
    }

    public boolean equals(Object _o)
    {
        if (this == _o) {
            return true;
        }
        if ((_o == null) || (getClass() != _o.getClass())) {
            return false;
        }
        ForbidUserMessageNotice _t = (ForbidUserMessageNotice)_o;
        // All seven fields must match; hashCode combines the same seven, so equal notices hash
        // alike.
        return JceUtil.equals(this.lForbidUid, _t.lForbidUid) && JceUtil.equals(this.lRoomId, _t.lRoomId) && JceUtil.equals(this.lTimeS, _t.lTimeS) && JceUtil.equals(this.sForbidNick, _t.sForbidNick) && JceUtil.equals(this.lOperateUid, _t.lOperateUid) && JceUtil.equals(this.sOperateNick, _t.sOperateNick) && JceUtil.equals(this.bPrsentner, _t.bPrsentner);
    }

    public int hashCode()
    {
        int[] _h = { JceUtil.hashCode(this.lForbidUid), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lTimeS), JceUtil.hashCode(this.sForbidNick), JceUtil.hashCode(this.lOperateUid), JceUtil.hashCode(this.sOperateNick), JceUtil.hashCode(this.bPrsentner) };

        return Arrays.hashCode(_h);
    }

    /**
     * Only the two strings are checked for null, since the other fields are primitives. For
     * example, a default notice writes all seven tags, because both strings are "" rather than
     * null.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.lForbidUid, 0);
        _os.write(this.lRoomId, 1);
        _os.write(this.lTimeS, 2);
        if (null != this.sForbidNick) {
            _os.write(this.sForbidNick, 3);
        }
        _os.write(this.lOperateUid, 4);
        if (null != this.sOperateNick) {
            _os.write(this.sOperateNick, 5);
        }
        _os.write(this.bPrsentner, 6);
    }

    public void readFrom(JceInputStream _is)
    {
        setLForbidUid(_is.read(this.lForbidUid, 0, false));

        setLRoomId(_is.read(this.lRoomId, 1, false));

        setLTimeS(_is.read(this.lTimeS, 2, false));

        // readString takes no fallback argument, unlike the numeric reads, so the "" default is
        // not offered here; tag 5 below is read the same way.
        setSForbidNick(_is.readString(3, false));

        setLOperateUid(_is.read(this.lOperateUid, 4, false));

        setSOperateNick(_is.readString(5, false));

        // The boolean read passes the current bPrsentner as its fallback, which keeps the true
        // default when tag 6 is absent.
        setBPrsentner(_is.read(this.bPrsentner, 6, false));
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lForbidUid, "lForbidUid");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.lTimeS, "lTimeS");
        _ds.display(this.sForbidNick, "sForbidNick");
        _ds.display(this.lOperateUid, "lOperateUid");
        _ds.display(this.sOperateNick, "sOperateNick");
        _ds.display(this.bPrsentner, "bPrsentner");
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        // Only the JCE bytes go into the parcel, so createFromParcel must decode them with
        // readFrom in the same tag layout.
        parcel.writeByteArray(_os.toByteArray());
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * If super.clone throws CloneNotSupportedException, it is swallowed and null is returned, so
     * callers must allow for null.
     */
    public Object clone()
    {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException localCloneNotSupportedException) {
        }
        return o;
    }

    public long getLForbidUid() {
        return this.lForbidUid;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public long getLTimeS() {
        return this.lTimeS;
    }

    public String getSForbidNick() {
        return this.sForbidNick;
    }

    public long getLOperateUid() {
        return this.lOperateUid;
    }

    public String getSOperateNick() {
        return this.sOperateNick;
    }

    public boolean getBPrsentner() {
        return this.bPrsentner;
    }

    public void setLForbidUid(long lForbidUid) {
        this.lForbidUid = lForbidUid;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setLTimeS(long lTimeS) {
        this.lTimeS = lTimeS;
    }

    public void setSForbidNick(String sForbidNick) {
        this.sForbidNick = sForbidNick;
    }

    public void setLOperateUid(long lOperateUid) {
        this.lOperateUid = lOperateUid;
    }

    public void setSOperateNick(String sOperateNick) {
        this.sOperateNick = sOperateNick;
    }

    public void setBPrsentner(boolean bPrsentner) {
        this.bPrsentner = bPrsentner;
    }
}
