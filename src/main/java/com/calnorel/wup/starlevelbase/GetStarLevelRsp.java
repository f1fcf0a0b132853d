/*
 * Response struct with five fields under JCE tags 0 to 4: an int code, a StarLevelDetail, a
 * SeniorStarTaskDetail, a uid and a timestamp. readFrom and writeTo must agree on these tag
 * numbers. The Parcelable methods carry the whole struct through a Parcel as one JCE-encoded byte
 * array rather than field by field. The two static cache fields are shared across all instances
 * and serve as the templates for decoding the nested structs.
 */
package com.calnorel.wup.starlevelbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetStarLevelRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<GetStarLevelRsp> CREATOR = new Creator<GetStarLevelRsp>() {
        // Reverses writeToParcel: the byte array taken from the parcel is decoded by readFrom into
        // a new response.
        public GetStarLevelRsp createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            GetStarLevelRsp ret = new GetStarLevelRsp();
            ret.readFrom(jis);
            return ret;
        }

        public GetStarLevelRsp[] newArray(int size) {
            return new GetStarLevelRsp[size];
        }
    };

    /**
     * Returns the struct name in its dotted namespace form, while fullClassName returns the Java
     * class name.
     */
    public String className() {
        return "Nimo.GetStarLevelRsp";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.starlevelbase.GetStarLevelRsp";
    }

    /**
     * Both are created lazily by readFrom and then reused by every later decode in any instance.
     * Do not rely on their contents.
     */
    static StarLevelDetail cache_tLevelDetail;
    static SeniorStarTaskDetail cache_tTaskDetail;
    public int iCode = 0;
    public StarLevelDetail tLevelDetail = null;
    public SeniorStarTaskDetail tTaskDetail = null;
    public long lUid = 0L;
    public long lTimeStamp = 0L;

    /**
     * Leaves every field at its declared default: code 0, both details null, and uid and timestamp
     * 0.
     */
    public GetStarLevelRsp() {
        this.setICode(0);
        this.setTLevelDetail(tLevelDetail);
        this.setTTaskDetail(tTaskDetail);
        this.setLUid(lUid);
        this.setLTimeStamp(lTimeStamp);
    }

    public GetStarLevelRsp(int iCode, StarLevelDetail tLevelDetail, SeniorStarTaskDetail tTaskDetail, long lUid, long lTimeStamp) {
        this.setICode(iCode);
        this.setTLevelDetail(tLevelDetail);
        this.setTTaskDetail(tTaskDetail);
        this.setLUid(lUid);
        this.setLTimeStamp(lTimeStamp);
    }

    /**
     * If super.clone throws CloneNotSupportedException, the caller gets null instead of an
     * exception.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void readFrom(JceInputStream iStream) {
        // Each read passes the current value as the fallback. For a response built by the default
        // constructor, a stream missing tags 0, 3 or 4 therefore yields 0 for those fields.
        this.setICode(iStream.read(this.iCode, 0, false));
        if (cache_tLevelDetail == null) {
            cache_tLevelDetail = new StarLevelDetail();
        }
        // The nested reads use the shared cache instances as templates, and the results are cast
        // back to their concrete types.
        this.setTLevelDetail((StarLevelDetail) iStream.read(cache_tLevelDetail, 1, false));
        if (cache_tTaskDetail == null) {
            cache_tTaskDetail = new SeniorStarTaskDetail();
        }
        this.setTTaskDetail((SeniorStarTaskDetail) iStream.read(cache_tTaskDetail, 2, false));
        this.setLUid(iStream.read(this.lUid, 3, false));
        this.setLTimeStamp(iStream.read(this.lTimeStamp, 4, false));
    }

    public void writeTo(JceOutputStream oStream) {
        // Fields go out in ascending tag order from 0 to 4. The two nested structs are skipped
        // when null, while the three numbers are always written. For example, a response with code
        // 0 and no details encodes only tags 0, 3 and 4.
        oStream.write(this.iCode, 0);
        if (null != this.tLevelDetail) {
            oStream.write(this.tLevelDetail, 1);
        }
        if (null != this.tTaskDetail) {
            oStream.write(this.tTaskDetail, 2);
        }
        oStream.write(this.lUid, 3);
        oStream.write(this.lTimeStamp, 4);
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.tLevelDetail, "tLevelDetail");
        _ds.display(this.tTaskDetail, "tTaskDetail");
        _ds.display(this.lUid, "lUid");
        _ds.display(this.lTimeStamp, "lTimeStamp");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            GetStarLevelRsp t = (GetStarLevelRsp) o;
            // All five fields must match by value through JceUtil, and getClass equality keeps
            // subclasses from comparing equal.
            return JceUtil.equals(this.iCode, t.iCode) && JceUtil.equals(this.tLevelDetail, t.tLevelDetail) && JceUtil.equals(this.tTaskDetail, t.tTaskDetail) && JceUtil.equals(this.lUid, t.lUid) && JceUtil.equals(this.lTimeStamp, t.lTimeStamp);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Hashes exactly the five fields that equals compares. Any field added to one method must
        // be added to the other.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.iCode),
                JceUtil.hashCode(this.tLevelDetail),
                JceUtil.hashCode(this.tTaskDetail),
                JceUtil.hashCode(this.lUid),
                JceUtil.hashCode(this.lTimeStamp)
        });
    }

    /**
     * The flags argument is ignored. The whole struct becomes one byte array written with
     * writeByteArray, which is why CREATOR reads it back with createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public int getICode() {
        return this.iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public StarLevelDetail getTLevelDetail() {
        return this.tLevelDetail;
    }

    public void setTLevelDetail(StarLevelDetail tLevelDetail) {
        this.tLevelDetail = tLevelDetail;
    }

    public SeniorStarTaskDetail getTTaskDetail() {
        return this.tTaskDetail;
    }

    public void setTTaskDetail(SeniorStarTaskDetail tTaskDetail) {
        this.tTaskDetail = tTaskDetail;
    }

    public long getLUid() {
        return this.lUid;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public long getLTimeStamp() {
        return this.lTimeStamp;
    }

    public void setLTimeStamp(long lTimeStamp) {
        this.lTimeStamp = lTimeStamp;
    }
}
