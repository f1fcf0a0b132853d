/*
 * Identifies a user to a business service as a JCE struct holding a business id, a uid, a
 * user-agent string, a guid and a nested AuthToken. It is Parcelable in the same way as AuthToken:
 * its JCE bytes go into the parcel as one byte array, which CREATOR decodes with readFrom.
 * readFrom and writeTo must use the same tags, 0 to 4 in field order, with the token encoded as a
 * nested struct at tag 4.
 */
package com.dallevex.link.common.session.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class BizUserId extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<BizUserId> CREATOR = new Creator<BizUserId>() {
        public BizUserId createFromParcel(Parcel in) {
            byte[] bytes = in.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(bytes);
            BizUserId BizUserId = new BizUserId();
            BizUserId.readFrom(inputStream);
            return BizUserId;
        }

        public BizUserId[] newArray(int size) {
            return new BizUserId[size];
        }
    };
    /**
     * Shared by all instances: created on the first readFrom, then handed to every later read of
     * tag 4.
     */
    static AuthToken cache_tToken;
    public String sBizId = "";
    public long lUid = 0L;
    public String sUA = "";
    public String sGuid = "";
    /**
     * Unlike the string fields this defaults to null, and writeTo then omits tag 4.
     */
    public AuthToken tToken = null;

    public BizUserId() {
    }

    public BizUserId(String _sBizId, long _lUid, String _sUA, String _sGuid, AuthToken _tToken) {
        this.sBizId = _sBizId;
        this.lUid = _lUid;
        this.sUA = _sUA;
        this.sGuid = _sGuid;
        this.tToken = _tToken;
    }

    public Object clone() {
        Object cloned = null;

        try {
            cloned = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return cloned;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sBizId, "sBizId");
        _ds.display(this.lUid, "lUid");
        _ds.display(this.sUA, "sUA");
        _ds.display(this.sGuid, "sGuid");
        _ds.display(this.tToken, "tToken");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            BizUserId that = (BizUserId) o;
            // All five fields must match, and the first mismatch returns false without checking
            // the rest; hashCode mixes the same five fields, which keeps the two consistent.
            return !JceUtil.equals(this.sBizId, that.sBizId) ? false : (!JceUtil.equals(this.lUid, that.lUid) ? false : (!JceUtil.equals(this.sUA, that.sUA) ? false : (!JceUtil.equals(this.sGuid, that.sGuid) ? false : JceUtil.equals(this.tToken, that.tToken))));
        } else {
            return false;
        }
    }

    public int hashCode() {
        int[] result = new int[]{JceUtil.hashCode(this.sBizId), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.sUA), JceUtil.hashCode(this.sGuid), JceUtil.hashCode(this.tToken)};
        return Arrays.hashCode(result);
    }

    public void readFrom(JceInputStream _is) {
        this.sBizId = _is.readString(0, false);
        this.lUid = _is.read(this.lUid, 1, false);
        this.sUA = _is.readString(2, false);
        this.sGuid = _is.readString(3, false);
        if (cache_tToken == null) {
            cache_tToken = new AuthToken();
        }

        // The cast relies on the read of tag 4 yielding an AuthToken, the struct type that writeTo
        // puts at that tag.
        this.tToken = (AuthToken) _is.read(cache_tToken, 4, false);
    }

    public void writeTo(JceOutputStream _os) {
        if (this.sBizId != null) {
            _os.write(this.sBizId, 0);
        }

        // lUid is written unconditionally, while each null string or null token is left out of the
        // encoding.
        _os.write(this.lUid, 1);
        if (this.sUA != null) {
            _os.write(this.sUA, 2);
        }

        if (this.sGuid != null) {
            _os.write(this.sGuid, 3);
        }

        if (this.tToken != null) {
            _os.write(this.tToken, 4);
        }

    }

    public String className() {
        return "HYCOMM.BizUserId";
    }

    public String fullClassName() {
        return "com.duowan.HYCOMM.BizUserId";
    }


    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream outputStream = new JceOutputStream();
        this.writeTo(outputStream);
        // Written as one array so createFromParcel can take it back whole with createByteArray.
        dest.writeByteArray(outputStream.toByteArray());
    }

    public int describeContents() {
        return 0;
    }


}
