/*
 * Describes one virtual idol actor resource: a name, a list of Integer game ids, two int types,
 * and seven further strings such as the model file, icon and version. writeTo encodes them under
 * JCE tags 0 to 7, 9 and 10, skipping any null string and a null list. readFrom reads the same
 * tags in the same ascending order. Parcel support wraps those encoded bytes in one byte array,
 * and equals and hashCode use all ten fields through JceUtil.
 */
package com.dallevex.live.HUYA.virtualbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class MobileVirtualIdolActorResourceInfo extends JceStruct implements Cloneable, Parcelable {
    public String sActorName = "";
    public ArrayList<Integer> vForbidInteractiveGameId = null;
    public int iSpaceType = 0;
    public int iActorDetailType = 0;
    public String sModelFile = "";
    public String sIcon = "";
    public String sPreviewPic = "";
    public String sTemplatePic = "";
    public String sVersion = "";
    public String sViewName = "";

    public MobileVirtualIdolActorResourceInfo() {
        // Reapplies each field's initial value, so a new object has empty strings, a null list and
        // zero ints.
        setSActorName("");
        setVForbidInteractiveGameId(vForbidInteractiveGameId);
        setISpaceType(iSpaceType);
        setIActorDetailType(iActorDetailType);
        setSModelFile(sModelFile);
        setSIcon(sIcon);
        setSPreviewPic(sPreviewPic);
        setSTemplatePic(sTemplatePic);
        setSVersion(sVersion);
        setSViewName(sViewName);
    }

    public MobileVirtualIdolActorResourceInfo(
            String sActorName,
            ArrayList<Integer> vForbidInteractiveGameId,
            int iSpaceType,
            int iActorDetailType,
            String sModelFile,
            String sIcon,
            String sPreviewPic,
            String sTemplatePic,
            String sVersion,
            String sViewName) {
        setSActorName(sActorName);
        setVForbidInteractiveGameId(vForbidInteractiveGameId);
        setISpaceType(iSpaceType);
        setIActorDetailType(iActorDetailType);
        setSModelFile(sModelFile);
        setSIcon(sIcon);
        setSPreviewPic(sPreviewPic);
        setSTemplatePic(sTemplatePic);
        setSVersion(sVersion);
        setSViewName(sViewName);
    }

    @Override
    public Object clone() {
        // Only super.clone() copies, so the original and the copy share the same game-id list; a
        // CloneNotSupportedException produces null.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public String className() {
        return "HUYA.MobileVirtualIdolActorResourceInfo";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.MobileVirtualIdolActorResourceInfo";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer __jd = new JceDisplayer(sb, level);
        __jd.display(sActorName, "sActorName");
        __jd.display(vForbidInteractiveGameId, "vForbidInteractiveGameId");
        __jd.display(iSpaceType, "iSpaceType");
        __jd.display(iActorDetailType, "iActorDetailType");
        __jd.display(sModelFile, "sModelFile");
        __jd.display(sIcon, "sIcon");
        __jd.display(sPreviewPic, "sPreviewPic");
        __jd.display(sTemplatePic, "sTemplatePic");
        __jd.display(sVersion, "sVersion");
        __jd.display(sViewName, "sViewName");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MobileVirtualIdolActorResourceInfo other = (MobileVirtualIdolActorResourceInfo) o;
        // The ten fields are compared in declaration order and the first mismatch ends the check;
        // the getClass() test above keeps subclasses unequal.
        return (JceUtil.equals(this.sActorName, other.sActorName) &&
                JceUtil.equals(this.vForbidInteractiveGameId, other.vForbidInteractiveGameId) &&
                JceUtil.equals(this.iSpaceType, other.iSpaceType) &&
                JceUtil.equals(this.iActorDetailType, other.iActorDetailType) &&
                JceUtil.equals(this.sModelFile, other.sModelFile) &&
                JceUtil.equals(this.sIcon, other.sIcon) &&
                JceUtil.equals(this.sPreviewPic, other.sPreviewPic) &&
                JceUtil.equals(this.sTemplatePic, other.sTemplatePic) &&
                JceUtil.equals(this.sVersion, other.sVersion) &&
                JceUtil.equals(this.sViewName, other.sViewName));
    }

    @Override
    public int hashCode() {
        // There is one slot per field, in declaration order. Arrays.hashCode folds them as
        // 31*result + slot starting from 1, so reordering the slots changes the resulting hash.
        int[] ret = new int[10];
        ret[0] = JceUtil.hashCode(sActorName);
        ret[1] = JceUtil.hashCode(vForbidInteractiveGameId);
        ret[2] = JceUtil.hashCode(iSpaceType);
        ret[3] = JceUtil.hashCode(iActorDetailType);
        ret[4] = JceUtil.hashCode(sModelFile);
        ret[5] = JceUtil.hashCode(sIcon);
        ret[6] = JceUtil.hashCode(sPreviewPic);
        ret[7] = JceUtil.hashCode(sTemplatePic);
        ret[8] = JceUtil.hashCode(sVersion);
        ret[9] = JceUtil.hashCode(sViewName);
        return Arrays.hashCode(ret);
    }

    public String getSActorName() {
        return sActorName;
    }

    public void setSActorName(String sActorName) {
        this.sActorName = sActorName;
    }

    public ArrayList<Integer> getVForbidInteractiveGameId() {
        return vForbidInteractiveGameId;
    }

    public void setVForbidInteractiveGameId(ArrayList<Integer> vForbidInteractiveGameId) {
        this.vForbidInteractiveGameId = vForbidInteractiveGameId;
    }

    public int getISpaceType() {
        return iSpaceType;
    }

    public void setISpaceType(int iSpaceType) {
        this.iSpaceType = iSpaceType;
    }

    public int getIActorDetailType() {
        return iActorDetailType;
    }

    public void setIActorDetailType(int iActorDetailType) {
        this.iActorDetailType = iActorDetailType;
    }

    public String getSModelFile() {
        return sModelFile;
    }

    public void setSModelFile(String sModelFile) {
        this.sModelFile = sModelFile;
    }

    public String getSIcon() {
        return sIcon;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public String getSPreviewPic() {
        return sPreviewPic;
    }

    public void setSPreviewPic(String sPreviewPic) {
        this.sPreviewPic = sPreviewPic;
    }

    public String getSTemplatePic() {
        return sTemplatePic;
    }

    public void setSTemplatePic(String sTemplatePic) {
        this.sTemplatePic = sTemplatePic;
    }

    public String getSVersion() {
        return sVersion;
    }

    public void setSVersion(String sVersion) {
        this.sVersion = sVersion;
    }

    public String getSViewName() {
        return sViewName;
    }

    public void setSViewName(String sViewName) {
        this.sViewName = sViewName;
    }

    @Override
    public void readFrom(JceInputStream __is) {
        // Each read in this method passes false as the required flag, including every string tag.
        setSActorName(__is.readString(0, false));
        // The Integer list prototype holds one 0, so the stream knows to decode Integer elements
        // for tag 1. It is built once and shared across instances.
        if (cache_vForbidInteractiveGameId == null) {
            cache_vForbidInteractiveGameId = new ArrayList<Integer>();
            Integer gameId = 0;
            cache_vForbidInteractiveGameId.add(gameId);
        }
        setVForbidInteractiveGameId((ArrayList<Integer>) __is.read(cache_vForbidInteractiveGameId, 1, false));
        // The two ints pass their current field values into the read alongside their tags 2 and 3.
        setISpaceType(__is.read(iSpaceType, 2, false));
        setIActorDetailType(__is.read(iActorDetailType, 3, false));
        setSModelFile(__is.readString(4, false));
        setSIcon(__is.readString(5, false));
        setSPreviewPic(__is.readString(6, false));
        setSTemplatePic(__is.readString(7, false));
        // Tag 8 is not used by this class: sVersion is tag 9 and sViewName is tag 10. writeTo uses
        // the same numbers, so any renumbering must change both methods and the peer together.
        setSVersion(__is.readString(9, false));
        setSViewName(__is.readString(10, false));
    }

    static ArrayList<Integer> cache_vForbidInteractiveGameId;

    @Override
    public void writeTo(JceOutputStream __os) {
        // Null strings and a null list are left out, so their tags are absent from the output,
        // while the two ints at tags 2 and 3 are always written.
        if (sActorName != null) {
            __os.write(sActorName, 0);
        }
        if (vForbidInteractiveGameId != null) {
            __os.write(vForbidInteractiveGameId, 1);
        }
        __os.write(iSpaceType, 2);
        __os.write(iActorDetailType, 3);
        if (sModelFile != null) {
            __os.write(sModelFile, 4);
        }
        if (sIcon != null) {
            __os.write(sIcon, 5);
        }
        if (sPreviewPic != null) {
            __os.write(sPreviewPic, 6);
        }
        if (sTemplatePic != null) {
            __os.write(sTemplatePic, 7);
        }
        // Tag 9, not 8, keeps this field aligned with the tag that readFrom uses.
        if (sVersion != null) {
            __os.write(sVersion, 9);
        }
        if (sViewName != null) {
            __os.write(sViewName, 10);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parceling reuses the JCE encoding rather than writing fields one by one, and the flags
        // argument does not affect the bytes.
        com.duowan.taf.jce.JceOutputStream _os =
                new com.duowan.taf.jce.JceOutputStream();
        this.writeTo(_os);
        byte[] buf = _os.toByteArray();
        dest.writeByteArray(buf);
    }

    public static final Parcelable.Creator<MobileVirtualIdolActorResourceInfo> CREATOR =
            new Parcelable.Creator<MobileVirtualIdolActorResourceInfo>() {
                @Override
                public MobileVirtualIdolActorResourceInfo createFromParcel(Parcel _in) {
                    byte[] buf = _in.createByteArray();
                    JceInputStream _is = new JceInputStream();
                    // warp receives the bytes before readFrom fills the new, default-built
                    // instance.
                    _is.warp(buf);
                    MobileVirtualIdolActorResourceInfo ret = new MobileVirtualIdolActorResourceInfo();
                    ret.readFrom(_is);
                    return ret;
                }

                @Override
                public MobileVirtualIdolActorResourceInfo[] newArray(int size) {
                    return new MobileVirtualIdolActorResourceInfo[size];
                }
            };
}
