/*
 * Wraps a single integer title id so it can travel in the JCE tagged format under tag 0 and inside
 * Android parcels as a JCE-encoded byte array. It uses the same write, read and parcel pattern as
 * the other structs in this package.
 */
package com.calnorel.wup.badgewallservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class BadgeWallTitle extends JceStruct implements Cloneable,Parcelable{

    public int iTitleId = 0;

    /**
     * Sets the id to 0 through its setter, so a default title carries id 0.
     */
    public BadgeWallTitle()
    {
        setITitleId(0);
    }

    /**
     * Copies via super.clone; on CloneNotSupportedException it returns null instead of throwing.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }
        return o;
    }

    public void display(StringBuilder builder, int level)
    {
        new JceDisplayer(builder, level).display(this.iTitleId, "iTitleId");
    }

    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        BadgeWallTitle other = (BadgeWallTitle)o;
        return JceUtil.equals(this.iTitleId, other.iTitleId);
    }

    public String className() {
        return "Nimo.BadgeWallTitle";
    }

    public int getITitleId() {
        return this.iTitleId;
    }

    /**
     * With one field, Arrays.hashCode reduces to 31 * 1 + JceUtil.hashCode(iTitleId), so two
     * titles with the same id always hash alike.
     */
    public int hashCode()
    {
        int[] hashes = new int[1];
        hashes[0] = JceUtil.hashCode(this.iTitleId);
        return Arrays.hashCode(hashes);
    }

    /**
     * Passes the current id as the default, so a stream without tag 0 leaves iTitleId unchanged;
     * on a new instance that stays 0.
     */
    public void readFrom(JceInputStream stream)
    {
        setITitleId(stream.read(this.iTitleId, 0, false));
    }

    public void setITitleId(int iTitleId) {
        this.iTitleId = iTitleId;
    }

    /**
     * Always writes tag 0, since an int field can never be null.
     */
    public void writeTo(JceOutputStream stream)
    {
        stream.write(this.iTitleId, 0);
    }


    /**
     * Decodes writeToParcel's byte array through readFrom on a default title, giving id 0 when the
     * tag is absent.
     */
    public static final Creator<BadgeWallTitle> CREATOR = new Creator<BadgeWallTitle>() {
        public BadgeWallTitle createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            BadgeWallTitle _badgeWallTitle = new BadgeWallTitle();
            _badgeWallTitle.readFrom(_is);
            return _badgeWallTitle;
        }

        public BadgeWallTitle[] newArray(int size) {
            return new BadgeWallTitle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Stores the writeTo encoding as one byte array; flags are ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        byte[] byteArray = _os.toByteArray();
        dest.writeByteArray(byteArray);
    }

    public String fullClassName() {
        return "com.calnorel.wup.badgewallservant.BadgeWallTitle";
    }
    public BadgeWallTitle(int iTitleId){
        setITitleId(iTitleId);
    }
}
