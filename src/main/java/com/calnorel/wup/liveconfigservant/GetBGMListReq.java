/*
 * Carries a request made of a UserId struct plus three ints and encodes it as JCE tags 0 to 3. The
 * Parcelable methods wrap the same bytes in one byte array. readFrom decodes the nested UserId
 * through a static template instance that every object of this class shares and that is created on
 * first use. iLimit starts at 20, while the other ints start at 0 and tUserId at null.
 */
package com.calnorel.wup.liveconfigservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

public class GetBGMListReq extends JceStruct implements Cloneable, Parcelable {
    public UserId tUserId = null;
    public int iRoomType = 0;
    public int iPage = 0;
    public int iLimit = 20;

    public String className() {
        return "Nimo.GetBGMListReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.liveconfigservant.GetBGMListReq";
    }

    /**
     * A no-arg request holds tUserId null, iRoomType 0, iPage 0 and iLimit 20. readFrom passes the
     * current int values as fallbacks, so a decoded request keeps these values for any absent int
     * tag.
     */
    public GetBGMListReq() {
        setTUserId(tUserId);
        setIRoomType(iRoomType);
        setIPage(iPage);
        setILimit(iLimit);
    }

    public GetBGMListReq(UserId tUserId, int iRoomType, int iPage, int iLimit) {
        setTUserId(tUserId);
        setIRoomType(iRoomType);
        setIPage(iPage);
        setILimit(iLimit);
    }

    /**
     * Makes a shallow copy: the clone shares the same UserId object, so a change to that object
     * through one request shows in the other.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {}
        return o;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        GetBGMListReq other = (GetBGMListReq)o;

        return (JceUtil.equals(this.tUserId, other.tUserId)
            && JceUtil.equals(this.iRoomType, other.iRoomType)
            && JceUtil.equals(this.iPage, other.iPage)
            && JceUtil.equals(this.iLimit, other.iLimit));
    }

    /**
     * Folds the four field hashes as 31^4 + 31^3·h(tUserId) + 31^2·h(iRoomType) + 31·h(iPage) +
     * h(iLimit). The field order matters, and the set of fields matches equals.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + JceUtil.hashCode(this.tUserId);
        result = 31 * result + JceUtil.hashCode(this.iRoomType);
        result = 31 * result + JceUtil.hashCode(this.iPage);
        result = 31 * result + JceUtil.hashCode(this.iLimit);
        return result;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUserId, "tUserId");
        _ds.display(this.iRoomType, "iRoomType");
        _ds.display(this.iPage, "iPage");
        _ds.display(this.iLimit, "iLimit");
    }

    public UserId getTUserId() {
        return tUserId;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public int getIRoomType() {
        return iRoomType;
    }

    public void setIRoomType(int iRoomType) {
        this.iRoomType = iRoomType;
    }

    public int getIPage() {
        return iPage;
    }

    public void setIPage(int iPage) {
        this.iPage = iPage;
    }

    public int getILimit() {
        return iLimit;
    }

    public void setILimit(int iLimit) {
        this.iLimit = iLimit;
    }

    /**
     * A null tUserId is left out, so tag 0 is absent. The three ints are written on every call, in
     * ascending tag order.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.tUserId) {
            _os.write(this.tUserId, 0);
        }
        _os.write(this.iRoomType, 1);
        _os.write(this.iPage, 2);
        _os.write(this.iLimit, 3);
    }

    /**
     * Shared by all instances and created lazily in readFrom. It gives the stream the struct type
     * to decode at tag 0.
     */
    static UserId cache_tUserId;

    public void readFrom(JceInputStream _is) {
        if (null == cache_tUserId) {
            cache_tUserId = new UserId();
        }
        // Tag 0 comes first, matching writeTo. Each read is marked optional, and the int reads
        // fall back to the values already held.
        this.setTUserId((UserId) _is.read(cache_tUserId, 0, false));
        this.setIRoomType(_is.read(this.iRoomType, 1, false));
        this.setIPage(_is.read(this.iPage, 2, false));
        this.setILimit(_is.read(this.iLimit, 3, false));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel _parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        _parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<GetBGMListReq> CREATOR = new Creator<GetBGMListReq>() {
        // Rebuilds a request by handing the byte array from writeToParcel to a fresh stream
        // through warp, then running readFrom on a default instance.
        public GetBGMListReq createFromParcel(Parcel _parcel) {
            byte[] _data = _parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            GetBGMListReq _result = new GetBGMListReq();
            _result.readFrom(_is);
            return _result;
        }

        public GetBGMListReq[] newArray(int size) {
            return new GetBGMListReq[size];
        }
    };

}
