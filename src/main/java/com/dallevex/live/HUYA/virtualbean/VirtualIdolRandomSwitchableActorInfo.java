/*
 * Describes one switchable virtual idol actor as a JCE struct and moves it through two paths: JCE
 * binary tags via writeTo/readFrom, and Android Parcels that carry that same binary as one byte
 * array. writeTo emits the eight fields under tags 0 to 7, and readFrom reads the same tags back
 * in the same order. readFrom decodes lists and the nested struct against static template objects
 * that every instance shares. equals, hashCode and display all cover the same eight fields.
 */
package com.dallevex.live.HUYA.virtualbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.live.HUYA.dress.jce.VirtualIdolSwitchableMaterialInfo;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds eight public fields that callers may read directly or through the getters and setters,
 * which only store and return the reference given.
 */
public class VirtualIdolRandomSwitchableActorInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Tag 0; null by default, so a new instance omits this tag when written until a list is set.
     */
    public ArrayList<VirtualIdolSwitchableMaterialInfo> vMaterialInfo = null;
    public String sCombinationId = "";
    public String sActorType = "";
    public String sIcon = "";
    /**
     * Tag 4; a nested struct, null by default, so it is also omitted until set.
     */
    public VirtualIdolActorTypeResourceInfo tActorTypeInfo = null;
    public String sVersion = "";
    /**
     * Tag 6; list of integer ids, null by default.
     */
    public ArrayList<Integer> vForbidInteractiveGameId = null;
    public String sUniqueId = "";

    /**
     * Field initializers have already run here, so each setter re-stores the same default: both
     * lists and tActorTypeInfo end up null and the five strings end up empty.
     */
    public VirtualIdolRandomSwitchableActorInfo() {
        setVMaterialInfo(null);
        setSCombinationId(this.sCombinationId);
        setSActorType(this.sActorType);
        setSIcon(this.sIcon);
        setTActorTypeInfo(this.tActorTypeInfo);
        setSVersion(this.sVersion);
        setVForbidInteractiveGameId(this.vForbidInteractiveGameId);
        setSUniqueId(this.sUniqueId);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Appends every field with its label to sb at the given indent level, in the same order as the
     * serialization tags.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.vMaterialInfo, "vMaterialInfo");
        jceDisplayer.display(this.sCombinationId, "sCombinationId");
        jceDisplayer.display(this.sActorType, "sActorType");
        jceDisplayer.display(this.sIcon, "sIcon");
        jceDisplayer.display(this.tActorTypeInfo, "tActorTypeInfo");
        jceDisplayer.display(this.sVersion, "sVersion");
        jceDisplayer.display(this.vForbidInteractiveGameId, "vForbidInteractiveGameId");
        jceDisplayer.display(this.sUniqueId, "sUniqueId");
    }

    /**
     * Uses an exact class check, so an instance of a subclass is never equal to this class. The
     * fields are compared in tag order, and the comparison stops at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VirtualIdolRandomSwitchableActorInfo other = (VirtualIdolRandomSwitchableActorInfo) obj;
        return JceUtil.equals(this.vMaterialInfo, other.vMaterialInfo) && JceUtil.equals(this.sCombinationId, other.sCombinationId) && JceUtil.equals(this.sActorType, other.sActorType) && JceUtil.equals(this.sIcon, other.sIcon) && JceUtil.equals(this.tActorTypeInfo, other.tActorTypeInfo) && JceUtil.equals(this.sVersion, other.sVersion) && JceUtil.equals(this.vForbidInteractiveGameId, other.vForbidInteractiveGameId) && JceUtil.equals(this.sUniqueId, other.sUniqueId);
    }

    public String fullClassName() {
        return "com.duowan.HUYA.VirtualIdolRandomSwitchableActorInfo";
    }

    public String getSActorType() {
        return this.sActorType;
    }

    public String getSCombinationId() {
        return this.sCombinationId;
    }

    public String getSIcon() {
        return this.sIcon;
    }

    public String getSUniqueId() {
        return this.sUniqueId;
    }

    public String getSVersion() {
        return this.sVersion;
    }

    public VirtualIdolActorTypeResourceInfo getTActorTypeInfo() {
        return this.tActorTypeInfo;
    }

    public ArrayList<Integer> getVForbidInteractiveGameId() {
        return this.vForbidInteractiveGameId;
    }

    public ArrayList<VirtualIdolSwitchableMaterialInfo> getVMaterialInfo() {
        return this.vMaterialInfo;
    }

    /**
     * Hashes the same eight fields that equals compares, so two equal objects produce the same
     * hash.
     */
    public int hashCode() {
        return Arrays.hashCode(new Object[]{JceUtil.hashCode(this.vMaterialInfo), JceUtil.hashCode(this.sCombinationId), JceUtil.hashCode(this.sActorType), JceUtil.hashCode(this.sIcon), JceUtil.hashCode(this.tActorTypeInfo), JceUtil.hashCode(this.sVersion), JceUtil.hashCode(this.vForbidInteractiveGameId), JceUtil.hashCode(this.sUniqueId)});
    }

    /**
     * Every field is read as optional, and each tag is read in ascending order from 0 to 7,
     * matching the order writeTo uses.
     */
    public void readFrom(JceInputStream jceInputStream) {
        // The template list is built once, with one sample element that tells the stream what type
        // of element to decode. Later calls reuse it.
        if (cache_vMaterialInfo == null) {
            cache_vMaterialInfo = new ArrayList<>();
            cache_vMaterialInfo.add(new VirtualIdolSwitchableMaterialInfo());
        }
        setVMaterialInfo((ArrayList) jceInputStream.read(cache_vMaterialInfo, 0, false));
        setSCombinationId(jceInputStream.readString(1, false));
        setSActorType(jceInputStream.readString(2, false));
        setSIcon(jceInputStream.readString(3, false));
        // This shared instance only serves as the type template for decoding tag 4. The decoded
        // result is what gets stored in the field.
        if (cache_tActorTypeInfo == null) {
            cache_tActorTypeInfo = new VirtualIdolActorTypeResourceInfo();
        }
        setTActorTypeInfo((VirtualIdolActorTypeResourceInfo) jceInputStream.read((JceStruct) cache_tActorTypeInfo, 4, false));
        setSVersion(jceInputStream.readString(5, false));
        // The single 0 entry marks the element type as Integer for decoding tag 6.
        if (cache_vForbidInteractiveGameId == null) {
            cache_vForbidInteractiveGameId = new ArrayList<>();
            cache_vForbidInteractiveGameId.add(0);
        }
        setVForbidInteractiveGameId((ArrayList) jceInputStream.read(cache_vForbidInteractiveGameId, 6, false));
        setSUniqueId(jceInputStream.readString(7, false));
    }

    public void setSActorType(String actorType) {
        this.sActorType = actorType;
    }

    public void setSCombinationId(String combinationId) {
        this.sCombinationId = combinationId;
    }

    public void setSIcon(String icon) {
        this.sIcon = icon;
    }

    public void setSUniqueId(String uniqueId) {
        this.sUniqueId = uniqueId;
    }

    public void setSVersion(String version) {
        this.sVersion = version;
    }

    public void setTActorTypeInfo(VirtualIdolActorTypeResourceInfo actorTypeInfo) {
        this.tActorTypeInfo = actorTypeInfo;
    }

    public void setVForbidInteractiveGameId(ArrayList<Integer> forbidInteractiveGameIds) {
        this.vForbidInteractiveGameId = forbidInteractiveGameIds;
    }

    public void setVMaterialInfo(ArrayList<VirtualIdolSwitchableMaterialInfo> materialInfo) {
        this.vMaterialInfo = materialInfo;
    }

    /**
     * Null fields are skipped, so their tags are absent from the output. For a default-constructed
     * instance, only tags 1, 2, 3, 5 and 7 are written, each holding an empty string. Tag numbers
     * here must stay identical to those in readFrom.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<VirtualIdolSwitchableMaterialInfo> materialInfo = this.vMaterialInfo;
        if (materialInfo != null) {
            jceOutputStream.write(materialInfo, 0);
        }
        String combinationId = this.sCombinationId;
        if (combinationId != null) {
            jceOutputStream.write(combinationId, 1);
        }
        String actorType = this.sActorType;
        if (actorType != null) {
            jceOutputStream.write(actorType, 2);
        }
        String icon = this.sIcon;
        if (icon != null) {
            jceOutputStream.write(icon, 3);
        }
        VirtualIdolActorTypeResourceInfo actorTypeInfo = this.tActorTypeInfo;
        if (actorTypeInfo != null) {
            jceOutputStream.write((JceStruct) actorTypeInfo, 4);
        }
        String version = this.sVersion;
        if (version != null) {
            jceOutputStream.write(version, 5);
        }
        ArrayList<Integer> forbidInteractiveGameIds = this.vForbidInteractiveGameId;
        if (forbidInteractiveGameIds != null) {
            jceOutputStream.write(forbidInteractiveGameIds, 6);
        }
        String uniqueId = this.sUniqueId;
        if (uniqueId != null) {
            jceOutputStream.write(uniqueId, 7);
        }
    }

    public String className() {
        return "HUYA.VirtualIdolRandomSwitchableActorInfo";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the whole struct travels as a single JCE-encoded byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<VirtualIdolRandomSwitchableActorInfo> CREATOR = new Creator<VirtualIdolRandomSwitchableActorInfo>() {
        // Mirrors writeToParcel: it takes the byte array, wraps it in a stream before calling
        // readFrom, and fills a fresh default instance, so any tag missing from the bytes keeps
        // whatever readFrom assigns for it.
        public VirtualIdolRandomSwitchableActorInfo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            VirtualIdolRandomSwitchableActorInfo info = new VirtualIdolRandomSwitchableActorInfo();
            info.readFrom(jceInputStream);
            return info;
        }

        public VirtualIdolRandomSwitchableActorInfo[] newArray(int size) {
            return new VirtualIdolRandomSwitchableActorInfo[size];
        }
    };
    /**
     * These three static templates are shared by all instances. Only readFrom assigns them,
     * creating each one on the first call that finds it null.
     */
    static ArrayList<VirtualIdolSwitchableMaterialInfo> cache_vMaterialInfo;
    static VirtualIdolActorTypeResourceInfo cache_tActorTypeInfo;
    static ArrayList<Integer> cache_vForbidInteractiveGameId;

    /**
     * Stores each argument as given, nulls included; any null reference field is then left out by
     * writeTo.
     */
    public VirtualIdolRandomSwitchableActorInfo(ArrayList<VirtualIdolSwitchableMaterialInfo> materialInfo, String combinationId, String actorType, String icon, VirtualIdolActorTypeResourceInfo actorTypeInfo, String version, ArrayList<Integer> forbidInteractiveGameIds, String uniqueId) {
        setVMaterialInfo(materialInfo);
        setSCombinationId(combinationId);
        setSActorType(actorType);
        setSIcon(icon);
        setTActorTypeInfo(actorTypeInfo);
        setSVersion(version);
        setVForbidInteractiveGameId(forbidInteractiveGameIds);
        setSUniqueId(uniqueId);
    }
}
