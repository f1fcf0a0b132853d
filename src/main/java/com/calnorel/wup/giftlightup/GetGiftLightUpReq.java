/*
 * Holds a four-field request and converts it to and from JCE-tagged bytes, both for streams and
 * for Android parcels. writeTo emits tUser, lClickedUid, iPage and iCount under tags 0 to 3, and
 * readFrom reads the same tags in the same order, so the two methods must change together. Parcel
 * transport reuses that encoding: writeToParcel stores one byte array, and CREATOR builds a fresh
 * object from it through readFrom. equals, hashCode and display cover the same four fields.
 */
package com.calnorel.wup.giftlightup;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetGiftLightUpReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Expects the parcel to hold exactly the one byte array that writeToParcel wrote, since the
     * array is wrapped in a stream and decoded into a new instance.
     */
    public static final Creator<GetGiftLightUpReq> CREATOR = new Creator<GetGiftLightUpReq>() {
        public GetGiftLightUpReq createFromParcel(Parcel parcel) {
            byte[] toByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(toByteArray);
            GetGiftLightUpReq req = new GetGiftLightUpReq();
            req.readFrom(jceInputStream);
            return req;
        }

        public GetGiftLightUpReq[] newArray(int size) {
            return new GetGiftLightUpReq[size];
        }
    };
    /**
     * Static, so it is shared by every instance; it is created on the first readFrom and then
     * handed to the stream as the UserId template for tag 0.
     */
    static UserId cache_tUser;
    public int iCount = 0;
    public int iPage = 0;
    public long lClickedUid = 0;
    public UserId tUser = null;

    /**
     * Each setter receives the field's own initializer, so a new instance holds a null tUser and
     * zero for the three numbers.
     */
    public GetGiftLightUpReq() {
        setTUser(this.tUser);
        setLClickedUid(this.lClickedUid);
        setIPage(this.iPage);
        setICount(this.iCount);
    }

    public GetGiftLightUpReq(UserId tUser, long lClickedUid, int iPage, int iCount) {
        setTUser(tUser);
        setLClickedUid(lClickedUid);
        setIPage(iPage);
        setICount(iCount);
    }

    public String className() {
        return "Nimo.GetGiftLightUpReq";
    }

    /**
     * Object.clone copies field by field, so a clone shares the same UserId object as the
     * original; null is returned only if cloning throws.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.lClickedUid, "lClickedUid");
        jceDisplayer.display(this.iPage, "iPage");
        jceDisplayer.display(this.iCount, "iCount");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetGiftLightUpReq getGiftLightUpReq = (GetGiftLightUpReq) obj;
        // Compares all four wire fields; because of the getClass check above, an instance of a
        // subclass never equals this one.
        return JceUtil.equals(this.tUser, getGiftLightUpReq.tUser) && JceUtil.equals(this.lClickedUid, getGiftLightUpReq.lClickedUid) && JceUtil.equals(this.iPage, getGiftLightUpReq.iPage) && JceUtil.equals(this.iCount, getGiftLightUpReq.iCount);
    }

    public String fullClassName() {
        return "com.calnorel.wup.giftlightup.GetGiftLightUpReq";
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

    public int hashCode() {
        // Feeds the four per-field hashes in a fixed order to Arrays.hashCode, over the same
        // fields as equals, so equal objects hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lClickedUid), JceUtil.hashCode(this.iPage), JceUtil.hashCode(this.iCount)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // Each read names the tag that writeTo used for that field and passes false as the
        // required flag; the numeric reads also pass the current field value.
        setTUser((UserId) jceInputStream.read(cache_tUser, 0, false));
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

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null tUser writes nothing for tag 0, while the three numbers are always written, zero
        // included.
        if (this.tUser != null) {
            jceOutputStream.write(this.tUser, 0);
        }
        jceOutputStream.write(this.lClickedUid, 1);
        jceOutputStream.write(this.iPage, 2);
        jceOutputStream.write(this.iCount, 3);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // The whole JCE encoding goes into the parcel as one array, which is why createFromParcel
        // reads it back with a single createByteArray.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        byte[] toByteArray = jceOutputStream.toByteArray();
        parcel.writeByteArray(toByteArray);
    }
}
