/*
 * Holds one actor unit resource record as seven string fields and converts it to and from the JCE
 * binary format, with Android Parcelable transport built on that encoding. writeTo emits the
 * fields under tags 0 to 6, leaving out any that are null, and readFrom reads the same tags back
 * through the setters. writeToParcel and CREATOR carry the encoded struct as one byte array, while
 * equals, hashCode and display walk the same seven fields in tag order.
 */
package com.dallevex.live.HUYA.dress.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class VirtualIdolActorUnitResourceInfo extends JceStruct implements Cloneable, Parcelable {
    public String sUnitName = "";
    public String sUnitType = "";
    public String sEngUnitName = "";
    public String sActorType = "";
    public String sViewName = "";
    public String sIcon = "";
    public String sModelFile = "";

    /**
     * Field initializers have already run, so each setter call reassigns an empty string and a new
     * instance starts with all seven fields empty.
     */
    public VirtualIdolActorUnitResourceInfo() {
        setSUnitName(this.sUnitName);
        setSUnitType(this.sUnitType);
        setSEngUnitName(this.sEngUnitName);
        setSActorType(this.sActorType);
        setSViewName(this.sViewName);
        setSIcon(this.sIcon);
        setSModelFile(this.sModelFile);
    }

    /**
     * Stores each argument through its setter as given; a null argument is accepted and later
     * makes writeTo skip that tag.
     */
    public VirtualIdolActorUnitResourceInfo(String sUnitName, String sUnitType, String sEngUnitName, String sActorType, String sViewName, String sIcon, String sModelFile) {
        setSUnitName(sUnitName);
        setSUnitType(sUnitType);
        setSEngUnitName(sEngUnitName);
        setSActorType(sActorType);
        setSViewName(sViewName);
        setSIcon(sIcon);
        setSModelFile(sModelFile);
    }

    /**
     * Both names are fixed literals, so renaming or moving this Java class leaves them unchanged.
     */
    public String className() {
        return "HUYA.VirtualIdolActorUnitResourceInfo";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.VirtualIdolActorUnitResourceInfo";
    }

    /**
     * Tag numbers must match those in readFrom, and changing one breaks decoding of bytes written
     * earlier. A default instance writes all seven tags as empty strings; with only sViewName set
     * to null the output holds tags 0 to 3, 5 and 6.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String unitName = this.sUnitName;
        if (unitName != null) {
            jceOutputStream.write(unitName, 0);
        }
        String unitType = this.sUnitType;
        if (unitType != null) {
            jceOutputStream.write(unitType, 1);
        }
        String engUnitName = this.sEngUnitName;
        if (engUnitName != null) {
            jceOutputStream.write(engUnitName, 2);
        }
        String actorType = this.sActorType;
        if (actorType != null) {
            jceOutputStream.write(actorType, 3);
        }
        String viewName = this.sViewName;
        if (viewName != null) {
            jceOutputStream.write(viewName, 4);
        }
        String icon = this.sIcon;
        if (icon != null) {
            jceOutputStream.write(icon, 5);
        }
        String modelFile = this.sModelFile;
        if (modelFile != null) {
            jceOutputStream.write(modelFile, 6);
        }
    }

    /**
     * Appends each field with its name at the given indent level, in tag order, without touching
     * the encoding.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.sUnitName, "sUnitName");
        jceDisplayer.display(this.sUnitType, "sUnitType");
        jceDisplayer.display(this.sEngUnitName, "sEngUnitName");
        jceDisplayer.display(this.sActorType, "sActorType");
        jceDisplayer.display(this.sViewName, "sViewName");
        jceDisplayer.display(this.sIcon, "sIcon");
        jceDisplayer.display(this.sModelFile, "sModelFile");
    }

    /**
     * Requires the exact same runtime class, then compares the seven strings in tag order and
     * stops at the first that differs.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VirtualIdolActorUnitResourceInfo virtualIdolActorUnitResourceInfo = (VirtualIdolActorUnitResourceInfo) obj;
        return JceUtil.equals(this.sUnitName, virtualIdolActorUnitResourceInfo.sUnitName) && JceUtil.equals(this.sUnitType, virtualIdolActorUnitResourceInfo.sUnitType) && JceUtil.equals(this.sEngUnitName, virtualIdolActorUnitResourceInfo.sEngUnitName) && JceUtil.equals(this.sActorType, virtualIdolActorUnitResourceInfo.sActorType) && JceUtil.equals(this.sViewName, virtualIdolActorUnitResourceInfo.sViewName) && JceUtil.equals(this.sIcon, virtualIdolActorUnitResourceInfo.sIcon) && JceUtil.equals(this.sModelFile, virtualIdolActorUnitResourceInfo.sModelFile);
    }

    /**
     * Hashes the same seven fields that equals compares, keeping the two consistent; a field added
     * to one must be added to the other.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sUnitName), JceUtil.hashCode(this.sUnitType), JceUtil.hashCode(this.sEngUnitName), JceUtil.hashCode(this.sActorType), JceUtil.hashCode(this.sViewName), JceUtil.hashCode(this.sIcon), JceUtil.hashCode(this.sModelFile)});
    }

    /**
     * Every read passes false, so a missing tag is not an error; with no list field, no element
     * template is needed here.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        setSUnitName(jceInputStream.readString(0, false));
        setSUnitType(jceInputStream.readString(1, false));
        setSEngUnitName(jceInputStream.readString(2, false));
        setSActorType(jceInputStream.readString(3, false));
        setSViewName(jceInputStream.readString(4, false));
        setSIcon(jceInputStream.readString(5, false));
        setSModelFile(jceInputStream.readString(6, false));
    }

    /**
     * All fields are Strings, which are immutable, so the shallow copy from Object.clone shares
     * nothing that can change under either object.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public String getSUnitName() {
        return this.sUnitName;
    }

    public void setSUnitName(String sUnitName) {
        this.sUnitName = sUnitName;
    }

    public String getSUnitType() {
        return this.sUnitType;
    }

    public void setSUnitType(String sUnitType) {
        this.sUnitType = sUnitType;
    }

    public String getSEngUnitName() {
        return this.sEngUnitName;
    }

    public void setSEngUnitName(String sEngUnitName) {
        this.sEngUnitName = sEngUnitName;
    }

    public String getSActorType() {
        return this.sActorType;
    }

    public void setSActorType(String sActorType) {
        this.sActorType = sActorType;
    }

    public String getSViewName() {
        return this.sViewName;
    }

    public void setSViewName(String sViewName) {
        this.sViewName = sViewName;
    }

    public String getSIcon() {
        return this.sIcon;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public String getSModelFile() {
        return this.sModelFile;
    }

    public void setSModelFile(String sModelFile) {
        this.sModelFile = sModelFile;
    }

    /**
     * Zero marks the parcel content as holding no file descriptors.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored; the whole struct is written as one byte array that
     * createFromParcel reads back with createByteArray.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Rebuilds instances from a parcel for Android; it must consume exactly the one byte array
     * that writeToParcel wrote.
     */
    public static final Parcelable.Creator<VirtualIdolActorUnitResourceInfo> CREATOR = new Parcelable.Creator<VirtualIdolActorUnitResourceInfo>() {

        @Override // android.os.Parcelable.Creator
        public VirtualIdolActorUnitResourceInfo[] newArray(int size) {
            return new VirtualIdolActorUnitResourceInfo[size];
        }

        @Override // android.os.Parcelable.Creator
        public VirtualIdolActorUnitResourceInfo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            VirtualIdolActorUnitResourceInfo virtualIdolActorUnitResourceInfo = new VirtualIdolActorUnitResourceInfo();
            virtualIdolActorUnitResourceInfo.readFrom(jceInputStream);
            return virtualIdolActorUnitResourceInfo;
        }
    };
}
