/*
 * Holds a response record of one int, one long and three booleans and moves it between JCE bytes
 * and Android parcels. writeTo emits the fields under tags 0 to 4 and readFrom reads the same tags
 * back, so the tag numbers are the contract between the two. writeToParcel wraps that JCE encoding
 * in a single parcel byte array and CREATOR unwraps it, so a parcel round trip is also a JCE round
 * trip. equals, hashCode and display walk the same five fields in tag order.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class QueryAnchorAuthRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance from the one byte array that writeToParcel wrote: the bytes are wrapped
     * in a JceInputStream and decoded by readFrom into a freshly constructed object.
     */
    public static final Parcelable.Creator<QueryAnchorAuthRsp> CREATOR = new Parcelable.Creator<QueryAnchorAuthRsp>() {
        @Override // android.os.Parcelable.Creator
        public QueryAnchorAuthRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            QueryAnchorAuthRsp queryAnchorAuthRsp = new QueryAnchorAuthRsp();
            queryAnchorAuthRsp.readFrom(jceInputStream);
            return queryAnchorAuthRsp;
        }

        @Override // android.os.Parcelable.Creator
        public QueryAnchorAuthRsp[] newArray(int size) {
            return new QueryAnchorAuthRsp[size];
        }
    };
    public int iErrCode = 0;
    public long lAnchorUid = 0;
    /**
     * The three flags start true, and readFrom falls back to the current value for a missing tag,
     * so a message that lacks tags 2 to 4 leaves them true rather than false.
     */
    public boolean bAuthorized = true;
    public boolean bFansLotAuth = true;
    public boolean bSubscribeAuth = true;

    public QueryAnchorAuthRsp() {
        // Passes each initializer value back through its setter, so a new instance holds 0, 0,
        // true, true, true.
        setIErrCode(this.iErrCode);
        setLAnchorUid(this.lAnchorUid);
        setBAuthorized(this.bAuthorized);
        setBFansLotAuth(this.bFansLotAuth);
        setBSubscribeAuth(this.bSubscribeAuth);
    }

    @Override // java.lang.Object
    public Object clone() {
        // If super.clone throws CloneNotSupportedException, null is returned instead of the
        // exception.
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public String className() {
        return "Nimo.QueryAnchorAuthRsp";
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iErrCode, "iErrCode");
        jceDisplayer.display(this.lAnchorUid, "lAnchorUid");
        jceDisplayer.display(this.bAuthorized, "bAuthorized");
        jceDisplayer.display(this.bFansLotAuth, "bFansLotAuth");
        jceDisplayer.display(this.bSubscribeAuth, "bSubscribeAuth");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // QueryAnchorAuthRsp.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        QueryAnchorAuthRsp queryAnchorAuthRsp = (QueryAnchorAuthRsp) obj;
        return JceUtil.equals(this.iErrCode, queryAnchorAuthRsp.iErrCode) && JceUtil.equals(this.lAnchorUid, queryAnchorAuthRsp.lAnchorUid) && JceUtil.equals(this.bAuthorized, queryAnchorAuthRsp.bAuthorized) && JceUtil.equals(this.bFansLotAuth, queryAnchorAuthRsp.bFansLotAuth) && JceUtil.equals(this.bSubscribeAuth, queryAnchorAuthRsp.bSubscribeAuth);
    }

    public String fullClassName() {
        return "com.duowan.Nimo.QueryAnchorAuthRsp";
    }

    public boolean getBAuthorized() {
        return this.bAuthorized;
    }

    public boolean getBFansLotAuth() {
        return this.bFansLotAuth;
    }

    public boolean getBSubscribeAuth() {
        return this.bSubscribeAuth;
    }

    public int getIErrCode() {
        return this.iErrCode;
    }

    public long getLAnchorUid() {
        return this.lAnchorUid;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes the same five fields that equals compares, in the same order, so equal objects
        // give equal hashes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iErrCode), JceUtil.hashCode(this.lAnchorUid), JceUtil.hashCode(this.bAuthorized), JceUtil.hashCode(this.bFansLotAuth), JceUtil.hashCode(this.bSubscribeAuth)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value and false for required, so a missing tag
        // leaves the field unchanged; decoding an empty array on a fresh instance keeps iErrCode 0
        // and bAuthorized true.
        setIErrCode(jceInputStream.read(this.iErrCode, 0, false));
        setLAnchorUid(jceInputStream.read(this.lAnchorUid, 1, false));
        setBAuthorized(jceInputStream.read(this.bAuthorized, 2, false));
        setBFansLotAuth(jceInputStream.read(this.bFansLotAuth, 3, false));
        setBSubscribeAuth(jceInputStream.read(this.bSubscribeAuth, 4, false));
    }

    public void setBAuthorized(boolean bAuthorized) {
        this.bAuthorized = bAuthorized;
    }

    public void setBFansLotAuth(boolean bFansLotAuth) {
        this.bFansLotAuth = bFansLotAuth;
    }

    public void setBSubscribeAuth(boolean bSubscribeAuth) {
        this.bSubscribeAuth = bSubscribeAuth;
    }

    public void setIErrCode(int iErrCode) {
        this.iErrCode = iErrCode;
    }

    public void setLAnchorUid(long lAnchorUid) {
        this.lAnchorUid = lAnchorUid;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags 0 to 4 here must match those in readFrom, or a round trip through writeToParcel and
        // CREATOR decodes values into the wrong fields.
        jceOutputStream.write(this.iErrCode, 0);
        jceOutputStream.write(this.lAnchorUid, 1);
        jceOutputStream.write(this.bAuthorized, 2);
        jceOutputStream.write(this.bFansLotAuth, 3);
        jceOutputStream.write(this.bSubscribeAuth, 4);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returns 0 because the parcel holds only a byte array and no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes into a fresh JceOutputStream and writes the result as one byte array, the form
        // createFromParcel reads back.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public QueryAnchorAuthRsp(int iErrCode, long lAnchorUid, boolean bAuthorized, boolean bFansLotAuth, boolean bSubscribeAuth) {
        setIErrCode(iErrCode);
        setLAnchorUid(lAnchorUid);
        setBAuthorized(bAuthorized);
        setBFansLotAuth(bFansLotAuth);
        setBSubscribeAuth(bSubscribeAuth);
    }
}
