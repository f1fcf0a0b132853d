/*
 * Holds a request made of a UserId, lClickedUid, iPage and iCount, and converts it to and from the
 * JCE tagged format under tags 0 to 3. The Parcel path wraps those same encoded bytes. A static
 * UserId is created on the first readFrom and shared by every instance as the decoding prototype
 * for tag 0. equals, hashCode and display cover all four fields.
 */
package com.calnorel.wup.decorationlightup;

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
    /**
     * Reads the byte array that writeToParcel wrote, wraps it in a JceInputStream and decodes it
     * into a new instance through readFrom.
     */
    public static final Creator<GetDecorationLightUpReq> CREATOR = new Creator<GetDecorationLightUpReq>() {
        @Override
        public GetDecorationLightUpReq createFromParcel(Parcel parcel) {
            byte[] buf = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buf);
            GetDecorationLightUpReq getDecorationLightUpReq = new GetDecorationLightUpReq();
            getDecorationLightUpReq.readFrom(jis);
            return getDecorationLightUpReq;
        }

        @Override
        public GetDecorationLightUpReq[] newArray(int size) {
            return new GetDecorationLightUpReq[size];
        }
    };
    static UserId cacheTUser;
    public int iCount = 0;
    public int iPage = 0;
    public long lClickedUid = 0;
    public UserId tUser = null;

    public GetDecorationLightUpReq(UserId tUser, long lClickedUid, int iPage, int iCount) {
        setTUser(tUser);
        setLClickedUid(lClickedUid);
        setIPage(iPage);
        setICount(iCount);
    }

    /**
     * Re-assigns each field its initializer value, leaving tUser null and the numbers at 0 until
     * readFrom fills them.
     */
    public GetDecorationLightUpReq() {
        setTUser(this.tUser);
        setLClickedUid(this.lClickedUid);
        setIPage(this.iPage);
        setICount(this.iCount);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Makes a shallow copy, so the clone shares the tUser object. The catch branch would
            // return null, but it is not reached because the class implements Cloneable.
            o = super.clone();
            return o;
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    public String className() {
        return "Nimo.GetDecorationLightUpReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.decorationlightup.GetDecorationLightUpReq";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.lClickedUid, "lClickedUid");
        jceDisplayer.display(this.iPage, "iPage");
        jceDisplayer.display(this.iCount, "iCount");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetDecorationLightUpReq getDecorationLightUpReq = (GetDecorationLightUpReq) o;
        // Returns false on the first of the four fields that differs, and true only when tUser,
        // lClickedUid, iPage and iCount all match under JceUtil.equals.
        return !JceUtil.equals(this.tUser, getDecorationLightUpReq.tUser) || !JceUtil.equals(this.lClickedUid, getDecorationLightUpReq.lClickedUid) || !JceUtil.equals(this.iPage, getDecorationLightUpReq.iPage) || !JceUtil.equals(this.iCount, getDecorationLightUpReq.iCount) ? false : true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lClickedUid), JceUtil.hashCode(this.iPage), JceUtil.hashCode(this.iCount)});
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

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The cache is static and created lazily, so one UserId serves as the prototype for every
        // decode in this class. Whatever read returns is what gets stored in tUser.
        if (cacheTUser == null) {
            cacheTUser = new UserId();
        }
        setTUser((UserId) jceInputStream.read(cacheTUser, 0, false));
        // Each read passes the field's current value as the default for an absent tag. For
        // example, a stream holding only tags 0 and 1 leaves iPage and iCount at their current
        // values, which are 0 on a fresh object.
        setLClickedUid(jceInputStream.read(this.lClickedUid, 1, false));
        setIPage(jceInputStream.read(this.iPage, 2, false));
        setICount(jceInputStream.read(this.iCount, 3, false));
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

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null tUser is not written, so tag 0 is absent from the bytes, while tags 1 to 3 are
        // always written.
        if (this.tUser != null) {
            jceOutputStream.write(this.tUser, 0);
        }
        jceOutputStream.write(this.lClickedUid, 1);
        jceOutputStream.write(this.iPage, 2);
        jceOutputStream.write(this.iCount, 3);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Stores the same bytes that writeTo produces as one Parcel byte array for
        // createFromParcel; flags are ignored.
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }
}
