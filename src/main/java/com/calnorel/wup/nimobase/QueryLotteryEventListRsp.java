/*
 * Carries the result of a lottery-event list query: an error code, a total count and a list of
 * LotteryEventData entries, encoded under JCE tags 0, 1 and 2. writeTo and readFrom share that tag
 * mapping, and the Parcelable methods wrap the same encoded bytes in a Parcel. The static
 * cache_vData prototype is shared by all instances and is created on the first read.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class QueryLotteryEventListRsp extends JceStruct implements Cloneable, Parcelable {
    public int iErrCode = 0;
    public int iTotalCount = 0;
    /**
     * Null by default, and tag 2 is written only when this field is non-null.
     */
    public ArrayList<LotteryEventData> vData = null;

    /**
     * Sends the declared defaults through the setters, so the object starts with the error code
     * and total count at 0 and the data list at null.
     */
    public QueryLotteryEventListRsp() {
        setIErrCode(this.iErrCode);
        setITotalCount(this.iTotalCount);
        setVData(this.vData);
    }

    public QueryLotteryEventListRsp(int iErrCode, int iTotalCount, ArrayList<LotteryEventData> vData) {
        setIErrCode(iErrCode);
        setITotalCount(iTotalCount);
        setVData(vData);
    }

    public int getIErrCode() {
        return this.iErrCode;
    }

    public void setIErrCode(int iErrCode) {
        this.iErrCode = iErrCode;
    }

    public int getITotalCount() {
        return this.iTotalCount;
    }

    public void setITotalCount(int iTotalCount) {
        this.iTotalCount = iTotalCount;
    }

    public ArrayList<LotteryEventData> getVData() {
        return this.vData;
    }

    public void setVData(ArrayList<LotteryEventData> vData) {
        this.vData = vData;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.QueryLotteryEventListRsp";
    }

    public String className() {
        return "Nimo.QueryLotteryEventListRsp";
    }

    /**
     * Equal only when the classes match exactly and the error code, total count and data list all
     * match under JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        QueryLotteryEventListRsp other = (QueryLotteryEventListRsp) o;
        if (JceUtil.equals(this.iErrCode, other.iErrCode) && JceUtil.equals(this.iTotalCount, other.iTotalCount) && JceUtil.equals(this.vData, other.vData)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int[] hashCodes = new int[3];
        hashCodes[0] = JceUtil.hashCode(this.iErrCode);
        hashCodes[1] = JceUtil.hashCode(this.iTotalCount);
        hashCodes[2] = JceUtil.hashCode(this.vData);
        return Arrays.hashCode(hashCodes);
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.iErrCode, "iErrCode");
        _os.display(this.iTotalCount, "iTotalCount");
        _os.display(this.vData, "vData");
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException th) {
            return null;
        }
    }

    /**
     * All three tags are optional; for the two ints, the current field values serve as the
     * defaults when a tag is absent from the stream.
     */
    public void readFrom(JceInputStream _is) {
        setIErrCode(_is.read(this.iErrCode, 0, false));
        setITotalCount(_is.read(this.iTotalCount, 1, false));
        // A list holding one empty LotteryEventData tells the stream what element type to decode
        // at tag 2; it is built once and shared.
        if (cache_vData == null) {
            cache_vData = new ArrayList();
            cache_vData.add(new LotteryEventData());
        }
        setVData((ArrayList) _is.read(cache_vData, 2, false));
    }

    /**
     * For example, a default response writes only tags 0 and 1, both with value 0, because vData
     * is still null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iErrCode, 0);
        _os.write(this.iTotalCount, 1);
        if (this.vData != null) {
            _os.write(this.vData, 2);
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    /**
     * Reads back the byte array written by writeToParcel and decodes it into a fresh default
     * instance through readFrom.
     */
    public static final Creator<QueryLotteryEventListRsp> CREATOR = new Creator<QueryLotteryEventListRsp>() {
        public QueryLotteryEventListRsp createFromParcel(Parcel parcel) {
            byte[] buf = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(buf);
            QueryLotteryEventListRsp result = new QueryLotteryEventListRsp();
            result.readFrom(_is);
            return result;
        }

        public QueryLotteryEventListRsp[] newArray(int size) {
            return new QueryLotteryEventListRsp[size];
        }
    };
    static ArrayList<LotteryEventData> cache_vData;
}
