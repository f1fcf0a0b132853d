/*
 * Packs three integer attributes into a JCE struct under tags 0, 1 and 2 and back, and carries
 * them across an Android Parcel as one encoded byte array. writeTo always writes all three ints,
 * so no tag is ever omitted on output. readFrom reads the tags as optional and passes each field's
 * current value as the fallback, which is zero for an instance built by CREATOR. equals and
 * hashCode both cover exactly the same three fields.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MsgUserAttribute extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<MsgUserAttribute> CREATOR;
    public int iIsAuthor;
    public int iIsFollowSrc;
    public int iIsFollowing;

    static {
        CREATOR = new Creator<MsgUserAttribute>() {
            // Decodes the single byte array written by writeToParcel into a fresh, zeroed
            // instance.
            public MsgUserAttribute createFromParcel(Parcel parcel) {
                byte[] bytes = parcel.createByteArray();
                JceInputStream stream = new JceInputStream();
                stream.warp(bytes);
                MsgUserAttribute attribute = new MsgUserAttribute();
                attribute.readFrom(stream);
                return attribute;
            }

            public MsgUserAttribute[] newArray(int size) {
                return new MsgUserAttribute[size];
            }
        };
    }

    public MsgUserAttribute() {
        this.iIsFollowing = 0;
        this.iIsAuthor = 0;
        this.iIsFollowSrc = 0;
        this.setIIsFollowing(this.iIsFollowing);
        this.setIIsAuthor(this.iIsAuthor);
        this.setIIsFollowSrc(this.iIsFollowSrc);
    }

    /**
     * Values are stored as given, with no range check.
     */
    public MsgUserAttribute(int isFollowing, int isAuthor, int isFollowSrc) {
        this.iIsFollowing = 0;
        this.iIsAuthor = 0;
        this.iIsFollowSrc = 0;
        this.setIIsFollowing(isFollowing);
        this.setIIsAuthor(isAuthor);
        this.setIIsFollowSrc(isFollowSrc);
    }

    public Object clone() {
        Object copy = null;

        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        // Null only if the superclass throws CloneNotSupportedException, which is caught and
        // ignored here.
        return copy;
    }

    public String className() {
        return "Nimo.MsgUserAttribute";
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iIsFollowing, "iIsFollowing");
        displayer.display(this.iIsAuthor, "iIsAuthor");
        displayer.display(this.iIsFollowSrc, "iIsFollowSrc");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            MsgUserAttribute other = (MsgUserAttribute)o;
            // Returns false at the first differing field, checked in the order following, author,
            // follow-src.
            return !JceUtil.equals(this.iIsFollowing, other.iIsFollowing) ? false : (!JceUtil.equals(this.iIsAuthor, other.iIsAuthor) ? false : JceUtil.equals(this.iIsFollowSrc, other.iIsFollowSrc));
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.MsgUserAttribute";
    }

    public int getIIsAuthor() {
        return this.iIsAuthor;
    }

    public int getIIsFollowSrc() {
        return this.iIsFollowSrc;
    }

    public int getIIsFollowing() {
        return this.iIsFollowing;
    }

    public int hashCode() {
        // Puts the three per-field hashes in an int array so Arrays.hashCode mixes them by
        // position. As a result, swapping values between fields usually changes the hash.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iIsFollowing), JceUtil.hashCode(this.iIsAuthor), JceUtil.hashCode(this.iIsFollowSrc)});
    }

    public void readFrom(JceInputStream stream) {
        // Example: bytes carrying only tag 1 with value 1 yield following 0, author 1 and
        // follow-src 0 on a fresh instance, because absent tags keep the passed default.
        this.setIIsFollowing(stream.read(this.iIsFollowing, 0, false));
        this.setIIsAuthor(stream.read(this.iIsAuthor, 1, false));
        this.setIIsFollowSrc(stream.read(this.iIsFollowSrc, 2, false));
    }

    public void setIIsAuthor(int iIsAuthor) {
        this.iIsAuthor = iIsAuthor;
    }

    public void setIIsFollowSrc(int iIsFollowSrc) {
        this.iIsFollowSrc = iIsFollowSrc;
    }

    public void setIIsFollowing(int iIsFollowing) {
        this.iIsFollowing = iIsFollowing;
    }

    public void writeTo(JceOutputStream stream) {
        // Tag numbers here must stay in step with readFrom; renumbering one side alone would land
        // values in the wrong fields on decode.
        stream.write(this.iIsFollowing, 0);
        stream.write(this.iIsAuthor, 1);
        stream.write(this.iIsFollowSrc, 2);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Parcel flags are ignored; the whole struct travels as one byte array.
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
