/*
 * Request message carrying a user identifier, an app id, a session id, a list of updated users and
 * a language string, encoded in the JCE tagged format as tags 0 to 4. writeTo and readFrom define
 * the wire layout. The Parcelable methods reuse them by wrapping the whole JCE encoding in one
 * byte array, so a parcel round trip is the same as a JCE round trip. equals and hashCode both
 * cover all five fields, which keeps them consistent. Two static templates tell the input stream
 * which types to build for the struct field and the list field.
 */
package com.dallevex.link.common.session.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class UpdateSytaToClientDataReq extends JceStruct implements Cloneable, Parcelable {

    public BizUserId tId = null;

    public String sAppId = "";

    public String sSessionId = "";

    public ArrayList<SytaToUpdatedUserInfo> vUpdatedUser = null;

    public String sLang = "";

    public UpdateSytaToClientDataReq() {
    }

    public UpdateSytaToClientDataReq(BizUserId tId, String sAppId, String sSessionId, ArrayList<SytaToUpdatedUserInfo> vUpdatedUser, String sLang) {
        this.tId = tId;
        this.sAppId = sAppId;
        this.sSessionId = sSessionId;
        this.vUpdatedUser = vUpdatedUser;
        this.sLang = sLang;
    }

    /**
     * Object.clone makes a shallow copy, so tId and the vUpdatedUser list are shared with the
     * original. The class implements Cloneable, so its own instances do not reach the null branch.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException exception) {
            return null;
        }
    }

    public String className() {
        return "HYCOMM.UpdateSytaToClientDataReq";
    }

    public String fullClassName() {
        return "com.duowan.HYCOMM.UpdateSytaToClientDataReq";
    }

    /**
     * The parcel payload is only the JCE bytes, written as one length-prefixed byte array. CREATOR
     * must read them back with createByteArray in the same order, or the parcel is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }

    /**
     * This mirrors writeToParcel: it takes the byte array, wraps it in a JCE input stream and runs
     * readFrom on a fresh instance.
     */
    public static final Creator<UpdateSytaToClientDataReq> CREATOR = new Creator<UpdateSytaToClientDataReq>() {
        @Override
        public UpdateSytaToClientDataReq createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(bytes);
            UpdateSytaToClientDataReq data = new UpdateSytaToClientDataReq();
            data.readFrom(inputStream);
            return data;
        }

        @Override
        public UpdateSytaToClientDataReq[] newArray(int size) {
            return new UpdateSytaToClientDataReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.sAppId, "sAppId");
        _ds.display(this.sSessionId, "sSessionId");
        _ds.display(this.vUpdatedUser, "vUpdatedUser");
        _ds.display(this.sLang, "sLang");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UpdateSytaToClientDataReq that = (UpdateSytaToClientDataReq) o;

        return JceUtil.equals(this.tId, that.tId)
                && JceUtil.equals(this.sAppId, that.sAppId)
                && JceUtil.equals(this.sSessionId, that.sSessionId)
                && JceUtil.equals(this.vUpdatedUser, that.vUpdatedUser)
                && JceUtil.equals(this.sLang, that.sLang);
    }

    /**
     * Arrays.hashCode folds the five per-field hashes into one value, over the same fields that
     * equals compares.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.tId),
                JceUtil.hashCode(this.sAppId),
                JceUtil.hashCode(this.sSessionId),
                JceUtil.hashCode(this.vUpdatedUser),
                JceUtil.hashCode(this.sLang)
        });
    }

    /**
     * These templates are created lazily on the first readFrom and then shared by every instance.
     * They are passed to the stream only to name the types of tags 0 and 3.
     */
    static BizUserId cache_tId;

    static ArrayList<SytaToUpdatedUserInfo> cache_vUpdatedUser;

    /**
     * The tags must match writeTo. Every read passes false for required, so a field missing from
     * the input does not fail the read.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_tId == null) {
            cache_tId = new BizUserId();
        }
        this.tId = (BizUserId) _is.read(cache_tId, 0, false);
        this.sAppId = _is.readString(1, false);
        this.sSessionId = _is.readString(2, false);
        // The list template holds one element, so the reader has an element type to go by when it
        // decodes tag 3.
        if (cache_vUpdatedUser == null) {
            cache_vUpdatedUser = new ArrayList<SytaToUpdatedUserInfo>();
            SytaToUpdatedUserInfo info = new SytaToUpdatedUserInfo();
            cache_vUpdatedUser.add(info);
        }
        this.vUpdatedUser = (ArrayList<SytaToUpdatedUserInfo>) _is.read(cache_vUpdatedUser, 3, false);
        this.sLang = _is.readString(4, false);
    }


    /**
     * A null field is skipped rather than written, so it is simply absent from the encoding.
     * readFrom accepts this because it reads every tag as optional.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        if (this.sAppId != null) {
            _os.write(this.sAppId, 1);
        }
        if (this.sSessionId != null) {
            _os.write(this.sSessionId, 2);
        }
        if (this.vUpdatedUser != null) {
            _os.write(this.vUpdatedUser, 3);
        }
        if (this.sLang != null) {
            _os.write(this.sLang, 4);
        }
    }
}
