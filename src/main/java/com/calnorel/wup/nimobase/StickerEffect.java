/*
 * Wraps a single resource string as a JCE struct with one field at tag 0, and can also carry it
 * through an Android Parcel. writeTo and readFrom handle the tag. writeToParcel packs writeTo's
 * output into a byte array, and CREATOR restores it by wrapping that array and calling readFrom on
 * a new default instance.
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

public class StickerEffect
        extends JceStruct
        implements Cloneable, Parcelable {
    public String className() {
        return "Nimo.StickerEffect";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.StickerEffect";
    }

    public String sResource = "";

    /**
     * The field initializer has already run, so this setter call keeps the same value.
     */
    public StickerEffect() {
        setSResource(this.sResource);
    }

    /**
     * The empty catch turns a CloneNotSupportedException into a null return.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder paramStringBuilder, int level) {
        JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, level);
        localJceDisplayer.display(this.sResource, "sResource");
    }

    /**
     * Compares only sResource, and only against objects of exactly this class.
     */
    public boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        if ((paramObject == null) || (getClass() != paramObject.getClass())) {
            return false;
        }
        StickerEffect localStickerEffect = (StickerEffect) paramObject;
        return JceUtil.equals(this.sResource, localStickerEffect.sResource);
    }

    public String getSResource() {
        return this.sResource;
    }

    /**
     * With one field, Arrays.hashCode gives 31 + h, where h is JceUtil's hash of sResource.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sResource)});
    }

    /**
     * Replaces sResource with whatever readString returns for tag 0.
     */
    public void readFrom(JceInputStream paramJceInputStream) {
        setSResource(paramJceInputStream.readString(0, false));
    }

    public void setSResource(String sResource) {
        this.sResource = sResource;
    }

    /**
     * A null sResource writes nothing, so the output carries no tag 0.
     */
    public void writeTo(JceOutputStream paramJceOutputStream) {
        if (this.sResource != null) {
            paramJceOutputStream.write(this.sResource, 0);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored, and the single byte array written here is what createByteArray reads back
     * in CREATOR.
     */
    public void writeToParcel(Parcel paramParcel, int flags) {
        JceOutputStream localJceOutputStream = new JceOutputStream();
        writeTo(localJceOutputStream);
        paramParcel.writeByteArray(localJceOutputStream.toByteArray());
    }

    public StickerEffect(String sResource) {
        setSResource(sResource);
    }

    /**
     * newArray only allocates; createFromParcel must consume exactly the one byte array that
     * writeToParcel wrote.
     */
    public static final Creator<StickerEffect> CREATOR = new Creator() {
        public StickerEffect createFromParcel(Parcel paramAnonymousParcel) {
            byte[] arrayOfByte = paramAnonymousParcel.createByteArray();
            JceInputStream localJceInputStream = new JceInputStream();
            localJceInputStream.warp(arrayOfByte);
            StickerEffect localStickerEffect =new StickerEffect();
            localStickerEffect.readFrom(localJceInputStream);
            return localStickerEffect;
        }

        public StickerEffect[] newArray(int paramAnonymousInt) {
            return new StickerEffect[paramAnonymousInt];
        }
    };
}
