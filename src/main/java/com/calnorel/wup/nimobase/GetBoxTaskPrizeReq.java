/*
 * Holds the seven fields of a request and converts them between the JCE tagged binary encoding and
 * Android Parcels. writeTo and readFrom are the one codec: each field has a fixed tag, from 0
 * (user) to 6 (iPrizeType). writeToParcel and CREATOR carry the writeTo output as a single byte
 * array and feed it back through readFrom. Every field is public and also reachable through a
 * plain setter and getter. equals, hashCode and display cover the same seven fields.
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

public class GetBoxTaskPrizeReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by every instance and created on the first readFrom. It is passed to the stream only
     * as a template that tells it which struct type to decode at tag 0.
     */
    static UserId cache_user;
    public static final Creator<GetBoxTaskPrizeReq> CREATOR = new Creator<GetBoxTaskPrizeReq>() {
        @Override // android.os.Parcelable.Creator
        public GetBoxTaskPrizeReq createFromParcel(Parcel source) {
            GetBoxTaskPrizeReq result = new GetBoxTaskPrizeReq();
            JceInputStream is = new JceInputStream();
            byte[] data = source.createByteArray();
            is.warp(data);
            result.readFrom(is);
            return result;
        }

        @Override // android.os.Parcelable.Creator
        public GetBoxTaskPrizeReq[] newArray(int size) {
            return new GetBoxTaskPrizeReq[size];
        }
    };
    public int iFromType = 0;
    public int iPrizeType = 0;
    public int iTaskId = 0;
    public int iVersion = 0;
    public long lPresenterUid = 0L;
    public long lRoomId = 0L;
    public UserId user = null;

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetBoxTaskPrizeReq";
    }

    public String className() {
        return "Nimo.GetBoxTaskPrizeReq";
    }

    /**
     * Each field's initializer value goes back through its setter, so a new request has a null
     * user and zero in every number.
     */
    public GetBoxTaskPrizeReq() {
        setUser(null);
        setITaskId(this.iTaskId);
        setLRoomId(this.lRoomId);
        setIFromType(this.iFromType);
        setLPresenterUid(this.lPresenterUid);
        setIVersion(this.iVersion);
        setIPrizeType(this.iPrizeType);
    }

    public GetBoxTaskPrizeReq(UserId user, int iTaskId, long lRoomId, int iFromType, long lPresenterUid, int iVersion, int iPrizeType) {
        setUser(user);
        setITaskId(iTaskId);
        setLRoomId(lRoomId);
        setIFromType(iFromType);
        setLPresenterUid(lPresenterUid);
        setIVersion(iVersion);
        setIPrizeType(iPrizeType);
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetBoxTaskPrizeReq that = (GetBoxTaskPrizeReq) o;
        // All seven fields must match, and user is compared through JceUtil rather than by
        // reference. The same seven fields feed hashCode, so equal requests hash alike.
        if (!JceUtil.equals(this.user, that.user) || !JceUtil.equals(this.iTaskId, that.iTaskId) || !JceUtil.equals(this.lRoomId, that.lRoomId) || !JceUtil.equals(this.iFromType, that.iFromType) || !JceUtil.equals(this.lPresenterUid, that.lPresenterUid) || !JceUtil.equals(this.iVersion, that.iVersion) || !JceUtil.equals(this.iPrizeType, that.iPrizeType)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.user), JceUtil.hashCode(this.iTaskId), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iFromType), JceUtil.hashCode(this.lPresenterUid), JceUtil.hashCode(this.iVersion), JceUtil.hashCode(this.iPrizeType)});
    }

    @Override
    public Object clone() {
        try {
            // Object.clone copies fields shallowly, so the clone and the original share the same
            // UserId object.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    public UserId getUser() {
        return this.user;
    }

    public void setITaskId(int iTaskId) {
        this.iTaskId = iTaskId;
    }

    public int getITaskId() {
        return this.iTaskId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setIFromType(int iFromType) {
        this.iFromType = iFromType;
    }

    public int getIFromType() {
        return this.iFromType;
    }

    public void setLPresenterUid(long lPresenterUid) {
        this.lPresenterUid = lPresenterUid;
    }

    public long getLPresenterUid() {
        return this.lPresenterUid;
    }

    public void setIVersion(int iVersion) {
        this.iVersion = iVersion;
    }

    public int getIVersion() {
        return this.iVersion;
    }

    public void setIPrizeType(int iPrizeType) {
        this.iPrizeType = iPrizeType;
    }

    public int getIPrizeType() {
        return this.iPrizeType;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        UserId userId = this.user;
        // A null user is left out of the encoding entirely. readFrom reads tag 0 as optional, so
        // input with or without it decodes.
        if (userId != null) {
            _os.write(userId, 0);
        }
        _os.write(this.iTaskId, 1);
        _os.write(this.lRoomId, 2);
        _os.write(this.iFromType, 3);
        _os.write(this.lPresenterUid, 4);
        _os.write(this.iVersion, 5);
        _os.write(this.iPrizeType, 6);
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.user, "user");
        _ds.display(this.iTaskId, "iTaskId");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.iFromType, "iFromType");
        _ds.display(this.lPresenterUid, "lPresenterUid");
        _ds.display(this.iVersion, "iVersion");
        _ds.display(this.iPrizeType, "iPrizeType");
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        if (cache_user == null) {
            cache_user = new UserId();
        }
        setUser((UserId) _is.read(cache_user, 0, false));
        // Each numeric read is optional and is given the current field value as its fallback, so a
        // tag missing from the input leaves that field unchanged. For example, bytes holding only
        // tags 1 and 2 keep iFromType at its previous value.
        setITaskId(_is.read(this.iTaskId, 1, false));
        setLRoomId(_is.read(this.lRoomId, 2, false));
        setIFromType(_is.read(this.iFromType, 3, false));
        setLPresenterUid(_is.read(this.lPresenterUid, 4, false));
        setIVersion(_is.read(this.iVersion, 5, false));
        setIPrizeType(_is.read(this.iPrizeType, 6, false));
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        byte[] data = os.toByteArray();
        dest.writeByteArray(data);
    }
}
