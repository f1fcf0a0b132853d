/*
 * Holds one actor resource record as nineteen tagged fields and converts it to and from the JCE
 * binary format, with Android Parcelable transport built on top of that encoding. writeTo emits
 * the fields under tags 0 to 18, skipping null strings and a null list, and readFrom reads the
 * same tags back through the setters. writeToParcel and CREATOR carry the whole encoded struct as
 * one byte array, so parcel transport works only while writeTo and readFrom stay in step. equals,
 * hashCode and display walk the same nineteen fields, so a new field needs a fresh tag and an
 * entry in each of these methods.
 */
package com.dallevex.live.HUYA.dress.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Cloneable backs clone(), and Parcelable is met by handing over the JCE-encoded bytes rather than
 * by writing fields one by one.
 */
public class VirtualIdolActorResourceInfo extends JceStruct implements Cloneable, Parcelable {
    // Element-type template for reading the list field
    static ArrayList<Integer> cache_vForbidInteractiveGameId;
    public String sActorName = "";
    public String sActorType = "";
    /**
     * Unlike the strings this defaults to null, so a freshly built instance writes no tag 2 at
     * all.
     */
    public ArrayList<Integer> vForbidInteractiveGameId = null;
    public int iSpaceType = 0;
    public int iActorDetailType = 0;
    public String sModelFile = "";
    public String sIcon = "";
    public String sPreviewPic = "";
    public String sChineseActorName = "";
    public String sVersion = "";
    public int iScale = 0;
    public int iXOffset = 0;
    public int iYOffset = 0;
    public int iActorId = 0;
    public int iSuitId = 0;
    public int iSwitchableType = 0;
    public int iVRMSwitchableType = 0;
    public int iSceneType = 0;
    public String sExtraInfo = "";

    /**
     * Field initializers have already run, so each setter call reassigns the same default: empty
     * strings, zero ints and a null list.
     */
    public VirtualIdolActorResourceInfo() {
        setSActorName(this.sActorName);
        setSActorType(this.sActorType);
        setVForbidInteractiveGameId(this.vForbidInteractiveGameId);
        setISpaceType(this.iSpaceType);
        setIActorDetailType(this.iActorDetailType);
        setSModelFile(this.sModelFile);
        setSIcon(this.sIcon);
        setSPreviewPic(this.sPreviewPic);
        setSChineseActorName(this.sChineseActorName);
        setSVersion(this.sVersion);
        setIScale(this.iScale);
        setIXOffset(this.iXOffset);
        setIYOffset(this.iYOffset);
        setIActorId(this.iActorId);
        setISuitId(this.iSuitId);
        setISwitchableType(this.iSwitchableType);
        setIVRMSwitchableType(this.iVRMSwitchableType);
        setISceneType(this.iSceneType);
        setSExtraInfo(this.sExtraInfo);
    }

    /**
     * Stores each argument through its setter as given; nulls are accepted here and later make
     * writeTo skip that field's tag.
     */
    public VirtualIdolActorResourceInfo(String sActorName, String sActorType, ArrayList<Integer> vForbidInteractiveGameId, int iSpaceType, int iActorDetailType, String sModelFile, String sIcon, String sPreviewPic, String sChineseActorName, String sVersion, int iScale, int iXOffset, int iYOffset, int iActorId, int iSuitId, int iSwitchableType, int iVRMSwitchableType, int iSceneType, String sExtraInfo) {
        setSActorName(sActorName);
        setSActorType(sActorType);
        setVForbidInteractiveGameId(vForbidInteractiveGameId);
        setISpaceType(iSpaceType);
        setIActorDetailType(iActorDetailType);
        setSModelFile(sModelFile);
        setSIcon(sIcon);
        setSPreviewPic(sPreviewPic);
        setSChineseActorName(sChineseActorName);
        setSVersion(sVersion);
        setIScale(iScale);
        setIXOffset(iXOffset);
        setIYOffset(iYOffset);
        setIActorId(iActorId);
        setISuitId(iSuitId);
        setISwitchableType(iSwitchableType);
        setIVRMSwitchableType(iVRMSwitchableType);
        setISceneType(iSceneType);
        setSExtraInfo(sExtraInfo);
    }

    /**
     * Both names are fixed literals, so renaming or moving this Java class leaves them unchanged.
     */
    public String className() {
        return "HUYA.VirtualIdolActorResourceInfo";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.VirtualIdolActorResourceInfo";
    }

    /**
     * Tag numbers are each field's identity on the wire; readFrom must use the same numbers, and
     * changing one makes bytes written earlier decode into the wrong field. Strings and the list
     * are written only when non-null while ints are always written, so a default instance produces
     * tags 0, 1 and 3 to 18, with empty strings for the text fields and no tag 2.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String actorName = this.sActorName;
        if (actorName != null) {
            jceOutputStream.write(actorName, 0);
        }
        String actorType = this.sActorType;
        if (actorType != null) {
            jceOutputStream.write(actorType, 1);
        }
        ArrayList<Integer> forbiddenGameIds = this.vForbidInteractiveGameId;
        if (forbiddenGameIds != null) {
            jceOutputStream.write(forbiddenGameIds, 2);
        }
        jceOutputStream.write(this.iSpaceType, 3);
        jceOutputStream.write(this.iActorDetailType, 4);
        String modelFile = this.sModelFile;
        if (modelFile != null) {
            jceOutputStream.write(modelFile, 5);
        }
        String icon = this.sIcon;
        if (icon != null) {
            jceOutputStream.write(icon, 6);
        }
        String previewPic = this.sPreviewPic;
        if (previewPic != null) {
            jceOutputStream.write(previewPic, 7);
        }
        String chineseActorName = this.sChineseActorName;
        if (chineseActorName != null) {
            jceOutputStream.write(chineseActorName, 8);
        }
        String version = this.sVersion;
        if (version != null) {
            jceOutputStream.write(version, 9);
        }
        // These ints go out as set, with no range check, so negative scales or offsets round-trip
        // unchanged.
        jceOutputStream.write(this.iScale, 10);
        jceOutputStream.write(this.iXOffset, 11);
        jceOutputStream.write(this.iYOffset, 12);
        jceOutputStream.write(this.iActorId, 13);
        jceOutputStream.write(this.iSuitId, 14);
        jceOutputStream.write(this.iSwitchableType, 15);
        jceOutputStream.write(this.iVRMSwitchableType, 16);
        jceOutputStream.write(this.iSceneType, 17);
        String extraInfo = this.sExtraInfo;
        if (extraInfo != null) {
            jceOutputStream.write(extraInfo, 18);
        }
    }

    /**
     * Appends each field with its name at the given indent level, in tag order; it only formats
     * text and has no effect on the encoded form.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.sActorName, "sActorName");
        jceDisplayer.display(this.sActorType, "sActorType");
        jceDisplayer.display(this.vForbidInteractiveGameId, "vForbidInteractiveGameId");
        jceDisplayer.display(this.iSpaceType, "iSpaceType");
        jceDisplayer.display(this.iActorDetailType, "iActorDetailType");
        jceDisplayer.display(this.sModelFile, "sModelFile");
        jceDisplayer.display(this.sIcon, "sIcon");
        jceDisplayer.display(this.sPreviewPic, "sPreviewPic");
        jceDisplayer.display(this.sChineseActorName, "sChineseActorName");
        jceDisplayer.display(this.sVersion, "sVersion");
        jceDisplayer.display(this.iScale, "iScale");
        jceDisplayer.display(this.iXOffset, "iXOffset");
        jceDisplayer.display(this.iYOffset, "iYOffset");
        jceDisplayer.display(this.iActorId, "iActorId");
        jceDisplayer.display(this.iSuitId, "iSuitId");
        jceDisplayer.display(this.iSwitchableType, "iSwitchableType");
        jceDisplayer.display(this.iVRMSwitchableType, "iVRMSwitchableType");
        jceDisplayer.display(this.iSceneType, "iSceneType");
        jceDisplayer.display(this.sExtraInfo, "sExtraInfo");
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a base instance;
     * the nineteen fields are then compared in tag order and the check stops at the first that
     * differs.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VirtualIdolActorResourceInfo virtualIdolActorResourceInfo = (VirtualIdolActorResourceInfo) obj;
        return JceUtil.equals(this.sActorName, virtualIdolActorResourceInfo.sActorName) && JceUtil.equals(this.sActorType, virtualIdolActorResourceInfo.sActorType) && JceUtil.equals(this.vForbidInteractiveGameId, virtualIdolActorResourceInfo.vForbidInteractiveGameId) && JceUtil.equals(this.iSpaceType, virtualIdolActorResourceInfo.iSpaceType) && JceUtil.equals(this.iActorDetailType, virtualIdolActorResourceInfo.iActorDetailType) && JceUtil.equals(this.sModelFile, virtualIdolActorResourceInfo.sModelFile) && JceUtil.equals(this.sIcon, virtualIdolActorResourceInfo.sIcon) && JceUtil.equals(this.sPreviewPic, virtualIdolActorResourceInfo.sPreviewPic) && JceUtil.equals(this.sChineseActorName, virtualIdolActorResourceInfo.sChineseActorName) && JceUtil.equals(this.sVersion, virtualIdolActorResourceInfo.sVersion) && JceUtil.equals(this.iScale, virtualIdolActorResourceInfo.iScale) && JceUtil.equals(this.iXOffset, virtualIdolActorResourceInfo.iXOffset) && JceUtil.equals(this.iYOffset, virtualIdolActorResourceInfo.iYOffset) && JceUtil.equals(this.iActorId, virtualIdolActorResourceInfo.iActorId) && JceUtil.equals(this.iSuitId, virtualIdolActorResourceInfo.iSuitId) && JceUtil.equals(this.iSwitchableType, virtualIdolActorResourceInfo.iSwitchableType) && JceUtil.equals(this.iVRMSwitchableType, virtualIdolActorResourceInfo.iVRMSwitchableType) && JceUtil.equals(this.iSceneType, virtualIdolActorResourceInfo.iSceneType) && JceUtil.equals(this.sExtraInfo, virtualIdolActorResourceInfo.sExtraInfo);
    }

    /**
     * Combines the hashes of the same nineteen fields that equals compares, which keeps the two
     * consistent; a field added to one must be added to the other.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sActorName), JceUtil.hashCode(this.sActorType), JceUtil.hashCode(this.vForbidInteractiveGameId), JceUtil.hashCode(this.iSpaceType), JceUtil.hashCode(this.iActorDetailType), JceUtil.hashCode(this.sModelFile), JceUtil.hashCode(this.sIcon), JceUtil.hashCode(this.sPreviewPic), JceUtil.hashCode(this.sChineseActorName), JceUtil.hashCode(this.sVersion), JceUtil.hashCode(this.iScale), JceUtil.hashCode(this.iXOffset), JceUtil.hashCode(this.iYOffset), JceUtil.hashCode(this.iActorId), JceUtil.hashCode(this.iSuitId), JceUtil.hashCode(this.iSwitchableType), JceUtil.hashCode(this.iVRMSwitchableType), JceUtil.hashCode(this.iSceneType), JceUtil.hashCode(this.sExtraInfo)});
    }

    /**
     * Every read passes false, so a missing tag is not an error. For ints the current field value
     * is passed as the fallback, so on a fresh instance an absent int tag leaves 0.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        setSActorName(jceInputStream.readString(0, false));
        setSActorType(jceInputStream.readString(1, false));
        // The single 0 serves only as an Integer sample that tells the reader which element type
        // to decode for tag 2.
        if (cache_vForbidInteractiveGameId == null) {
            cache_vForbidInteractiveGameId = new ArrayList<>();
            cache_vForbidInteractiveGameId.add(0);
        }
        // The decoded list replaces the field outright, whatever the reader returns for tag 2.
        setVForbidInteractiveGameId((ArrayList) jceInputStream.read(cache_vForbidInteractiveGameId, 2, false));
        setISpaceType(jceInputStream.read(this.iSpaceType, 3, false));
        setIActorDetailType(jceInputStream.read(this.iActorDetailType, 4, false));
        setSModelFile(jceInputStream.readString(5, false));
        setSIcon(jceInputStream.readString(6, false));
        setSPreviewPic(jceInputStream.readString(7, false));
        setSChineseActorName(jceInputStream.readString(8, false));
        setSVersion(jceInputStream.readString(9, false));
        setIScale(jceInputStream.read(this.iScale, 10, false));
        setIXOffset(jceInputStream.read(this.iXOffset, 11, false));
        setIYOffset(jceInputStream.read(this.iYOffset, 12, false));
        setIActorId(jceInputStream.read(this.iActorId, 13, false));
        setISuitId(jceInputStream.read(this.iSuitId, 14, false));
        setISwitchableType(jceInputStream.read(this.iSwitchableType, 15, false));
        setIVRMSwitchableType(jceInputStream.read(this.iVRMSwitchableType, 16, false));
        setISceneType(jceInputStream.read(this.iSceneType, 17, false));
        setSExtraInfo(jceInputStream.readString(18, false));
    }

    /**
     * Object.clone copies fields shallowly, so the clone shares the same forbidden-game list
     * object with the original. Because the class implements Cloneable, Object.clone does not
     * throw here and the null branch is not taken.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public String getSActorName() {
        return this.sActorName;
    }

    public void setSActorName(String sActorName) {
        this.sActorName = sActorName;
    }

    public String getSActorType() {
        return this.sActorType;
    }

    public void setSActorType(String sActorType) {
        this.sActorType = sActorType;
    }

    public ArrayList<Integer> getVForbidInteractiveGameId() {
        return this.vForbidInteractiveGameId;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in this object and
     * in its next encoding.
     */
    public void setVForbidInteractiveGameId(ArrayList<Integer> arrayList) {
        this.vForbidInteractiveGameId = arrayList;
    }

    public int getISpaceType() {
        return this.iSpaceType;
    }

    public void setISpaceType(int iSpaceType) {
        this.iSpaceType = iSpaceType;
    }

    public int getIActorDetailType() {
        return this.iActorDetailType;
    }

    public void setIActorDetailType(int iActorDetailType) {
        this.iActorDetailType = iActorDetailType;
    }

    public String getSModelFile() {
        return this.sModelFile;
    }

    public void setSModelFile(String sModelFile) {
        this.sModelFile = sModelFile;
    }

    public String getSIcon() {
        return this.sIcon;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public String getSPreviewPic() {
        return this.sPreviewPic;
    }

    public void setSPreviewPic(String sPreviewPic) {
        this.sPreviewPic = sPreviewPic;
    }

    public String getSChineseActorName() {
        return this.sChineseActorName;
    }

    public void setSChineseActorName(String sChineseActorName) {
        this.sChineseActorName = sChineseActorName;
    }

    public String getSVersion() {
        return this.sVersion;
    }

    public void setSVersion(String sVersion) {
        this.sVersion = sVersion;
    }

    public int getIScale() {
        return this.iScale;
    }

    public void setIScale(int iScale) {
        this.iScale = iScale;
    }

    public int getIXOffset() {
        return this.iXOffset;
    }

    public void setIXOffset(int iXOffset) {
        this.iXOffset = iXOffset;
    }

    public int getIYOffset() {
        return this.iYOffset;
    }

    public void setIYOffset(int iYOffset) {
        this.iYOffset = iYOffset;
    }

    public int getIActorId() {
        return this.iActorId;
    }

    public void setIActorId(int iActorId) {
        this.iActorId = iActorId;
    }

    public int getISuitId() {
        return this.iSuitId;
    }

    public void setISuitId(int iSuitId) {
        this.iSuitId = iSuitId;
    }

    public int getISwitchableType() {
        return this.iSwitchableType;
    }

    public void setISwitchableType(int iSwitchableType) {
        this.iSwitchableType = iSwitchableType;
    }

    public int getIVRMSwitchableType() {
        return this.iVRMSwitchableType;
    }

    public void setIVRMSwitchableType(int iVRMSwitchableType) {
        this.iVRMSwitchableType = iVRMSwitchableType;
    }

    public int getISceneType() {
        return this.iSceneType;
    }

    public void setISceneType(int iSceneType) {
        this.iSceneType = iSceneType;
    }

    public String getSExtraInfo() {
        return this.sExtraInfo;
    }

    public void setSExtraInfo(String sExtraInfo) {
        this.sExtraInfo = sExtraInfo;
    }

    /**
     * Zero marks the parcel content as holding no file descriptors.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored; the struct travels as one length-prefixed byte array from
     * writeByteArray, which createFromParcel reads back with createByteArray.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Rebuilds instances from a parcel for Android; it must read exactly the one byte array that
     * writeToParcel wrote, in that order.
     */
    public static final Parcelable.Creator<VirtualIdolActorResourceInfo> CREATOR = new Parcelable.Creator<VirtualIdolActorResourceInfo>() {

        @Override // android.os.Parcelable.Creator
        public VirtualIdolActorResourceInfo[] newArray(int size) {
            return new VirtualIdolActorResourceInfo[size];
        }

        @Override // android.os.Parcelable.Creator
        public VirtualIdolActorResourceInfo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            VirtualIdolActorResourceInfo virtualIdolActorResourceInfo = new VirtualIdolActorResourceInfo();
            virtualIdolActorResourceInfo.readFrom(jceInputStream);
            return virtualIdolActorResourceInfo;
        }
    };
}
