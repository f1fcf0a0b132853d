/*
 * Response carrying a result code, a message and a list of CPGiftRecord, encoded as JCE tags 0 to
 * 2. On first use, readFrom builds a static one-element list whose single default CPGiftRecord
 * tells the stream the element type of tag 2, and that template list is shared by all instances.
 * Parcel transport stores the JCE bytes as one byte array. The nested records travel inside those
 * bytes instead of through CPGiftRecord's own Parcel methods.
 */
package com.calnorel.wup.giftreportbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetCPGiftRecordRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Object.clone makes a shallow copy, so the clone shares the vRecord list, and adding or
     * removing records through the clone also changes the original's list.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch(CloneNotSupportedException ex) {
        }
        return o;
    }

    public int iCode = 0;
    public String sMessage = "";
    /**
     * The default is null, not an empty list, so code that reads a default-built response must
     * check for null before iterating.
     */
    public ArrayList<CPGiftRecord> vRecord = null;

    /**
     * The field initializers are passed through the setters, so a default response has code 0, an
     * empty message and a null list.
     */
    public GetCPGiftRecordRsp() {
        setICode(iCode);
        setSMessage(sMessage);
        setVRecord(vRecord);
    }

    public GetCPGiftRecordRsp(int iCode, String sMessage, ArrayList<CPGiftRecord> vRecord) {
        setICode(iCode);
        setSMessage(sMessage);
        setVRecord(vRecord);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;

        GetCPGiftRecordRsp t = (GetCPGiftRecordRsp) o;
        return (JceUtil.equals(iCode, t.iCode)
                && JceUtil.equals(sMessage, t.sMessage)
                && JceUtil.equals(vRecord, t.vRecord));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(iCode), JceUtil.hashCode(sMessage), JceUtil.hashCode(vRecord)});
    }

    /**
     * A template list whose single default CPGiftRecord only shows the stream which element type
     * to decode for tag 2.
     */
    static ArrayList<CPGiftRecord> cache_vRecord;

    @Override
    public void readFrom(JceInputStream _is) {
        this.setICode(_is.read(this.iCode, 0, false));
        this.setSMessage(_is.readString(1, false));
        // The template is built once and kept in the static field. Its one placeholder element is
        // what carries the element type, since an empty list would hold no element to show it.
        if(null == cache_vRecord) {
            cache_vRecord = new ArrayList<CPGiftRecord>();
            CPGiftRecord _tmp_cache_vRecord = new CPGiftRecord();
            cache_vRecord.add(_tmp_cache_vRecord);
        }
        // Tag 2 is decoded against the template list and cast back to ArrayList of CPGiftRecord
        // before it is stored in vRecord.
        this.setVRecord((ArrayList<CPGiftRecord>) _is.read(cache_vRecord, 2, false));
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sMessage, "sMessage");
        _ds.display(this.vRecord, "vRecord");
    }

    /**
     * A null message or a null list leaves tag 1 or tag 2 out of the output, but an empty list is
     * still written. The code in tag 0 is always written.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if(null != this.sMessage) {
            _os.write(this.sMessage, 1);
        }
        if(null != this.vRecord) {
            _os.write(this.vRecord, 2);
        }
    }

    public int getICode() {
        return this.iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public ArrayList<CPGiftRecord> getVRecord() {
        return this.vRecord;
    }

    public void setVRecord(ArrayList<CPGiftRecord> vRecord) {
        this.vRecord = vRecord;
    }

    public String className() {
        return "Nimo.GetCPGiftRecordRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.giftreportbase.GetCPGiftRecordRsp";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flag is ignored. The whole response, including every nested record, is stored as one JCE
     * byte array, which CREATOR reads back with createByteArray.
     */
    @Override
    public void writeToParcel(Parcel _os, int flag) {
        JceOutputStream _jos = new JceOutputStream();
        writeTo(_jos);
        _os.writeByteArray(_jos.toByteArray());
    }

    /**
     * Decoding fills a new default response through readFrom, so the list comes from tag 2 of the
     * stored bytes and is decoded against the shared template.
     */
    public static final Creator<GetCPGiftRecordRsp> CREATOR = new Creator<GetCPGiftRecordRsp>() {
        @Override
        public GetCPGiftRecordRsp createFromParcel(Parcel _os) {
            byte[] _b = _os.createByteArray();
            JceInputStream _jis = new JceInputStream();
            _jis.warp(_b);
            GetCPGiftRecordRsp _lvalue = new GetCPGiftRecordRsp();
            _lvalue.readFrom(_jis);
            return _lvalue;
        }

        @Override
        public GetCPGiftRecordRsp[] newArray(int index) {
            return new GetCPGiftRecordRsp[index];
        }
    };
}
