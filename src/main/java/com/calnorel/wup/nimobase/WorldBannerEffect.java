/*
 * Banner-effect record that travels both as a JCE struct and as an Android Parcelable. Its seven
 * fields map to JCE tags 0 to 6 in declaration order, and writeTo and readFrom must keep those
 * tags in step. Parcelling wraps the JCE encoding: writeToParcel stores the bytes from writeTo as
 * one byte array, and CREATOR reads that array back and feeds it to readFrom on a fresh instance.
 * equals, hashCode and display all cover the same seven fields.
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
import java.util.HashMap;
import java.util.Map;

public class WorldBannerEffect extends JceStruct implements Cloneable, Parcelable {
    /**
     * Reverses writeToParcel: the byte array is wrapped in a JceInputStream and decoded into a new
     * default instance, so the parcel layout is exactly the JCE encoding.
     */
    public static final Parcelable.Creator<WorldBannerEffect> CREATOR = new Parcelable.Creator<WorldBannerEffect>() {
        @Override // android.os.Parcelable.Creator
        public WorldBannerEffect createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            WorldBannerEffect worldBannerEffect = new WorldBannerEffect();
            worldBannerEffect.readFrom(jceInputStream);
            return worldBannerEffect;
        }

        @Override // android.os.Parcelable.Creator
        public WorldBannerEffect[] newArray(int size) {
            return new WorldBannerEffect[size];
        }
    };
    /**
     * Shared prototype for the map read at tag 6, built lazily on the first readFrom and kept for
     * all later reads.
     */
    static Map<String, String> cache_mExtraData;
    public String sResource = "";
    public long lTriggerCondition = 0;
    public int iChannelType = 0;
    public int iJumpType = 0;
    public String sJumpUrl = "";
    public String sBannerEffectID = "";
    public Map<String, String> mExtraData = null;

    /**
     * Passing each field's own initial value through its setter leaves the defaults unchanged:
     * empty strings, zeros and a null map.
     */
    public WorldBannerEffect() {
        setSResource(this.sResource);
        setLTriggerCondition(this.lTriggerCondition);
        setIChannelType(this.iChannelType);
        setIJumpType(this.iJumpType);
        setSJumpUrl(this.sJumpUrl);
        setSBannerEffectID(this.sBannerEffectID);
        setMExtraData(this.mExtraData);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled content holds no file descriptors.
        return 0;
    }

    public String className() {
        return "Nimo.WorldBannerEffect";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.sResource, "sResource");
        jceDisplayer.display(this.lTriggerCondition, "lTriggerCondition");
        jceDisplayer.display(this.iChannelType, "iChannelType");
        jceDisplayer.display(this.iJumpType, "iJumpType");
        jceDisplayer.display(this.sJumpUrl, "sJumpUrl");
        jceDisplayer.display(this.sBannerEffectID, "sBannerEffectID");
        jceDisplayer.display(this.mExtraData, "mExtraData");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // WorldBannerEffect.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WorldBannerEffect worldBannerEffect = (WorldBannerEffect) obj;
        // JceUtil.equals is applied field by field, including the map, and the chain stops at the
        // first mismatch.
        return JceUtil.equals(this.sResource, worldBannerEffect.sResource) && JceUtil.equals(this.lTriggerCondition, worldBannerEffect.lTriggerCondition) && JceUtil.equals(this.iChannelType, worldBannerEffect.iChannelType) && JceUtil.equals(this.iJumpType, worldBannerEffect.iJumpType) && JceUtil.equals(this.sJumpUrl, worldBannerEffect.sJumpUrl) && JceUtil.equals(this.sBannerEffectID, worldBannerEffect.sBannerEffectID) && JceUtil.equals(this.mExtraData, worldBannerEffect.mExtraData);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.WorldBannerEffect";
    }

    public int getIChannelType() {
        return this.iChannelType;
    }

    public int getIJumpType() {
        return this.iJumpType;
    }

    public long getLTriggerCondition() {
        return this.lTriggerCondition;
    }

    public Map<String, String> getMExtraData() {
        return this.mExtraData;
    }

    public String getSBannerEffectID() {
        return this.sBannerEffectID;
    }

    public String getSJumpUrl() {
        return this.sJumpUrl;
    }

    public String getSResource() {
        return this.sResource;
    }

    @Override
    public int hashCode() {
        // Combines the per-field hashes of the same seven fields that equals compares, so equal
        // objects hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sResource), JceUtil.hashCode(this.lTriggerCondition), JceUtil.hashCode(this.iChannelType), JceUtil.hashCode(this.iJumpType), JceUtil.hashCode(this.sJumpUrl), JceUtil.hashCode(this.sBannerEffectID), JceUtil.hashCode(this.mExtraData)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 to 6 are read in ascending order, matching writeTo. None is required, so a
        // payload missing any of them still decodes without error.
        setSResource(jceInputStream.readString(0, false));
        // The current field value is passed as the default the stream returns when tag 1 is
        // absent. The same holds for tags 2 and 3.
        setLTriggerCondition(jceInputStream.read(this.lTriggerCondition, 1, false));
        setIChannelType(jceInputStream.read(this.iChannelType, 2, false));
        setIJumpType(jceInputStream.read(this.iJumpType, 3, false));
        setSJumpUrl(jceInputStream.readString(4, false));
        setSBannerEffectID(jceInputStream.readString(5, false));
        // Prototype map that tells the stream the key and value types to read
        if (cache_mExtraData == null) {
            HashMap hashMap = new HashMap();
            cache_mExtraData = hashMap;
            hashMap.put("", "");
        }
        // Tag 6 is read last, and the returned map replaces mExtraData outright rather than
        // merging into it.
        setMExtraData((Map) jceInputStream.read(cache_mExtraData, 6, false));
    }

    public void setIChannelType(int iChannelType) {
        this.iChannelType = iChannelType;
    }

    public void setIJumpType(int iJumpType) {
        this.iJumpType = iJumpType;
    }

    public void setLTriggerCondition(long lTriggerCondition) {
        this.lTriggerCondition = lTriggerCondition;
    }

    public void setMExtraData(Map<String, String> mExtraData) {
        this.mExtraData = mExtraData;
    }

    public void setSBannerEffectID(String sBannerEffectID) {
        this.sBannerEffectID = sBannerEffectID;
    }

    public void setSJumpUrl(String sJumpUrl) {
        this.sJumpUrl = sJumpUrl;
    }

    public void setSResource(String sResource) {
        this.sResource = sResource;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings and a null map are skipped, so their tags are absent from the output. The
        // primitive fields at tags 1 to 3 are always written.
        if (this.sResource != null) {
            jceOutputStream.write(this.sResource, 0);
        }
        jceOutputStream.write(this.lTriggerCondition, 1);
        jceOutputStream.write(this.iChannelType, 2);
        jceOutputStream.write(this.iJumpType, 3);
        if (this.sJumpUrl != null) {
            jceOutputStream.write(this.sJumpUrl, 4);
        }
        if (this.sBannerEffectID != null) {
            jceOutputStream.write(this.sBannerEffectID, 5);
        }
        if (this.mExtraData != null) {
            jceOutputStream.write(this.mExtraData, 6);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh output stream per call keeps each parcel's bytes limited to this object's
        // encoding.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Stores every argument as given, including null strings or a null map, which writeTo then
     * omits.
     */
    public WorldBannerEffect(String sResource, long lTriggerCondition, int iChannelType, int iJumpType, String sJumpUrl, String sBannerEffectID, Map<String, String> mExtraData) {
        setSResource(sResource);
        setLTriggerCondition(lTriggerCondition);
        setIChannelType(iChannelType);
        setIJumpType(iJumpType);
        setSJumpUrl(sJumpUrl);
        setSBannerEffectID(sBannerEffectID);
        setMExtraData(mExtraData);
    }
}
