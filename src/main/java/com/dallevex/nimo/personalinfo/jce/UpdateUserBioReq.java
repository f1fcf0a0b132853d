/*
 * Holds a request made of a BaseParam and a bio string, encoded in the Jce tagged format under
 * tags 0 and 1 and carried through Android parcels as one Jce-encoded byte array. writeTo skips
 * any null field, and readFrom reads both tags as optional, so either tag may be missing from the
 * bytes without the read failing. equals, hashCode and display cover both fields.
 */
package com.dallevex.nimo.personalinfo.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.Arrays;

public class UpdateUserBioReq extends JceStruct implements Cloneable, Parcelable
{
    /**
     * Starts null, so a default instance writes no tag 0 at all.
     */
    public BaseParam baseParam = null;
    /**
     * Starts as the empty string, which writeTo still encodes; only a null bio is left out of the
     * output.
     */
    public String bio = "";
	
	public UpdateUserBioReq() {
        setBaseParam(baseParam);
        setBio(bio);
    }

    public UpdateUserBioReq(BaseParam baseParam, String bio) {
        setBaseParam(baseParam);
        setBio(bio);
    }

	public BaseParam getBaseParam() {
        return baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

	public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        UpdateUserBioReq other = (UpdateUserBioReq) obj;
        // Compares both fields through JceUtil; the getClass check keeps subclass instances
        // unequal.
        return JceUtil.equals(baseParam, other.baseParam)
                && JceUtil.equals(bio, other.bio);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(
                new int[] {
                    JceUtil.hashCode(baseParam),
                    JceUtil.hashCode(bio)
                }
        );
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        }
        catch (CloneNotSupportedException ex) {
            return null;
        }
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Null fields are skipped rather than written, so tag 0 or tag 1 can be absent from the
        // encoded bytes.
        if (this.baseParam != null) {
            _os.write(baseParam, 0);
        }
        if (this.bio != null) {
            _os.write(bio, 1);
        }
    }

    /**
     * Shared by all instances; created on the first readFrom and then handed to the stream as the
     * type template for decoding tag 0.
     */
    static BaseParam cache_baseParam;
    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // Tag 0 is read as optional, matching writeTo, which leaves it out when baseParam is null.
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        setBio(_is.readString(1, false));
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(baseParam, "baseParam");
        _ds.display(bio, "bio");
    }

    public String className() {
        return "NimoBuss.UpdateUserBioReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.UpdateUserBioReq";
    }

    /**
     * Decodes the single byte array written by writeToParcel through readFrom on a new default
     * instance.
     */
    public static final Creator<UpdateUserBioReq> CREATOR = new Creator<UpdateUserBioReq>() {
        @Override
        public UpdateUserBioReq createFromParcel(Parcel source) {
            byte[] _bytes = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_bytes);
            UpdateUserBioReq msg = new UpdateUserBioReq();
            msg.readFrom(_is);
            return msg;
        }

        @Override
        public UpdateUserBioReq[] newArray(int size) {
            return new UpdateUserBioReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses the same Jce encoding as writeTo, so a null field is also absent from the parcel's
        // bytes; flags are not used.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        byte[] _bytes = _os.toByteArray();
        dest.writeByteArray(_bytes);
    }
}
