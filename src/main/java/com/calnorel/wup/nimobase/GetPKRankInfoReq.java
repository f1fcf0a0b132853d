/*
 * Carries a user identity and a long operator id as JCE tags 0 and 1, and crosses Android
 * component boundaries as a Parcelable built on that same encoding. writeToParcel serialises
 * through writeTo into one byte array, and CREATOR reverses this through readFrom on a new
 * instance. tUser is optional in the encoding, while lOpUID is written every time.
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

public class GetPKRankInfoReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Reads back the byte array from writeToParcel and decodes it with readFrom, so both ends
     * follow the same tag layout.
     */
    public static final Parcelable.Creator<GetPKRankInfoReq> CREATOR = new Parcelable.Creator<GetPKRankInfoReq>() {

        public GetPKRankInfoReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GetPKRankInfoReq getPKRankInfoReq = new GetPKRankInfoReq();
            getPKRankInfoReq.readFrom(jceInputStream);
            return getPKRankInfoReq;
        }

        public GetPKRankInfoReq[] newArray(int size) {
            return new GetPKRankInfoReq[size];
        }
    };
    /**
     * Type template for decoding tag 0; it is created lazily on the first readFrom and shared by
     * all instances.
     */
    static UserId cache_tUser;
    public long lOpUID;
    public UserId tUser;

    public String className() {
        return "Nimo.GetPKRankInfoReq";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "GetPKRankInfoReq";
    }

    /**
     * Starts with no user and an operator id of 0; the setter calls pass back those same values.
     */
    public GetPKRankInfoReq() {
        this.tUser = null;
        this.lOpUID = 0;
        setTUser(this.tUser);
        setLOpUID(this.lOpUID);
    }

    public GetPKRankInfoReq(UserId tUser, long opUid) {
        this.tUser = null;
        this.lOpUID = 0;
        setTUser(tUser);
        setLOpUID(opUid);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetPKRankInfoReq getPKRankInfoReq = (GetPKRankInfoReq) obj;
        return JceUtil.equals(this.tUser, getPKRankInfoReq.tUser) && JceUtil.equals(this.lOpUID, getPKRankInfoReq.lOpUID);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lOpUID)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.lOpUID, "lOpUID");
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) jceInputStream.read(cache_tUser, 0, false));
        setLOpUID(jceInputStream.read(this.lOpUID, 1, false));
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tUser != null) {
            jceOutputStream.write(this.tUser, 0);
        }
        jceOutputStream.write(this.lOpUID, 1);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public long getLOpUID() {
        return this.lOpUID;
    }

    public void setLOpUID(long lOpUID) {
        this.lOpUID = lOpUID;
    }
}
