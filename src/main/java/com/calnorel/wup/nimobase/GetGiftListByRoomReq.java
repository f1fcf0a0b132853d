/*
 * Carries a UserId, three strings, an int and an AnchorInfo, encodes them in the JCE tagged format
 * under tags 0 to 5, and lets Android pass the object between components as a Parcelable.
 * writeToParcel runs writeTo and stores the resulting bytes as one byte array; CREATOR reads that
 * array back, wraps it in a JceInputStream and fills a fresh instance through readFrom. The parcel
 * path therefore works only while writeTo and readFrom agree on every tag. readFrom relies on two
 * static prototype objects that it creates on first use.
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

public class GetGiftListByRoomReq extends JceStruct implements Cloneable, Parcelable {
    public UserId user = null;
    public String sLang = "";
    public String sClientType = "";
    public String sGiftItemListMD5 = "";
    public int iVersion = 0;
    public AnchorInfo tAnchorInfo = null;

    /**
     * Passes each initializer value back through its setter, so a new instance starts with null
     * objects, empty strings and zero.
     */
    public GetGiftListByRoomReq() {
        this.setUser(this.user);
        this.setSLang(this.sLang);
        this.setSClientType(this.sClientType);
        this.setSGiftItemListMD5(this.sGiftItemListMD5);
        this.setIVersion(this.iVersion);
        this.setTAnchorInfo(this.tAnchorInfo);
    }

    public GetGiftListByRoomReq(UserId user, String sLang, String sClientType, String sGiftItemListMD5, int iVersion, AnchorInfo tAnchorInfo) {
        this.setUser(user);
        this.setSLang(sLang);
        this.setSClientType(sClientType);
        this.setSGiftItemListMD5(sGiftItemListMD5);
        this.setIVersion(iVersion);
        this.setTAnchorInfo(tAnchorInfo);
    }

    public Object clone() {
        Object o = null;

        try {
            // If this throws CloneNotSupportedException the exception is swallowed and the method
            // returns null.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.user, "user");
        _os.display(this.sLang, "sLang");
        _os.display(this.sClientType, "sClientType");
        _os.display(this.sGiftItemListMD5, "sGiftItemListMD5");
        _os.display(this.iVersion, "iVersion");
        _os.display(this.tAnchorInfo, "tAnchorInfo");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            GetGiftListByRoomReq other = (GetGiftListByRoomReq) o;
            // Checks all six fields through JceUtil in declaration order, returning false at the
            // first mismatch; the getClass test means subclass instances never compare equal.
            return !JceUtil.equals(this.user, other.user) ? false : (!JceUtil.equals(this.sLang, other.sLang) ? false : (!JceUtil.equals(this.sClientType, other.sClientType) ? false : (!JceUtil.equals(this.sGiftItemListMD5, other.sGiftItemListMD5) ? false : (!JceUtil.equals(this.iVersion, other.iVersion) ? false : JceUtil.equals(this.tAnchorInfo, other.tAnchorInfo)))));
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Combines the six field hashes with Arrays.hashCode over the same fields equals compares,
        // keeping equal objects on equal hashes.
        int[] hashes = new int[]{JceUtil.hashCode(this.user), JceUtil.hashCode(this.sLang), JceUtil.hashCode(this.sClientType), JceUtil.hashCode(this.sGiftItemListMD5), JceUtil.hashCode(this.iVersion), JceUtil.hashCode(this.tAnchorInfo)};
        return Arrays.hashCode(hashes);
    }

    public UserId getUser() {
        return this.user;
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    public String getSLang() {
        return this.sLang;
    }

    public void setSLang(String sLang) {
        this.sLang = sLang;
    }

    public String getSClientType() {
        return this.sClientType;
    }

    public void setSClientType(String clientType) {
        this.sClientType = clientType;
    }

    public String getSGiftItemListMD5() {
        return this.sGiftItemListMD5;
    }

    public void setSGiftItemListMD5(String giftItemListMD5) {
        this.sGiftItemListMD5 = giftItemListMD5;
    }

    public int getIVersion() {
        return this.iVersion;
    }

    public void setIVersion(int version) {
        this.iVersion = version;
    }

    public AnchorInfo getTAnchorInfo() {
        return this.tAnchorInfo;
    }

    public void setTAnchorInfo(AnchorInfo tAnchorInfo) {
        this.tAnchorInfo = tAnchorInfo;
    }

    /**
     * Every reference field is written only when non-null, so a null user or string drops its tag
     * from the stream; iVersion, an int, is always written under tag 4.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.user != null) {
            _os.write(this.user, 0);
        }

        if (this.sLang != null) {
            _os.write(this.sLang, 1);
        }

        if (this.sClientType != null) {
            _os.write(this.sClientType, 2);
        }

        if (this.sGiftItemListMD5 != null) {
            _os.write(this.sGiftItemListMD5, 3);
        }

        _os.write(this.iVersion, 4);
        if (this.tAnchorInfo != null) {
            _os.write(this.tAnchorInfo, 5);
        }

    }

    /**
     * Prototypes that tell the reader which struct types to decode for tags 0 and 5; created on
     * the first readFrom and shared by every instance afterwards.
     */
    static UserId cache_user;
    static AnchorInfo cache_tAnchorInfo;

    public void readFrom(JceInputStream _is) {
        if (cache_user == null) {
            cache_user = new UserId();
        }

        this.setUser((UserId) _is.read(cache_user, 0, false));
        // Strings need no prototype, so they come straight from readString by tag.
        this.setSLang(_is.readString(1, false));
        this.setSClientType(_is.readString(2, false));
        this.setSGiftItemListMD5(_is.readString(3, false));
        // The current iVersion is the default, so a stream without tag 4 leaves the field
        // unchanged.
        this.setIVersion(_is.read(this.iVersion, 4, false));
        if (cache_tAnchorInfo == null) {
            cache_tAnchorInfo = new AnchorInfo();
        }

        this.setTAnchorInfo((AnchorInfo) _is.read(cache_tAnchorInfo, 5, false));
    }

    public String className() {
        return "Nimo.GetGiftListByRoomReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetGiftListByRoomReq";
    }

    /**
     * The parcel holds no file descriptors, so the contents bitmask is 0.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used; the whole object travels as one length-prefixed byte array
     * holding its JCE encoding.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<GetGiftListByRoomReq> CREATOR = new Creator<GetGiftListByRoomReq>() {
        public GetGiftListByRoomReq createFromParcel(Parcel parcel) {
            // createByteArray reads the array that writeToParcel stored with writeByteArray, so
            // the two calls must stay paired.
            byte[] s = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            // warp points the input stream at the byte array before readFrom decodes it with the
            // same tags writeTo used.
            _is.warp(s);
            GetGiftListByRoomReq ret = new GetGiftListByRoomReq();
            ret.readFrom(_is);
            return ret;
        }

        // Supplies the typed array the Parcelable machinery asks for when unparcelling several of
        // these objects.
        public GetGiftListByRoomReq[] newArray(int size) {
            return new GetGiftListByRoomReq[size];
        }
    };
}
