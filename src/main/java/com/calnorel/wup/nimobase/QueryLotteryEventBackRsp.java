/*
 * Holds a response with an error code, a total count and a list of LotteryEventData entries, and
 * converts it to and from the Jce tagged binary format. readFrom and writeTo use the same tags: 0
 * for the error code, 1 for the total count and 2 for the list. A value written by one therefore
 * reads back through the other. display, equals and hashCode all cover these same three fields.
 * The static cache_vData is shared by every instance and is built on the first readFrom call.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class QueryLotteryEventBackRsp extends JceStruct implements Cloneable {

    /**
     * Shared list holding one prototype element, handed to the stream only as a type template for
     * decoding tag 2; created lazily by readFrom.
     */
    static ArrayList<LotteryEventData> cache_vData;
    public int iErrCode = 0;
    public int iTotalCount = 0;
    public ArrayList<LotteryEventData> vData = null;

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ignore) {}
        return null;
    }

    /**
     * Runs the setters on the field initializers, so a new instance starts with error code 0,
     * count 0 and a null list.
     */
    public QueryLotteryEventBackRsp() {
        setIErrCode(this.iErrCode);
        setITotalCount(this.iTotalCount);
        setVData(this.vData);
    }

    public QueryLotteryEventBackRsp(int iErrCode, int iTotalCount, ArrayList<LotteryEventData> vData) {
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

    public String className() {
        return "Nimo.QueryLotteryEventBackRsp";
    }

    public String fullClassName() {
        return "QueryLotteryEventBackRsp";
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iErrCode, "iErrCode");
        _ds.display(this.iTotalCount, "iTotalCount");
        _ds.display(this.vData, "vData");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        QueryLotteryEventBackRsp o2 = (QueryLotteryEventBackRsp) o;
        return JceUtil.equals(this.iErrCode, o2.iErrCode) && JceUtil.equals(this.iTotalCount, o2.iTotalCount) && JceUtil.equals(this.vData, o2.vData);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode folds the three per-field hashes as 31*(31*(31+h0)+h1)+h2, so field
        // order matters; it stays consistent with equals because both use the same fields.
        int[] hashes = new int[3];
        hashes[0] = JceUtil.hashCode(this.iErrCode);
        hashes[1] = JceUtil.hashCode(this.iTotalCount);
        hashes[2] = JceUtil.hashCode(this.vData);
        return Arrays.hashCode(hashes);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Reads are optional (false), and the current field value is passed as the fallback for a
        // missing tag, so a stream without tag 0 leaves iErrCode as it was.
        setIErrCode(_is.read(this.iErrCode, 0, false));
        setITotalCount(_is.read(this.iTotalCount, 1, false));
        // The template is built once and then reused by every later decode, on any instance.
        if (cache_vData == null) {
            cache_vData = new ArrayList<>();
            // prototype element so the stream knows the list's element type
            LotteryEventData element = new LotteryEventData();
            cache_vData.add(element);
        }
        // The decoded list for tag 2 comes back untyped and is stored through the setter; if the
        // tag is absent, the template passed in serves as the fallback.
        setVData((ArrayList) _is.read(cache_vData, 2, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iErrCode, 0);
        _os.write(this.iTotalCount, 1);
        ArrayList<LotteryEventData> arrayList = this.vData;
        // A null list is skipped, so tag 2 is simply absent from the output and a reader falls
        // back to its own value for vData.
        if (arrayList != null) {
            _os.write(arrayList, 2);
        }
    }
}
