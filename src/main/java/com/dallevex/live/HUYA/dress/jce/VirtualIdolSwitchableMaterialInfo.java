/*
 * Carries one switchable material entry: body and part type ints, a material id, and four strings
 * for icon, version, actor type and model file, exchanged in the JCE tagged binary format. The
 * tags in use are 0, 1, 2, 3, 6, 7 and 8; tags 4 and 5 are neither read nor written by this class.
 * writeTo drops any null string, while all three int fields are always written. Android parceling
 * reuses the same encoding by storing the JCE bytes as one byte array, and CREATOR restores them
 * into a new default instance through readFrom.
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

public class VirtualIdolSwitchableMaterialInfo extends JceStruct implements Cloneable, Parcelable {
    public int iBodyType = 0;
    public int iPartType = 0;
    public String sIcon = "";
    public String sVersion = "";
    public String sActorType = "";
    public int iMaterialId = 0;
    public String sModelFile = "";

    /**
     * Routes each initializer value through its setter, so a new instance starts with zeros and
     * empty strings; readFrom keeps those int zeros for any int tag it does not find.
     */
    public VirtualIdolSwitchableMaterialInfo() {
        this.setIBodyType(0);
        this.setIPartType(this.iPartType);
        this.setSIcon(this.sIcon);
        this.setSVersion(this.sVersion);
        this.setSActorType(this.sActorType);
        this.setIMaterialId(this.iMaterialId);
        this.setSModelFile(this.sModelFile);
    }

    public String className() {
        return "HUYA.VirtualIdolSwitchableMaterialInfo";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.VirtualIdolSwitchableMaterialInfo";
    }

    /**
     * Shallow clone that shares the same String references; null is returned if cloning is
     * refused.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();

        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iBodyType, "iBodyType");
        _ds.display(this.iPartType, "iPartType");
        _ds.display(this.sIcon, "sIcon");
        _ds.display(this.sVersion, "sVersion");
        _ds.display(this.sActorType, "sActorType");
        _ds.display(this.iMaterialId, "iMaterialId");
        _ds.display(this.sModelFile, "sModelFile");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else {
            if (getClass() != o.getClass()) {
                return false;
            }
            VirtualIdolSwitchableMaterialInfo other = (VirtualIdolSwitchableMaterialInfo) o;
            // All seven fields take part, matching the seven hashes that hashCode combines, so
            // instances that compare equal also hash equal.
            return (JceUtil.equals(this.iBodyType, other.iBodyType) && JceUtil.equals(this.iPartType, other.iPartType) && JceUtil.equals(this.sIcon, other.sIcon) && JceUtil.equals(this.sVersion, other.sVersion) && JceUtil.equals(this.sActorType, other.sActorType) && JceUtil.equals(this.iMaterialId, other.iMaterialId) && JceUtil.equals(this.sModelFile, other.sModelFile));
        }
    }

    public int getIBodyType() {
        return this.iBodyType;
    }

    public int getIMaterialId() {
        return this.iMaterialId;
    }

    public int getIPartType() {
        return this.iPartType;
    }

    public String getSActorType() {
        return this.sActorType;
    }

    public String getSIcon() {
        return this.sIcon;
    }

    public String getSModelFile() {
        return this.sModelFile;
    }

    public String getSVersion() {
        return this.sVersion;
    }

    public int hashCode() {
        // The position of each hash in the array matters to Arrays.hashCode, so reordering this
        // list changes every resulting hash value.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iBodyType), JceUtil.hashCode(this.iPartType), JceUtil.hashCode(this.sIcon), JceUtil.hashCode(this.sVersion), JceUtil.hashCode(this.sActorType), JceUtil.hashCode(this.iMaterialId), JceUtil.hashCode(this.sModelFile)});
    }

    /**
     * The int reads take the current field value as their fallback, but the strings are read with
     * readString, which takes no fallback argument, so the value an absent string tag yields comes
     * from JceInputStream and not from this class.
     */
    public void readFrom(JceInputStream _is) {
        this.setIBodyType(_is.read(this.iBodyType, 0, false));
        this.setIPartType(_is.read(this.iPartType, 1, false));
        this.setSIcon(_is.readString(2, false));
        this.setSVersion(_is.readString(3, false));
        // Tag 6 directly follows tag 3 here; readFrom and writeTo must agree on these tag numbers,
        // and changing one side alone would misplace fields on the wire.
        this.setSActorType(_is.readString(6, false));
        this.setIMaterialId(_is.read(this.iMaterialId, 7, false));
        this.setSModelFile(_is.readString(8, false));
    }

    public void setIBodyType(int iBodyType) {
        this.iBodyType = iBodyType;
    }

    public void setIMaterialId(int iMaterialId) {
        this.iMaterialId = iMaterialId;
    }

    public void setIPartType(int iPartType) {
        this.iPartType = iPartType;
    }

    public void setSActorType(String sActorType) {
        this.sActorType = sActorType;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public void setSModelFile(String sModelFile) {
        this.sModelFile = sModelFile;
    }

    public void setSVersion(String sVersion) {
        this.sVersion = sVersion;
    }

    /**
     * Null strings are skipped. For example, with sIcon null the output holds only tags 0, 1, 3,
     * 6, 7 and 8, while the ints at tags 0, 1 and 7 are still written even when they are zero.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iBodyType, 0);
        _os.write(this.iPartType, 1);
        if (this.sIcon != null) {
            _os.write(this.sIcon, 2);
        }
        if (this.sVersion != null) {
            _os.write(this.sVersion, 3);
        }
        if (this.sActorType != null) {
            _os.write(this.sActorType, 6);
        }
        _os.write(this.iMaterialId, 7);
        if (this.sModelFile != null) {
            _os.write(this.sModelFile, 8);
        }
    }

    /**
     * Arguments are stored as given; a null string is accepted here and leads writeTo to omit that
     * string's tag.
     */
    public VirtualIdolSwitchableMaterialInfo(int iBodyType, int iPartType, String sIcon, String sVersion, String sActorType, int iMaterialId, String sModelFile) {
        this.setIBodyType(iBodyType);
        this.setIPartType(iPartType);
        this.setSIcon(sIcon);
        this.setSVersion(sVersion);
        this.setSActorType(sActorType);
        this.setIMaterialId(iMaterialId);
        this.setSModelFile(sModelFile);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<VirtualIdolSwitchableMaterialInfo> CREATOR = new Creator() {
        @Override
        public VirtualIdolSwitchableMaterialInfo createFromParcel(Parcel parcel) {
            // Reads the byte array written by writeToParcel, lets the JCE reader work on it
            // through warp, and decodes it into a fresh default instance so that absent int tags
            // fall back to zero.
            byte[] _ba = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_ba);
            VirtualIdolSwitchableMaterialInfo _jce = new VirtualIdolSwitchableMaterialInfo();
            _jce.readFrom(_is);
            return _jce;
        }

        @Override
        public VirtualIdolSwitchableMaterialInfo[] newArray(int size) {
            return new VirtualIdolSwitchableMaterialInfo[size];
        }
    };
}
