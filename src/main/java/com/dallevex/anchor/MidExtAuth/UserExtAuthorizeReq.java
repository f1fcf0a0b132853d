/*
 * Carries a request made of a user id, an external uuid string and an int authorize flag, and
 * converts it between JCE binary form and Android Parcels. writeTo emits the fields under tags 0,
 * 1 and 2, and readFrom reads the same tags back as optional. writeToParcel wraps the writeTo
 * output in one byte array, and CREATOR feeds those bytes through readFrom into a new instance, so
 * the parcel content is the JCE encoding. One static UserId is shared by all instances as the read
 * template for tag 0.
 */
package com.dallevex.anchor.MidExtAuth;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UserExtAuthorizeReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Null by default, and writeTo skips it while null, so a request built with the no-argument
     * constructor carries no tag 0.
     */
    public com.duowan.HUYA.UserId tId = null;
    public String extUuid = "";
    /**
     * Unlike the two reference fields, this value is written at tag 2 on every writeTo call,
     * including when it is 0.
     */
    public int isAuthorize = 0;

    public UserExtAuthorizeReq() {
        this.setTId(this.tId);
        this.setExtUuid(this.extUuid);
        this.setIsAuthorize(this.isAuthorize);
    }

    public UserExtAuthorizeReq(com.duowan.HUYA.UserId tId, String extUuid, int isAuthorize) {
        this.setTId(tId);
        this.setExtUuid(extUuid);
        this.setIsAuthorize(isAuthorize);
    }

    /**
     * Delegates to super.clone(); if that throws CloneNotSupportedException the exception is
     * swallowed and null is returned.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public String className() {
        return "MidExtAuth.UserExtAuthorizeReq";
    }

    public String fullClassName() {
        return "com.duowan.MidExtAuth.UserExtAuthorizeReq";
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.extUuid, "extUuid");
        _ds.display(this.isAuthorize, "isAuthorize");
    }

    @Override
    public boolean equals(Object o) {
        // Only an object of exactly this runtime class can be equal, so a subclass instance never
        // equals a plain one.
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            UserExtAuthorizeReq t = (UserExtAuthorizeReq) o;
            return (JceUtil.equals(this.tId, t.tId)
                    && JceUtil.equals(this.extUuid, t.extUuid)
                    && JceUtil.equals(this.isAuthorize, t.isAuthorize));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields in the same order that equals compares them, so equal
        // requests produce equal hash codes.
        int[] cs = new int[]{JceUtil.hashCode(this.tId),
                JceUtil.hashCode(this.extUuid),
                JceUtil.hashCode(this.isAuthorize)};
        return Arrays.hashCode(cs);
    }

    public String getExtUuid() {
        return this.extUuid;
    }

    public int getIsAuthorize() {
        return this.isAuthorize;
    }

    public com.duowan.HUYA.UserId getTId() {
        return this.tId;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Created on the first readFrom and then reused by every later read on any instance, as
        // the template passed for tag 0.
        if (null == cache_tId) {
            cache_tId = new com.duowan.HUYA.UserId();
        }
        this.setTId((com.duowan.HUYA.UserId) _is.read(cache_tId, 0, false));
        this.setExtUuid(_is.readString(1, false));
        // The current isAuthorize value is passed along with tag 2, marked not required, like the
        // other two reads.
        this.setIsAuthorize(_is.read(this.isAuthorize, 2, false));
    }

    public void setExtUuid(String extUuid) {
        this.extUuid = extUuid;
    }

    public void setIsAuthorize(int isAuthorize) {
        this.isAuthorize = isAuthorize;
    }

    public void setTId(com.duowan.HUYA.UserId tId) {
        this.tId = tId;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null field is left out instead of being written, so its tag is absent from the encoded
        // bytes.
        if (null != this.tId) {
            _os.write(this.tId, 0);
        }

        if (null != this.extUuid) {
            _os.write(this.extUuid, 1);
        }

        _os.write(this.isAuthorize, 2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new stream per call means each parcel gets a complete, separate encoding of all three
        // fields.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<UserExtAuthorizeReq> CREATOR = new Creator<UserExtAuthorizeReq>() {
        @Override
        public UserExtAuthorizeReq createFromParcel(Parcel in) {
            // Reads the single byte array written by writeToParcel; the two sides must stay paired
            // one array per object.
            byte[] bytes = in.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            UserExtAuthorizeReq rapper = new UserExtAuthorizeReq();
            rapper.readFrom(jceInputStream);
            return rapper;
        }

        @Override
        public UserExtAuthorizeReq[] newArray(int size) {
            return new UserExtAuthorizeReq[size];
        }
    };

    static com.duowan.HUYA.UserId cache_tId;
}
