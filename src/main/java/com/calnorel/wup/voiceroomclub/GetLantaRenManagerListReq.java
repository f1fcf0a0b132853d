/*
 * Holds paging parameters for an owner uid, namely a page size and a page number, along with a
 * UserId, and converts them to and from JCE bytes and Android parcels. writeTo emits the four
 * fields under tags 0 to 3, and readFrom reads the same tags back, so the two must keep matching
 * tag numbers. writeToParcel stores writeTo's output as one byte array. CREATOR reverses that by
 * building a default instance and calling readFrom on the decoded bytes.
 */
package com.calnorel.wup.voiceroomclub;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetLantaRenManagerListReq extends JceStruct implements Cloneable, Parcelable {
    public UserId tUser = null;
    public long lOwnerUid = 0;
    public int iPageSize = 0;
    public int iPage = 0;
    public static final Creator<GetLantaRenManagerListReq> CREATOR;
    /**
     * Template UserId shared by every instance and created on the first readFrom call; it is
     * handed to the stream to tell it what type tag 0 holds.
     */
    static UserId cache_tUser;

    /**
     * Runs each setter with the field's own default, so an overriding setter also runs at
     * construction; the result is tUser null and the three numbers zero.
     */
    public GetLantaRenManagerListReq() {
        this.setTUser(this.tUser);
        this.setLOwnerUid(this.lOwnerUid);
        this.setIPageSize(this.iPageSize);
        this.setIPage(this.iPage);
    }

    public Object clone() {
        try {
            // A CloneNotSupportedException yields null rather than a copy, so callers must check
            // the result.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.tUser, "tUser");
        displayer.display(this.lOwnerUid, "lOwnerUid");
        displayer.display(this.iPageSize, "iPageSize");
        displayer.display(this.iPage, "iPage");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            GetLantaRenManagerListReq other = (GetLantaRenManagerListReq)o;
            // Fields are compared in tag order, and the first mismatch ends the check with false.
            return !JceUtil.equals(this.tUser, other.tUser) ? false : (!JceUtil.equals(this.lOwnerUid, other.lOwnerUid) ? false : (!JceUtil.equals(this.iPageSize, other.iPageSize) ? false : JceUtil.equals(this.iPage, other.iPage)));
        } else {
            return false;
        }
    }
    public int getIPage() {
        return this.iPage;
    }

    public int getIPageSize() {
        return this.iPageSize;
    }

    public long getLOwnerUid() {
        return this.lOwnerUid;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public int hashCode() {
        // Hashes exactly the four fields that equals compares, so equal requests give equal hash
        // codes.
        int[] hashes = new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lOwnerUid), JceUtil.hashCode(this.iPageSize), JceUtil.hashCode(this.iPage)};
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream stream) {
        // The template is created lazily, once, before the first decode.
        if (cache_tUser == null)
            cache_tUser = new UserId();
        this.setTUser((UserId)stream.read(cache_tUser, 0, false));
        // Every tag is read as optional; for the numbers, the current field value is passed in as
        // the default for a missing tag.
        this.setLOwnerUid(stream.read(this.lOwnerUid, 1, false));
        this.setIPageSize(stream.read(this.iPageSize, 2, false));
        this.setIPage(stream.read(this.iPage, 3, false));
    }

    public void setIPage(int iPage) {
        this.iPage = iPage;
    }

    public void setIPageSize(int iPageSize) {
        this.iPageSize = iPageSize;
    }

    public void setLOwnerUid(long lOwnerUid) {
        this.lOwnerUid = lOwnerUid;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void writeTo(JceOutputStream stream) {
        // A null tUser is not written, leaving tag 0 absent; the three numeric tags are always
        // written.
        if (this.tUser != null)
            stream.write(this.tUser, 0);
        stream.write(this.lOwnerUid, 1);
        stream.write(this.iPageSize, 2);
        stream.write(this.iPage, 3);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the whole struct travels as a single JCE byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public GetLantaRenManagerListReq(UserId tUser, long lOwnerUid, int iPageSize, int iPage) {
        this.setTUser(tUser);
        this.setLOwnerUid(lOwnerUid);
        this.setIPageSize(iPageSize);
        this.setIPage(iPage);
    }

    static {
        CREATOR = new Creator<GetLantaRenManagerListReq>() {
            public GetLantaRenManagerListReq createFromParcel(Parcel parcel) {
                byte[] data = parcel.createByteArray();
                JceInputStream stream = new JceInputStream();
                // Loads the parcel's bytes into the stream before readFrom decodes them into the
                // fresh default instance.
                stream.warp(data);
                GetLantaRenManagerListReq result = new GetLantaRenManagerListReq();
                result.readFrom(stream);
                return result;
            }

            public GetLantaRenManagerListReq[] newArray(int size) {
                return new GetLantaRenManagerListReq[size];
            }
        };
    }

    /**
     * className and fullClassName return fixed type names, the first with a short prefix and the
     * second the full Java class path.
     */
    public String className() {
        return "Nimo.GetLantaRenManagerListReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.voiceroomclub.GetLantaRenManagerListReq";
    }
}
