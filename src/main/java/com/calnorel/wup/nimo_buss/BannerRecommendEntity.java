/*
 * Represents a flat record of nine numeric, text and flag fields that is encoded in the Jce tagged
 * format. writeTo and readFrom pair the fields with fixed tags from 0 to 8. The Parcelable methods
 * carry that same encoding as a single byte array, so a Parcel round trip is a Jce write followed
 * by a Jce read into a fresh default instance. equals, hashCode and display all walk the same nine
 * fields.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class BannerRecommendEntity extends JceStruct implements Cloneable,
        Parcelable {
    /**
     * IS_NO_SHOW and IS_SHOW are ordinary mutable instance fields, not constants, so they are
     * encoded at tags 0 and 1, compared and hashed exactly like the fields below them.
     */
    public int IS_NO_SHOW = 0;
    public int IS_SHOW = 1;
    public int pos = 0;
    public int number = 0;
    public int isShow = 0;
    public int status = 0;
    public long updateTime = 0;
    public String name = "";
    public boolean supplement = true;

    /**
     * Passing each field its own initializer value leaves every field at its default. readFrom
     * later passes these current values into the int, long and boolean reads.
     */
    public BannerRecommendEntity() {
        setIS_NO_SHOW(IS_NO_SHOW);
        setIS_SHOW(IS_SHOW);
        setPos(pos);
        setNumber(number);
        setIsShow(isShow);
        setStatus(status);
        setUpdateTime(updateTime);
        setName(name);
        setSupplement(supplement);
    }

    /**
     * No argument is checked; a null name is accepted and writeTo later simply leaves it out.
     */
    public BannerRecommendEntity(int IS_NO_SHOW, int IS_SHOW, int pos,
                                 int number, int isShow, int status, long updateTime, String name,
                                 boolean supplement) {
        setIS_NO_SHOW(IS_NO_SHOW);
        setIS_SHOW(IS_SHOW);
        setPos(pos);
        setNumber(number);
        setIsShow(isShow);
        setStatus(status);
        setUpdateTime(updateTime);
        setName(name);
        setSupplement(supplement);
    }

    public String className() {
        return "NimoBuss.BannerRecommendEntity";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.BannerRecommendEntity";
    }

    public static final Creator<BannerRecommendEntity> CREATOR = new Creator<BannerRecommendEntity>() {
        @Override
        public BannerRecommendEntity createFromParcel(Parcel source) {
            // The Parcel must hold exactly the byte array written by writeToParcel. The fresh
            // instance starts from defaults before readFrom overwrites it from the decoded tags.
            byte[] data = source.createByteArray();
            JceInputStream jceIS = new JceInputStream();
            jceIS.warp(data);
            BannerRecommendEntity ret = new BannerRecommendEntity();
            ret.readFrom(jceIS);
            return ret;
        }

        @Override
        public BannerRecommendEntity[] newArray(int size) {
            return new BannerRecommendEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole struct is encoded through writeTo into one byte array, so adding or
        // renumbering a tag in writeTo changes what createFromParcel must decode. flags are
        // ignored.
        JceOutputStream jceOS = new JceOutputStream();
        writeTo(jceOS);
        dest.writeByteArray(jceOS.toByteArray());
    }

    /**
     * Clone Object
     *
     * @return Object
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            // Object.clone makes a shallow field copy. Because the class implements Cloneable, the
            // exception path is not reached in practice, and null would be returned only if it
            // were.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    @Override
    public void display(StringBuilder display, int indentLevel) {
        JceDisplayer displayer = new JceDisplayer(display, indentLevel);
        displayer.display(this.IS_NO_SHOW, "IS_NO_SHOW");
        displayer.display(this.IS_SHOW, "IS_SHOW");
        displayer.display(this.pos, "pos");
        displayer.display(this.number, "number");
        displayer.display(this.isShow, "isShow");
        displayer.display(this.status, "status");
        displayer.display(this.updateTime, "updateTime");
        displayer.display(this.name, "name");
        displayer.display(this.supplement, "supplement");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || (getClass() != o.getClass())) {
            return false;
        }
        BannerRecommendEntity that = (BannerRecommendEntity) o;
        if (!JceUtil.equals(this.IS_NO_SHOW, that.IS_NO_SHOW)) {
            return false;
        }
        if (!JceUtil.equals(this.IS_SHOW, that.IS_SHOW)) {
            return false;
        }
        if (!JceUtil.equals(this.pos, that.pos)) {
            return false;
        }
        if (!JceUtil.equals(this.number, that.number)) {
            return false;
        }
        if (!JceUtil.equals(this.isShow, that.isShow)) {
            return false;
        }
        if (!JceUtil.equals(this.status, that.status)) {
            return false;
        }
        if (!JceUtil.equals(this.updateTime, that.updateTime)) {
            return false;
        }
        if (!JceUtil.equals(this.name, that.name)) {
            return false;
        }
        if (!JceUtil.equals(this.supplement, that.supplement)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal objects hash alike. Every
        // field is public and mutable, so changing one after the object is put in a hash-based
        // collection changes its hash.
        return Arrays
                .hashCode(new int[]{
                        JceUtil.hashCode(this.IS_NO_SHOW),
                        JceUtil.hashCode(this.IS_SHOW),
                        JceUtil.hashCode(this.pos),
                        JceUtil.hashCode(this.number),
                        JceUtil.hashCode(this.isShow),
                        JceUtil.hashCode(this.status),
                        JceUtil.hashCode(this.updateTime),
                        JceUtil.hashCode(this.name),
                        JceUtil.hashCode(this.supplement),
                });
    }

    public int getIS_NO_SHOW() {
        return IS_NO_SHOW;
    }

    public void setIS_NO_SHOW(int IS_NO_SHOW) {
        this.IS_NO_SHOW = IS_NO_SHOW;
    }

    public int getIS_SHOW() {
        return IS_SHOW;
    }

    public void setIS_SHOW(int IS_SHOW) {
        this.IS_SHOW = IS_SHOW;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getSupplement() {
        return supplement;
    }

    public void setSupplement(boolean supplement) {
        this.supplement = supplement;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // Tag numbers must match writeTo one to one; for example, pos is tag 2 on both sides. Each
        // numeric and boolean read is given the field's current value as its first argument and
        // false as the required flag.
        setIS_NO_SHOW(_os.read(IS_NO_SHOW, 0, false));
        setIS_SHOW(_os.read(IS_SHOW, 1, false));
        setPos(_os.read(pos, 2, false));
        setNumber(_os.read(number, 3, false));
        setIsShow(_os.read(isShow, 4, false));
        setStatus(_os.read(status, 5, false));
        setUpdateTime(_os.read(updateTime, 6, false));
        // Unlike the other fields, name is read without a current-value argument, so what it holds
        // afterwards comes only from readString.
        setName(_os.readString(7, false));
        setSupplement(_os.read(supplement, 8, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.IS_NO_SHOW, 0);
        _os.write(this.IS_SHOW, 1);
        _os.write(this.pos, 2);
        _os.write(this.number, 3);
        _os.write(this.isShow, 4);
        _os.write(this.status, 5);
        _os.write(this.updateTime, 6);
        // A null name is skipped, so tag 7 is absent from the output while tags 0 to 6 and tag 8
        // are always written.
        if (null != this.name) {
            _os.write(this.name, 7);
        }
        _os.write(this.supplement, 8);
    }
}
