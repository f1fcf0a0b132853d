/*
 * Holds a reply with a result code, an error message, a family id and five integer settings about
 * clumps, and converts it to and from the JCE tagged binary format. Each field has a fixed tag,
 * from 0 for iCode to 7 for iDurationTime. readFrom and writeTo must keep the same tag numbers, or
 * a round trip would put values in the wrong fields. Android Parcel support wraps the same
 * encoding in one byte array, and equals and hashCode cover all eight fields.
 */
package com.calnorel.wup.wealthfamilystruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetWealthFamilyRoomClumpInfoRsp extends JceStruct implements Cloneable, Parcelable {
    public int iClumpNumLimit;
    public int iCode;
    public int iCurrentClumpNum;
    public int iDurationTime;
    public int iOpenSwitch;
    public int iStartClumpAuth;
    public String sErrMsg;
    public String sFamilyId;

    /**
     * Sets every int to 0 and both strings to the empty string. Because readFrom passes the
     * current int values as fallbacks, an int tag absent from the stream leaves that field at 0.
     */
    public GetWealthFamilyRoomClumpInfoRsp() {
        this.iCode = 0;
        this.sErrMsg = "";
        this.sFamilyId = "";
        this.iCurrentClumpNum = 0;
        this.iClumpNumLimit = 0;
        this.iStartClumpAuth = 0;
        this.iOpenSwitch = 0;
        this.iDurationTime = 0;
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
        setSFamilyId(this.sFamilyId);
        setICurrentClumpNum(this.iCurrentClumpNum);
        setIClumpNumLimit(this.iClumpNumLimit);
        setIStartClumpAuth(this.iStartClumpAuth);
        setIOpenSwitch(this.iOpenSwitch);
        setIDurationTime(this.iDurationTime);
    }

    /**
     * Makes a shallow copy through Object.clone. All fields are ints or immutable Strings, so the
     * copy shares nothing that can be changed through it.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder _out, int _l) {
        JceDisplayer _ds = new JceDisplayer(_out, _l);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sErrMsg, "sErrMsg");
        _ds.display(this.sFamilyId, "sFamilyId");
        _ds.display(this.iCurrentClumpNum, "iCurrentClumpNum");
        _ds.display(this.iClumpNumLimit, "iClumpNumLimit");
        _ds.display(this.iStartClumpAuth, "iStartClumpAuth");
        _ds.display(this.iOpenSwitch, "iOpenSwitch");
        _ds.display(this.iDurationTime, "iDurationTime");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The class check above means an instance of a subclass never equals this one. Equality
        // here requires all eight fields to match, compared through JceUtil.
        GetWealthFamilyRoomClumpInfoRsp that = (GetWealthFamilyRoomClumpInfoRsp) o;
        if (!JceUtil.equals(this.iCode, that.iCode) || !JceUtil.equals(this.sErrMsg, that.sErrMsg) || !JceUtil.equals(this.sFamilyId, that.sFamilyId) || !JceUtil.equals(this.iCurrentClumpNum, that.iCurrentClumpNum) || !JceUtil.equals(this.iClumpNumLimit, that.iClumpNumLimit) || !JceUtil.equals(this.iStartClumpAuth, that.iStartClumpAuth) || !JceUtil.equals(this.iOpenSwitch, that.iOpenSwitch) || !JceUtil.equals(this.iDurationTime, that.iDurationTime)) {
            return false;
        }
        return true;
    }

    public int getIClumpNumLimit() {
        return this.iClumpNumLimit;
    }

    public int getICode() {
        return this.iCode;
    }

    public int getICurrentClumpNum() {
        return this.iCurrentClumpNum;
    }

    public int getIDurationTime() {
        return this.iDurationTime;
    }

    public int getIOpenSwitch() {
        return this.iOpenSwitch;
    }

    public int getIStartClumpAuth() {
        return this.iStartClumpAuth;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public String getSFamilyId() {
        return this.sFamilyId;
    }

    public int hashCode() {
        // Folds the eight per-field hashes with Arrays.hashCode, so objects that equals treats as
        // the same get equal hashes. Adding a field means growing this array and updating equals
        // too.
        int[] hashes = new int[8];
        hashes[0] = JceUtil.hashCode(this.iCode);
        hashes[1] = JceUtil.hashCode(this.sErrMsg);
        hashes[2] = JceUtil.hashCode(this.sFamilyId);
        hashes[3] = JceUtil.hashCode(this.iCurrentClumpNum);
        hashes[4] = JceUtil.hashCode(this.iClumpNumLimit);
        hashes[5] = JceUtil.hashCode(this.iStartClumpAuth);
        hashes[6] = JceUtil.hashCode(this.iOpenSwitch);
        hashes[7] = JceUtil.hashCode(this.iDurationTime);
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream _is) {
        // All tags are read as optional. Each int passes its current value as the fallback, while
        // the strings use readString, which takes no fallback value.
        setICode(_is.read(this.iCode, 0, false));
        setSErrMsg(_is.readString(1, false));
        setSFamilyId(_is.readString(2, false));
        setICurrentClumpNum(_is.read(this.iCurrentClumpNum, 3, false));
        setIClumpNumLimit(_is.read(this.iClumpNumLimit, 4, false));
        setIStartClumpAuth(_is.read(this.iStartClumpAuth, 5, false));
        setIOpenSwitch(_is.read(this.iOpenSwitch, 6, false));
        setIDurationTime(_is.read(this.iDurationTime, 7, false));
    }

    public void setIClumpNumLimit(int iClumpNumLimit) {
        this.iClumpNumLimit = iClumpNumLimit;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setICurrentClumpNum(int iCurrentClumpNum) {
        this.iCurrentClumpNum = iCurrentClumpNum;
    }

    public void setIDurationTime(int iDurationTime) {
        this.iDurationTime = iDurationTime;
    }

    public void setIOpenSwitch(int iOpenSwitch) {
        this.iOpenSwitch = iOpenSwitch;
    }

    public void setIStartClumpAuth(int iStartClumpAuth) {
        this.iStartClumpAuth = iStartClumpAuth;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public void setSFamilyId(String sFamilyId) {
        this.sFamilyId = sFamilyId;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        // Null strings are skipped, so tags 1 and 2 may be missing from the output. The six int
        // fields are always written, zero included.
        if (this.sErrMsg != null) {
            _os.write(this.sErrMsg, 1);
        }
        if (this.sFamilyId != null) {
            _os.write(this.sFamilyId, 2);
        }
        _os.write(this.iCurrentClumpNum, 3);
        _os.write(this.iClumpNumLimit, 4);
        _os.write(this.iStartClumpAuth, 5);
        _os.write(this.iOpenSwitch, 6);
        _os.write(this.iDurationTime, 7);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The whole struct is encoded first and written as one byte array. createFromParcel below
        // reads it back with createByteArray, so both sides must keep this single-array layout.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<GetWealthFamilyRoomClumpInfoRsp> CREATOR = new Creator<GetWealthFamilyRoomClumpInfoRsp>() {

        public GetWealthFamilyRoomClumpInfoRsp createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            // Wraps the bytes in a stream and decodes them into a new default-constructed
            // instance. An int tag absent from the bytes therefore keeps its constructor default
            // of 0.
            inputStream.warp(byteArray);
            GetWealthFamilyRoomClumpInfoRsp getwealthfamilyroomclumpinfoRsp = new GetWealthFamilyRoomClumpInfoRsp();
            getwealthfamilyroomclumpinfoRsp.readFrom(inputStream);
            return getwealthfamilyroomclumpinfoRsp;
        }

        public GetWealthFamilyRoomClumpInfoRsp[] newArray(int size) {
            return new GetWealthFamilyRoomClumpInfoRsp[size];
        }
    };

    /**
     * Resets all fields to defaults, then assigns each argument through its setter in tag order.
     * Null strings are accepted and stored as given, and writeTo later leaves them out.
     */
    public GetWealthFamilyRoomClumpInfoRsp(int iCode, String sErrMsg, String sFamilyId, int iCurrentClumpNum, int iClumpNumLimit, int iStartClumpAuth, int iOpenSwitch, int iDurationTime) {
        this.iCode = 0;
        this.sErrMsg = "";
        this.sFamilyId = "";
        this.iCurrentClumpNum = 0;
        this.iClumpNumLimit = 0;
        this.iStartClumpAuth = 0;
        this.iOpenSwitch = 0;
        this.iDurationTime = 0;
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setSFamilyId(sFamilyId);
        setICurrentClumpNum(iCurrentClumpNum);
        setIClumpNumLimit(iClumpNumLimit);
        setIStartClumpAuth(iStartClumpAuth);
        setIOpenSwitch(iOpenSwitch);
        setIDurationTime(iDurationTime);
    }

    public String className() {
        return "Nimo.GetWealthFamilyRoomClumpInfoRsp";
    }

    /**
     * Returns the Java package path as a literal, so it does not change by itself if the class is
     * moved or renamed. className instead gives the name under the Nimo prefix.
     */
    public String fullClassName() {
        return "com.calnorel.wup.wealthfamilystruct.GetWealthFamilyRoomClumpInfoRsp";
    }
}
