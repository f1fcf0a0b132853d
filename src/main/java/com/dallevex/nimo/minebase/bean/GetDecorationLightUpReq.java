/*
 * Encodes a paged query as a JCE struct with four tagged fields: a UserId at tag 0, a clicked uid
 * at tag 1, and page and count ints at tags 2 and 3. writeTo and readFrom keep these tags in the
 * same order. The Parcelable methods reuse them to move the struct between processes as one byte
 * array. The static cache_tUser is shared by all instances and created lazily on the first decode.
 */
package com.dallevex.nimo.minebase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetDecorationLightUpReq extends JceStruct implements Cloneable, Parcelable {
    public UserId tUser = null;
    public long lClickedUid = 0L;
    public int iPage = 0;
    public int iCount = 0;

    /**
     * Feeds each declared default through its setter, so a new request has a null tUser and zero
     * for the uid, page and count.
     */
    public GetDecorationLightUpReq() {
        this.setTUser(this.tUser);
        this.setLClickedUid(this.lClickedUid);
        this.setIPage(this.iPage);
        this.setICount(this.iCount);
    }

    public GetDecorationLightUpReq(UserId tUser, long lClickedUid, int iPage, int iCount) {
        this.setTUser(tUser);
        this.setLClickedUid(lClickedUid);
        this.setIPage(iPage);
        this.setICount(iCount);
    }

    /**
     * Falls back to null when super.clone throws CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.lClickedUid, "lClickedUid");
        _ds.display(this.iPage, "iPage");
        _ds.display(this.iCount, "iCount");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null == o) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            return false;
        } else {
            GetDecorationLightUpReq _o = (GetDecorationLightUpReq) o;
            return JceUtil.equals(this.tUser, _o.tUser) && JceUtil.equals(this.lClickedUid, _o.lClickedUid) && JceUtil.equals(this.iPage, _o.iPage) && JceUtil.equals(this.iCount, _o.iCount);
        }
    }

    public int getICount() {
        return this.iCount;
    }

    public int getIPage() {
        return this.iPage;
    }

    public long getLClickedUid() {
        return this.lClickedUid;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    /**
     * Built from the same four fields as equals, so equal requests get equal hash codes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lClickedUid),
                JceUtil.hashCode(this.iPage), JceUtil.hashCode(this.iCount)});
    }

    public void readFrom(JceInputStream _is) {
        // The lazily created UserId is passed to the stream as the template for tag 0.
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }

        this.setTUser((UserId) _is.read(cache_tUser, 0, false));
        // Each primitive read passes the current value as the default, so an absent tag keeps it;
        // on a fresh instance that means 0.
        this.setLClickedUid(_is.read(this.lClickedUid, 1, false));
        this.setIPage(_is.read(this.iPage, 2, false));
        this.setICount(_is.read(this.iCount, 3, false));
    }

    public void setICount(int iCount) {
        this.iCount = iCount;
    }

    public void setIPage(int iPage) {
        this.iPage = iPage;
    }

    public void setLClickedUid(long lClickedUid) {
        this.lClickedUid = lClickedUid;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void writeTo(JceOutputStream _os) {
        // A null tUser is skipped and tag 0 is missing from the output, while tags 1 to 3 are
        // always present.
        if (null != this.tUser) {
            _os.write(this.tUser, 0);
        }

        _os.write(this.lClickedUid, 1);
        _os.write(this.iPage, 2);
        _os.write(this.iCount, 3);
    }

    /**
     * Literal type names handed to the JCE layer; they do not follow this class's Java package.
     */
    public String className() {
        return "Nimo.GetDecorationLightUpReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.decorationlightup.GetDecorationLightUpReq";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags plays no part; the parcel stores just the JCE bytes produced by writeTo.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    /**
     * Mirrors writeToParcel: reads the one byte array, then decodes it into a default-constructed
     * request.
     */
    public static final Creator<GetDecorationLightUpReq> CREATOR = new Creator<GetDecorationLightUpReq>() {
        public GetDecorationLightUpReq createFromParcel(Parcel source) {
            byte[] byteArray = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(byteArray);
            GetDecorationLightUpReq _jce = new GetDecorationLightUpReq();
            _jce.readFrom(_is);
            return _jce;
        }

        public GetDecorationLightUpReq[] newArray(int size) {
            return new GetDecorationLightUpReq[size];
        }
    };
    /**
     * Static and shared across all instances; after the first readFrom it stays set for the life
     * of the class.
     */
    static UserId cache_tUser;
}
