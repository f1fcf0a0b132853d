/*
 * Holds a response made of an int result, a list of GiftConsumeRecord entries, a long total and an
 * int cursor, and converts it to and from the JCE tagged binary format. writeTo emits the fields
 * under tags 0 to 3 and readFrom reads the same tags back, so the tag numbers must stay in step on
 * both sides and with any peer. equals, hashCode and display walk the same four fields, so a new
 * field belongs in all of them and in both constructors.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetGiftConsumeRecordsRsp extends JceStruct implements Cloneable {
    public int iCode = 0;
    /**
     * Starts null; writeTo leaves tag 1 out while it is null, so such a response carries only tags
     * 0, 2 and 3.
     */
    public ArrayList<GiftConsumeRecord> vGiftConsumeRecord = null;
    public long lTotalValue = 0;
    public int iCursor = 0;

    /**
     * Passes each field's initializer value back through its setter, so a new instance keeps zero
     * and null defaults.
     */
    public GetGiftConsumeRecordsRsp() {
        this.setICode(this.iCode);
        this.setVGiftConsumeRecord(this.vGiftConsumeRecord);
        this.setLTotalValue(this.lTotalValue);
        this.setICursor(this.iCursor);
    }

    public GetGiftConsumeRecordsRsp(int iCode, ArrayList<GiftConsumeRecord> vGiftConsumeRecord, long lTotalValue, int iCursor) {
        this.setICode(iCode);
        this.setVGiftConsumeRecord(vGiftConsumeRecord);
        this.setLTotalValue(lTotalValue);
        this.setICursor(iCursor);
    }

    public Object clone() {
        Object o = null;

        try {
            // If this throws CloneNotSupportedException the exception is dropped and null is
            // returned instead of a copy.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.iCode, "iCode");
        _os.display(this.vGiftConsumeRecord, "vGiftConsumeRecord");
        _os.display(this.lTotalValue, "lTotalValue");
        _os.display(this.iCursor, "iCursor");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            GetGiftConsumeRecordsRsp other = (GetGiftConsumeRecordsRsp) o;
            // Compares through JceUtil in declaration order and stops at the first mismatch; the
            // getClass test above means a subclass instance never equals this one.
            return !JceUtil.equals(this.iCode, other.iCode) ? false : (!JceUtil.equals(this.vGiftConsumeRecord, other.vGiftConsumeRecord) ? false : (!JceUtil.equals(this.lTotalValue, other.lTotalValue) ? false : JceUtil.equals(this.iCursor, other.iCursor)));
        } else {
            return false;
        }
    }

    public int hashCode() {
        int[] hashes = new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.vGiftConsumeRecord), JceUtil.hashCode(this.lTotalValue), JceUtil.hashCode(this.iCursor)};
        // Arrays.hashCode folds the four field hashes h0..h3 as 31*(31*(31*(31+h0)+h1)+h2)+h3,
        // over the same fields equals checks, so equal objects hash alike.
        return Arrays.hashCode(hashes);
    }

    public int getICode() {
        return this.iCode;
    }

    public void setICode(int code) {
        this.iCode = code;
    }

    public ArrayList<GiftConsumeRecord> getVGiftConsumeRecord() {
        return this.vGiftConsumeRecord;
    }

    public void setVGiftConsumeRecord(ArrayList<GiftConsumeRecord> giftConsumeRecord) {
        this.vGiftConsumeRecord = giftConsumeRecord;
    }

    public long getLTotalValue() {
        return lTotalValue;
    }

    public void setLTotalValue(long lTotalValue) {
        this.lTotalValue = lTotalValue;
    }

    public int getICursor() {
        return iCursor;
    }

    public void setICursor(int cursor) {
        this.iCursor = cursor;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (this.vGiftConsumeRecord != null) {
            _os.write(this.vGiftConsumeRecord, 1);
        }
        _os.write(lTotalValue, 2);
        _os.write(iCursor, 3);
    }

    /**
     * One-element prototype list whose GiftConsumeRecord tells the reader which element type to
     * decode; built on the first readFrom and reused by later calls.
     */
    static ArrayList<GiftConsumeRecord> cache_vGiftConsumeRecord;

    public void readFrom(JceInputStream _is) {
        // Each primitive read passes the current field value as its default, so with the required
        // flag false an absent tag leaves that value in place.
        this.setICode(_is.read(this.iCode, 0, false));
        if (cache_vGiftConsumeRecord == null) {
            cache_vGiftConsumeRecord = new ArrayList<GiftConsumeRecord>();
            GiftConsumeRecord record = new GiftConsumeRecord();
            cache_vGiftConsumeRecord.add(record);
        }
        this.setVGiftConsumeRecord((ArrayList<GiftConsumeRecord>) _is.read(cache_vGiftConsumeRecord, 1, false));
        this.setLTotalValue(_is.read(this.lTotalValue, 2, false));
        this.setICursor(_is.read(this.iCursor, 3, false));
    }

    public String className() {
        return "Nimo.GetGiftConsumeRecordsRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.GetGiftConsumeRecordsRsp";
    }
}
