/*
 * Holds one integer title id for the badge wall and moves it in three forms: the Jce binary
 * encoding under tag 0, a readable dump through JceDisplayer, and an Android Parcel that wraps the
 * Jce bytes. writeTo and readFrom must use the same tag. The Parcel methods call those two, so
 * changing the tag changes every encoded form at once.
 */
package com.dallevex.nimo.minebase.bean.badgewallservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
 * 徽章墙 Title 帐号徽章墙Title信息
 */

public class BadgeWallTitle extends JceStruct implements Cloneable, Parcelable {

    /**
     * Defaults to 0. readFrom passes the current value as its fallback, so a stream without tag 0
     * leaves this value as it was.
     */
    public int iTitleId = 0;

    public BadgeWallTitle() {
        setITitleId(iTitleId);
    }

    public BadgeWallTitle(int iTitleId) {
        setITitleId(iTitleId);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "Nimo.BadgeWallTitle";
    }

    public String fullClassName() {
        return "com.calnorel.wup.badgewallservant.BadgeWallTitle";
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iTitleId, 0);
    }

    @Override
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.iTitleId, "iTitleId");
    }

    /**
     * Compares by exact runtime class first, so a subclass instance never equals a BadgeWallTitle.
     * After that, iTitleId alone decides, which is the same single field hashCode uses.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (getClass() != object.getClass()) {
            return false;
        }
        com.dallevex.nimo.minebase.bean.badgewallservant.BadgeWallTitle other = (com.dallevex.nimo.minebase.bean.badgewallservant.BadgeWallTitle) object;
        return JceUtil.equals(this.iTitleId, other.iTitleId);
    }

    @Override
    public int hashCode() {
        // Hashes only the field that equals compares, so equal titles always produce equal hash
        // codes.
        int[] values = new int[1];
        values[0] = JceUtil.hashCode(this.iTitleId);
        return java.util.Arrays.hashCode(values);
    }


    public int getITitleId() {
        return iTitleId;
    }

    public void setITitleId(int iTitleId) {
        this.iTitleId = iTitleId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.setITitleId(jceInputStream.read(this.iTitleId, 0, false));
    }

    /**
     * Expects one byte array written by writeToParcel and decodes it into a fresh instance. For
     * example, a title written with iTitleId 7 comes back with iTitleId 7.
     */
    public static final Parcelable.Creator<BadgeWallTitle> CREATOR = new Parcelable.Creator<BadgeWallTitle>() {

        @Override
        public BadgeWallTitle createFromParcel(Parcel p) {
            byte[] buf = p.createByteArray();
            JceInputStream bJis = new JceInputStream();
            bJis.warp(buf);
            BadgeWallTitle rt = new BadgeWallTitle();
            rt.readFrom(bJis);
            return rt;
        }

        @Override
        public BadgeWallTitle[] newArray(int i) {
            return new BadgeWallTitle[i];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int i) {
        // Encodes through writeTo instead of writing the int directly, so that CREATOR can decode
        // the bytes with readFrom.
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        p.writeByteArray(jos.toByteArray());
    }
}
