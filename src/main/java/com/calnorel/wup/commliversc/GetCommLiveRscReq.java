/*
 * Carries a request made of a UserId, an AnchorInfo, an integer function id and a filter string,
 * encoded as JCE tags 0 to 3. readFrom and writeTo mirror each other tag for tag. The Parcelable
 * side writes writeTo's bytes into a Parcel and feeds them back through readFrom. The two nested
 * types are decoded with the help of static template objects that are built the first time any
 * instance reads. equals, hashCode and display cover the same four fields.
 */
package com.calnorel.wup.commliversc;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.AnchorInfo;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetCommLiveRscReq extends JceStruct implements Cloneable, Parcelable {
    public UserId tUserId = null;

    public AnchorInfo tAnchorInfo = null;

    public int iCommRscFuncID = 0;

    public String sFilter = "";

    /**
     * Reassigns the initializer defaults through the setters: both nested objects null, function
     * id 0, filter empty.
     */
    public GetCommLiveRscReq() {
        setTUserId(tUserId);
        setTAnchorInfo(tAnchorInfo);
        setICommRscFuncID(iCommRscFuncID);
        setSFilter(sFilter);
    }

    public String className() {
        return "Nimo.GetCommLiveRscReq";
    }

    /**
     * Returns the result of super.clone, or null if that call throws CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _jd = new JceDisplayer(sb, level);
        _jd.display(tUserId, "tUserId");
        _jd.display(tAnchorInfo, "tAnchorInfo");
        _jd.display(iCommRscFuncID, "iCommRscFuncID");
        _jd.display(sFilter, "sFilter");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so an instance of a subclass never compares equal
        // even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        com.calnorel.wup.commliversc.GetCommLiveRscReq t = (GetCommLiveRscReq) o;
        return (JceUtil.equals(tUserId, t.tUserId) && JceUtil.equals(tAnchorInfo, t.tAnchorInfo) && JceUtil.equals(iCommRscFuncID, t.iCommRscFuncID) && JceUtil.equals(sFilter, t.sFilter));
    }

    public int getICommRscFuncID() {
        return iCommRscFuncID;
    }

    public String getSFilter() {
        return sFilter;
    }

    public AnchorInfo getTAnchorInfo() {
        return tAnchorInfo;
    }

    public UserId getTUserId() {
        return tUserId;
    }

    public int hashCode() {
        int[] result = new int[4];
        result[0] = JceUtil.hashCode(tUserId);
        result[1] = JceUtil.hashCode(tAnchorInfo);
        result[2] = JceUtil.hashCode((int) iCommRscFuncID);
        result[3] = JceUtil.hashCode(sFilter);
        // The four hashes are combined positionally, matching the four fields that equals
        // compares.
        return Arrays.hashCode(result);
    }

    public static final Creator<GetCommLiveRscReq> CREATOR = new Creator<GetCommLiveRscReq>() {
        public GetCommLiveRscReq createFromParcel(Parcel _p) {
            GetCommLiveRscReq _o = new GetCommLiveRscReq();
            JceInputStream _ci = new JceInputStream();
            // Decodes the byte array that writeToParcel stored, so both methods must keep using
            // the same single byte-array entry.
            _ci.warp(_p.createByteArray());
            _o.readFrom(_ci);
            return _o;
        }

        public GetCommLiveRscReq[] newArray(int size) {
            return new GetCommLiveRscReq[size];
        }
    };

    /**
     * Fields are read in tag order 0 to 3, each marked optional, so bytes from a sender that
     * omitted a field still decode.
     */
    public void readFrom(JceInputStream _is) {
        // Each template is built once on first use and passed to read only to indicate which
        // struct type tag 0 or tag 1 holds.
        if (cache_tUserId == null) {
            cache_tUserId =  new UserId();
        }
        setTUserId((UserId) _is.read(cache_tUserId, 0, false));
        if (cache_tAnchorInfo == null) {
            cache_tAnchorInfo =  new AnchorInfo();
        }
        setTAnchorInfo((AnchorInfo) _is.read(cache_tAnchorInfo, 1, false));
        // The current id is passed as the fallback, so if tag 2 is absent the field keeps its
        // value, 0 on a fresh object.
        setICommRscFuncID(_is.read(iCommRscFuncID, 2, false));
        setSFilter(_is.readString(3, false));
    }

    public void setICommRscFuncID(int iCommRscFuncID) {
        this.iCommRscFuncID = iCommRscFuncID;
    }

    public void setSFilter(String sFilter) {
        this.sFilter = sFilter;
    }

    public void setTAnchorInfo(AnchorInfo tAnchorInfo) {
        this.tAnchorInfo = tAnchorInfo;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    /**
     * Static templates shared across every instance; they are assigned only inside readFrom.
     */
    static UserId cache_tUserId;
    static AnchorInfo cache_tAnchorInfo;

    public void writeTo(JceOutputStream _os) {
        // Null nested objects and a null filter are left out of the output, while iCommRscFuncID
        // is written unconditionally, so an id of 0 still appears under tag 2.
        if (null != tUserId) {
            _os.write(tUserId, 0);
        }
        if (null != tAnchorInfo) {
            _os.write(tAnchorInfo, 1);
        }
        _os.write(iCommRscFuncID, 2);
        if (null != sFilter) {
            _os.write(sFilter, 3);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used; the parcel receives one byte array holding the full JCE
     * encoding.
     */
    public void writeToParcel(Parcel _p, int flags) {
        JceOutputStream _co = new JceOutputStream();
        writeTo(_co);
        _p.writeByteArray(_co.toByteArray());
    }

    public GetCommLiveRscReq(UserId tUserId, AnchorInfo tAnchorInfo, int iCommRscFuncID, String sFilter) {
        setTUserId(tUserId);
        setTAnchorInfo(tAnchorInfo);
        setICommRscFuncID(iCommRscFuncID);
        setSFilter(sFilter);
    }

    public String fullClassName() {
        return "com.calnorel.wup.commliversc.GetCommLiveRscReq";
    }
}
