/*
 * Holds a paged list request made of a UserId, an lPid, a page size and a page number, and
 * converts it to and from the Jce tagged binary format. writeTo and readFrom use tags 0 to 3 in
 * the same order, and any change to one must be matched in the other. The Parcelable support
 * reuses that encoding: writeToParcel stores the Jce bytes as one byte array, and CREATOR decodes
 * the array into a fresh default instance through readFrom. The static cache_tUserId is shared by
 * every instance and is filled on the first readFrom.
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

public class PaidPotentialListReq
        extends JceStruct
        implements Cloneable, Parcelable {

    /**
     * Fields start as null and zero; the setters only assign, so calling them with those same
     * values leaves the defaults in place.
     */
    public PaidPotentialListReq() {
        tUserId = null;
        lPid = 0L;
        iPageSize = 0;
        iPage = 0;
        setTUserId(tUserId);
        setLPid(lPid);
        setIPageSize(iPageSize);
        setIPage(iPage);
    }

    /**
     * Zeroes every field first, then applies the arguments through the setters. A null tUserId is
     * kept as null, and writeTo then leaves tag 0 out.
     */
    public PaidPotentialListReq(UserId tUserId, long lPid,
                                int iPageSize, int iPage) {
        this.tUserId = null;
        this.lPid = 0L;
        this.iPageSize = 0;
        this.iPage = 0;
        setTUserId(tUserId);
        setLPid(lPid);
        setIPageSize(iPageSize);
        setIPage(iPage);
    }

    public String className() {
        return "Nimo.PaidPotentialListReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.PaidPotentialListReq";
    }

    /**
     * If super.clone throws CloneNotSupportedException, the exception is dropped and null is
     * returned.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder builder,
                        int level) {
        JceDisplayer displayer =
                new JceDisplayer(builder, level);
        displayer.display(this.tUserId, "tUserId");
        displayer.display(this.lPid, "lPid");
        displayer.display(this.iPageSize, "iPageSize");
        displayer.display(this.iPage, "iPage");
    }

    /**
     * Two requests are equal only when they are of exactly the same class and all four fields
     * match through JceUtil.equals, so an instance of a subclass is never equal to one of this
     * class.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) ||
                (getClass() != o.getClass())) {
            return false;
        }
        PaidPotentialListReq other =
                (PaidPotentialListReq) o;
        return (JceUtil.equals(this.tUserId,
                other.tUserId)) &&
                (JceUtil.equals(this.lPid,
                        other.lPid)) &&
                (JceUtil.equals(this.iPageSize,
                        other.iPageSize)) &&
                (JceUtil.equals(this.iPage,
                        other.iPage));
    }

    public int getIPage() {
        return this.iPage;
    }

    public int getIPageSize() {
        return this.iPageSize;
    }

    public long getLPid() {
        return this.lPid;
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    /**
     * Uses the same four fields as equals, so equal requests hash alike. Arrays.hashCode folds
     * them as 31*(31*(31*(31+h0)+h1)+h2)+h3 with int wraparound, so the field order changes the
     * result.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.tUserId),
                JceUtil.hashCode(this.lPid),
                JceUtil.hashCode(this.iPageSize),
                JceUtil.hashCode(this.iPage)
        });
    }

    /**
     * Every tag is read as optional. For the numeric tags the current field value is passed in as
     * the default, so a tag missing from the stream leaves that field unchanged.
     */
    public void readFrom(JceInputStream stream) {
        // The template is created only once and then reused by every later readFrom, on any
        // instance.
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId) stream.read(cache_tUserId, 0, false));
        setLPid(stream.read(this.lPid, 1, false));
        setIPageSize(stream.read(this.iPageSize, 2, false));
        setIPage(stream.read(this.iPage, 3, false));
    }

    public void setIPage(int iPage) {
        this.iPage = iPage;
    }

    public void setIPageSize(int iPageSize) {
        this.iPageSize = iPageSize;
    }

    public void setLPid(long lPid) {
        this.lPid = lPid;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    /**
     * The tags must match readFrom: 0 user, 1 lPid, 2 page size, 3 page. A null tUserId leaves tag
     * 0 out entirely, which is why readFrom reads tag 0 as optional.
     */
    public void writeTo(JceOutputStream stream) {
        if (this.tUserId != null) {
            stream.write(this.tUserId, 0);
        }
        stream.write(this.lPid, 1);
        stream.write(this.iPageSize, 2);
        stream.write(this.iPage, 3);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. The whole struct travels as a single byte array, which is
     * the form Parcel.createByteArray reads back in CREATOR.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Parcelable.Creator<PaidPotentialListReq> CREATOR =
            new Parcelable.Creator<PaidPotentialListReq>() {

                // Decodes into a default-constructed request, so any numeric tag absent from the
                // bytes keeps its zero default.
                public PaidPotentialListReq createFromParcel(Parcel parcel) {
                    byte[] bytes = parcel.createByteArray();
                    JceInputStream stream = new JceInputStream();
                    stream.warp(bytes);
                    PaidPotentialListReq req =
                            new PaidPotentialListReq();
                    req.readFrom(stream);
                    return req;
                }

                public PaidPotentialListReq[] newArray(int size) {
                    return new PaidPotentialListReq[size];
                }
            };
    /**
     * Shared by all instances; it is created in readFrom and never replaced or reset.
     */
    static UserId cache_tUserId;
    public UserId tUserId;
    public long lPid;
    public int iPageSize;
    public int iPage;
}
