/*
 * Encodes and decodes an eight-field JCE struct made of an int code, an error string, two longs, a
 * content string, two more ints and a nested PayChatOption. readFrom and writeTo use tags 0
 * through 7 in declaration order. writeToParcel and CREATOR carry that encoding through a Parcel
 * as one byte array. The only decoding template is the static PayChatOption, built on the first
 * readFrom call and shared by all instances.
 */
package com.calnorel.wup.paychat;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SendPayChatRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Wire tag 0; always written.
     */
    public int iCode ;

    /**
     * Wire tag 1; written only when non-null, and read through readString.
     */
    public String sErrMsg ;

    public long lUid ;

    public String sContent ;

    public long lAnchorId ;

    /**
     * Wire tag 5; always written.
     */
    public int iLimitTime ;

    public int iGuardianRemainCount ;

    /**
     * Wire tag 7; null by default and then left out of the encoding.
     */
    public PayChatOption tPayChatOption4Guardian ;


    /**
     * With these defaults, both strings are empty rather than null, so a fresh response encodes
     * tags 0 through 6 and skips only tag 7.
     */
    public SendPayChatRsp() {
        iCode = 0;
        setICode(iCode);
        sErrMsg = "";
        setSErrMsg(sErrMsg);
        lUid = 0L;
        setLUid(lUid);
        sContent = "";
        setSContent(sContent);
        lAnchorId = 0L;
        setLAnchorId(lAnchorId);
        iLimitTime = 0;
        setILimitTime(iLimitTime);
        iGuardianRemainCount = 0;
        setIGuardianRemainCount(iGuardianRemainCount);
        tPayChatOption4Guardian = null;
        setTPayChatOption4Guardian(tPayChatOption4Guardian);
    }

    /**
     * Stores each argument directly through its setter, with no checks on any value.
     */
    public SendPayChatRsp(int iCode, String sErrMsg, long lUid, String sContent, long lAnchorId, int iLimitTime, int iGuardianRemainCount, PayChatOption tPayChatOption4Guardian) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setLUid(lUid);
        setSContent(sContent);
        setLAnchorId(lAnchorId);
        setILimitTime(iLimitTime);
        setIGuardianRemainCount(iGuardianRemainCount);
        setTPayChatOption4Guardian(tPayChatOption4Guardian);
    }


    /**
     * Copies through super.clone; a CloneNotSupportedException is discarded and null is returned
     * in its place.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }


    @Override
    public void display(StringBuilder _os, int _level) {
        // Writes the eight fields with their names at the given indent level, in wire-tag order.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sErrMsg, "sErrMsg");
        _ds.display(this.lUid, "lUid");
        _ds.display(this.sContent, "sContent");
        _ds.display(this.lAnchorId, "lAnchorId");
        _ds.display(this.iLimitTime, "iLimitTime");
        _ds.display(this.iGuardianRemainCount, "iGuardianRemainCount");
        _ds.display(this.tPayChatOption4Guardian, "tPayChatOption4Guardian");
    }


    /**
     * getClass equality means a subclass instance never matches, even with the same field values.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || (getClass() != o.getClass()))
            return false;
        SendPayChatRsp t = (SendPayChatRsp) o;
        return (JceUtil.equals(this.iCode, t.iCode)
                && JceUtil.equals(this.sErrMsg, t.sErrMsg)
                && JceUtil.equals(this.lUid, t.lUid)
                && JceUtil.equals(this.sContent, t.sContent)
                && JceUtil.equals(this.lAnchorId, t.lAnchorId)
                && JceUtil.equals(this.iLimitTime, t.iLimitTime)
                && JceUtil.equals(this.iGuardianRemainCount, t.iGuardianRemainCount)
                && JceUtil.equals(this.tPayChatOption4Guardian, t.tPayChatOption4Guardian));
    }


    public int hashCode() {
        // Hashes the same eight fields that equals compares, combined with Arrays.hashCode, so
        // equal responses hash alike.
        int ret = Arrays.hashCode(new int[] {JceUtil.hashCode(this.iCode),
                JceUtil.hashCode(this.sErrMsg),
                JceUtil.hashCode(this.lUid),
                JceUtil.hashCode(this.sContent),
                JceUtil.hashCode(this.lAnchorId),
                JceUtil.hashCode(this.iLimitTime),
                JceUtil.hashCode(this.iGuardianRemainCount),
                JceUtil.hashCode(this.tPayChatOption4Guardian)});
        return ret;
    }


    /**
     * Each tag is optional on read. Numeric reads pass the current field value as the result to
     * use when that tag is missing.
     */
    public void readFrom(JceInputStream _is) {
        this.setICode(( _is.read(this.iCode, 0, false)));
        this.setSErrMsg(( _is.readString(1, false)));
        this.setLUid(( _is.read(this.lUid, 2, false)));
        this.setSContent(( _is.readString(3, false)));
        this.setLAnchorId(( _is.read(this.lAnchorId, 4, false)));
        this.setILimitTime(( _is.read(this.iLimitTime, 5, false)));
        this.setIGuardianRemainCount(( _is.read(this.iGuardianRemainCount, 6, false)));

        // The stream needs a PayChatOption instance to decode tag 7 as that struct type; it is
        // created once and kept for later reads.
        if (cache_tPayChatOption4Guardian == null) {
            cache_tPayChatOption4Guardian = new PayChatOption();
        }
        this.setTPayChatOption4Guardian(( (PayChatOption) _is.read(cache_tPayChatOption4Guardian, 7, false) ));
    }


    /**
     * Only sErrMsg, sContent and tPayChatOption4Guardian can be left out, and only when null. The
     * five numeric fields always go out, and tag numbers must stay identical to those in readFrom.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (this.sErrMsg != null) {
            _os.write(this.sErrMsg, 1);
        }
        _os.write(this.lUid, 2);
        if (this.sContent != null) {
            _os.write(this.sContent, 3);
        }
        _os.write(this.lAnchorId, 4);
        _os.write(this.iLimitTime, 5);
        _os.write(this.iGuardianRemainCount, 6);
        if (this.tPayChatOption4Guardian != null) {
            _os.write(this.tPayChatOption4Guardian, 7);
        }
    }


    /**
     * Static template shared by every instance and created lazily by readFrom.
     */
    static PayChatOption cache_tPayChatOption4Guardian;


    public int getICode() {
        return this.iCode;
    }


    public void setICode( int value) {
        this.iCode = value;
    }


    public String getSErrMsg() {
        return this.sErrMsg;
    }


    public void setSErrMsg( String value) {
        this.sErrMsg = value;
    }


    public long getLUid() {
        return this.lUid;
    }


    public void setLUid( long value) {
        this.lUid = value;
    }


    public String getSContent() {
        return this.sContent;
    }


    public void setSContent( String value) {
        this.sContent = value;
    }


    public long getLAnchorId() {
        return this.lAnchorId;
    }


    public void setLAnchorId( long value) {
        this.lAnchorId = value;
    }


    public int getILimitTime() {
        return this.iLimitTime;
    }


    public void setILimitTime( int value) {
        this.iLimitTime = value;
    }


    public int getIGuardianRemainCount() {
        return this.iGuardianRemainCount;
    }


    public void setIGuardianRemainCount( int value) {
        this.iGuardianRemainCount = value;
    }


    public PayChatOption getTPayChatOption4Guardian() {
        return this.tPayChatOption4Guardian;
    }


    public void setTPayChatOption4Guardian( PayChatOption value) {
        this.tPayChatOption4Guardian = value;
    }


    public int describeContents() {
        return 0;
    }


    /**
     * Puts the whole JCE encoding into the parcel as one byte array, ignoring flags.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream o = new JceOutputStream();
        writeTo(o);
        byte[] buf = o.toByteArray();
        parcel.writeByteArray(buf);
    }


    public static final Parcelable.Creator<SendPayChatRsp> CREATOR = new Parcelable.Creator<SendPayChatRsp>() {

        // Decodes into a new default-constructed response, so any absent numeric tag leaves its
        // constructor value of zero.
        public SendPayChatRsp createFromParcel(Parcel parcel) {
            byte[] rawData = parcel.createByteArray();
            JceInputStream i = new JceInputStream();
            i.warp(rawData);
            SendPayChatRsp result = new SendPayChatRsp();
            result.readFrom(i);
            return result;
        }


        public SendPayChatRsp[] newArray(int size) {
            return new SendPayChatRsp[size];
        }

    };


    /**
     * JCE struct name, which is not the same as the Java name that fullClassName gives.
     */
    public String className() {
        return "Nimo.SendPayChatRsp";
    }

    /**
     * full class name of this class, a package name followed by '.' and class name.
     *
     * @return string
     **/

    public String fullClassName() {
        return "com.calnorel.wup.paychat.SendPayChatRsp";
    }
}
