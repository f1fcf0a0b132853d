/*
 * Response struct with an int code under tag 0, a long uid under tag 1 and a TaskDetail under tag
 * 2. The tag order differs from the star level response, where the uid sits under tag 3, so the
 * two responses are not interchangeable on the wire. writeTo and readFrom define the encoding.
 * writeToParcel and CREATOR wrap that encoding in a single byte array so that instances can cross
 * a Parcel. The static cache_tLevelDetail is shared by all instances as the template for decoding
 * tag 2.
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

public class GetStarTaskRsp extends JceStruct implements Cloneable, Parcelable{

    public int iCode = 0;
    public long lUid = 0L;
    public TaskDetail tLevelDetail = null;

    /**
     * Created lazily by the first readFrom call in any instance and reused afterwards as the
     * template for tag 2.
     */
    static TaskDetail cache_tLevelDetail;

    /**
     * Decodes the byte array that writeToParcel wrote; any other parcel layout will not decode
     * correctly.
     */
    public static final Creator<GetStarTaskRsp> CREATOR = new Creator<GetStarTaskRsp>() {
        public GetStarTaskRsp createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            GetStarTaskRsp ret = new GetStarTaskRsp();
            ret.readFrom(jis);
            return ret;
        }

        public GetStarTaskRsp[] newArray(int size) {
            return new GetStarTaskRsp[size];
        }
    };

    public String className() {
        return "Nimo.GetStarTaskRsp";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.starlevelbase.GetStarTaskRsp";
    }

    /**
     * Sets the code to 0 and leaves lUid at 0 and tLevelDetail null; the other two setter calls
     * only pass the fields their own values.
     */
    public GetStarTaskRsp() {
        this.setICode(0);
        this.setLUid(lUid);
        this.setTLevelDetail(tLevelDetail);
    }

    public GetStarTaskRsp(int iCode, long lUid, TaskDetail tLevelDetail) {
        this.setICode(iCode);
        this.setLUid(lUid);
        this.setTLevelDetail(tLevelDetail);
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
        // Each numeric read passes the current value as the fallback, so an absent optional tag
        // leaves that field unchanged.
        this.setICode(iStream.read(this.iCode, 0, false));
        this.setLUid(iStream.read(this.lUid, 1, false));
        if (cache_tLevelDetail == null) {
            cache_tLevelDetail = new TaskDetail();
        }
        // The field is named tLevelDetail but holds a TaskDetail, and the cast must match the type
        // of the cache template.
        this.setTLevelDetail((TaskDetail) iStream.read(cache_tLevelDetail, 2, false));
    }

    public void writeTo(JceOutputStream oStream) {
        // Code and uid are always written, even when they are 0. The detail under tag 2 is skipped
        // when null, so such a response encodes only tags 0 and 1.
        oStream.write(this.iCode, 0);
        oStream.write(this.lUid, 1);
        if (null != this.tLevelDetail) {
            oStream.write(this.tLevelDetail, 2);
        }
    }


    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.lUid, "lUid");
        _ds.display(this.tLevelDetail, "tLevelDetail");
    }


    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            GetStarTaskRsp t = (GetStarTaskRsp) o;
            // Equality requires the same runtime class and equal code, uid and detail by value
            // through JceUtil.
            return JceUtil.equals(this.iCode, t.iCode) && JceUtil.equals(this.lUid, t.lUid) && JceUtil.equals(this.tLevelDetail, t.tLevelDetail);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal responses give equal hash codes.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.iCode),
                JceUtil.hashCode(this.lUid),
                JceUtil.hashCode(this.tLevelDetail)
        });
    }

    @Override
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

    public long getLUid() {
        return this.lUid;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public TaskDetail getTLevelDetail() {
        return this.tLevelDetail;
    }

    public void setTLevelDetail(TaskDetail tLevelDetail) {
        this.tLevelDetail = tLevelDetail;
    }
}
