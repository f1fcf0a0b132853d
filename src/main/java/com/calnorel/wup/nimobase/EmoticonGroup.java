/*
 * Describes a group of emoticons and moves it between the JCE tagged binary format and Android
 * Parcels. The group holds a type, an owner, a group id, a list of EmoticonInfo entries, a name, a
 * can-use flag, a level, a description, a sort order, a url, a use time and raw extra bytes.
 * writeTo writes tags 0 to 11, and readFrom reads the same tags in the same order; each
 * EmoticonInfo in the list is encoded and decoded by that class's own writeTo and readFrom. The
 * Parcelable side does not encode fields itself. It wraps the whole JCE byte form in one byte
 * array. Two static templates, shared by all instances, tell the reader what to decode for the
 * list and for the byte array.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class EmoticonGroup extends JceStruct
        implements Cloneable, Parcelable
{
    /**
     * Defaults are empty strings, zero numbers, false, and null for the list and the byte array.
     * Those two null fields are skipped by writeTo until they are set.
     */
    public EmoticonGroup()
    {
        this.iType = 0;
        this.lOwnerId = 0;
        this.iGroupId = 0;
        this.vEmoticonInfo = null;
        this.sGroupName = "";
        this.bCanUse = false;
        this.iUserLevel = 0;
        this.sDesc = "";
        this.iSort = 0;
        this.sUrl = "";
        this.lUseTime = 0;
        this.vExtraData = null;
        setIType(iType);
        setLOwnerId(lOwnerId);
        setIGroupId(iGroupId);
        setVEmoticonInfo(vEmoticonInfo);
        setSGroupName(sGroupName);
        setBCanUse(bCanUse);
        setIUserLevel(iUserLevel);
        setSDesc(sDesc);
        setISort(iSort);
        setSUrl(sUrl);
        setLUseTime(lUseTime);
        setVExtraData(vExtraData);
    }

    @Override
    public Object clone()
    {
        // If the superclass refuses to clone, the empty catch leaves o null and null is returned.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {

        }
        return o;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Identity, null and the exact runtime class are checked before any field is compared.
        if (this == obj)
            return true;
        if (null == obj)
            return false;
        if (getClass() != obj.getClass())
            return false;
        EmoticonGroup o = (EmoticonGroup) obj;
        // Equality covers all twelve serialized fields. hashCode mixes the same twelve fields,
        // which keeps equal groups hashing alike.
        return (JceUtil.equals(this.iType, o.iType))
                && (JceUtil.equals(this.lOwnerId, o.lOwnerId))
                && (JceUtil.equals(this.iGroupId, o.iGroupId))
                && (JceUtil.equals(this.vEmoticonInfo, o.vEmoticonInfo))
                && (JceUtil.equals(this.sGroupName, o.sGroupName))
                && (JceUtil.equals(this.bCanUse, o.bCanUse))
                && (JceUtil.equals(this.iUserLevel, o.iUserLevel))
                && (JceUtil.equals(this.sDesc, o.sDesc))
                && (JceUtil.equals(this.iSort, o.iSort))
                && (JceUtil.equals(this.sUrl, o.sUrl))
                && (JceUtil.equals(this.lUseTime, o.lUseTime))
                && (JceUtil.equals(this.vExtraData, o.vExtraData));
    }

    public int hashCode()
    {
        // Arrays.hashCode folds the per-field hashes in array order as result = 31 * result + h,
        // starting from 1. For just two hashes h0 and h1 the result would be (31 + h0) * 31 + h1,
        // so reordering the array changes the value.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iType),
                JceUtil.hashCode(this.lOwnerId),
                JceUtil.hashCode(this.iGroupId),
                JceUtil.hashCode(this.vEmoticonInfo),
                JceUtil.hashCode(this.sGroupName),
                JceUtil.hashCode(this.bCanUse),
                JceUtil.hashCode(this.iUserLevel),
                JceUtil.hashCode(this.sDesc), JceUtil.hashCode(this.iSort),
                JceUtil.hashCode(this.sUrl), JceUtil.hashCode(this.lUseTime),
                JceUtil.hashCode(this.vExtraData)});
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Every tag is read as optional. For scalar fields, the current field value is passed in
        // with the tag number.
        this.setIType(_is.read(this.iType, 0, false));
        this.setLOwnerId(_is.read(this.lOwnerId, 1, false));
        this.setIGroupId(_is.read(this.iGroupId, 2, false));
        // The template holds one EmoticonInfo so the reader knows the element type. It is built
        // only once and shared by every group, and the field receives the decoded list, not the
        // template.
        if (null == cache_vEmoticonInfo) {
            cache_vEmoticonInfo = new ArrayList<EmoticonInfo>();
            EmoticonInfo localEmoticonInfo = new EmoticonInfo();
            cache_vEmoticonInfo.add(localEmoticonInfo);
        }
        // The raw ArrayList cast accepts the reader's Object result. The element type comes from
        // the template above.
        this.setVEmoticonInfo((ArrayList) _is.read(cache_vEmoticonInfo, 3,
                false));
        // Strings at tags 4, 7 and 9 are read with readString, which takes no template value.
        this.setSGroupName(_is.readString(4, false));
        this.setBCanUse(_is.read(this.bCanUse, 5, false));
        this.setIUserLevel(_is.read(this.iUserLevel, 6, false));
        this.setSDesc(_is.readString(7, false));
        this.setISort(_is.read(this.iSort, 8, false));
        this.setSUrl(_is.readString(9, false));
        this.setLUseTime(_is.read(this.lUseTime, 10, false));
        // The one-byte template only marks tag 11 as a byte array. Like the list template, it is
        // created once and shared.
        if (null == cache_vExtraData) {
            cache_vExtraData = new byte[1];
            cache_vExtraData[0] = 0;
        }
        this.setVExtraData(_is.read(cache_vExtraData, 11, false));
    }

    /**
     * Tag numbers here must match readFrom, because a mismatch would decode values into the wrong
     * fields.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iType, 0);
        _os.write(this.lOwnerId, 1);
        _os.write(this.iGroupId, 2);
        // The list, the three strings and the byte array are written only when non-null, so a null
        // field leaves its tag absent. Scalars are always written.
        if (null != this.vEmoticonInfo) {
            _os.write(this.vEmoticonInfo, 3);
        }
        if (null != this.sGroupName) {
            _os.write(this.sGroupName, 4);
        }
        _os.write(this.bCanUse, 5);
        _os.write(this.iUserLevel, 6);
        if (null != this.sDesc) {
            _os.write(this.sDesc, 7);
        }
        _os.write(this.iSort, 8);
        if (null != this.sUrl) {
            _os.write(this.sUrl, 9);
        }
        _os.write(this.lUseTime, 10);
        if (null != this.vExtraData) {
            _os.write(this.vExtraData, 11);
        }
    }

    public void display(StringBuilder _os, int _level)
    {
        // Appends each of the twelve fields with its label at nesting level _level, in tag order.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iType, "iType");
        _ds.display(this.lOwnerId, "lOwnerId");
        _ds.display(this.iGroupId, "iGroupId");
        _ds.display(this.vEmoticonInfo, "vEmoticonInfo");
        _ds.display(this.sGroupName, "sGroupName");
        _ds.display(this.bCanUse, "bCanUse");
        _ds.display(this.iUserLevel, "iUserLevel");
        _ds.display(this.sDesc, "sDesc");
        _ds.display(this.iSort, "iSort");
        _ds.display(this.sUrl, "sUrl");
        _ds.display(this.lUseTime, "lUseTime");
        _ds.display(this.vExtraData, "vExtraData");
    }

    public int getIType()
    {
        return iType;
    }

    public void setIType(int iType)
    {
        this.iType = iType;
    }

    public long getLOwnerId()
    {
        return lOwnerId;
    }

    public void setLOwnerId(long lOwnerId)
    {
        this.lOwnerId = lOwnerId;
    }

    public int getIGroupId()
    {
        return iGroupId;
    }

    public void setIGroupId(int iGroupId)
    {
        this.iGroupId = iGroupId;
    }

    public ArrayList<EmoticonInfo> getVEmoticonInfo()
    {
        return vEmoticonInfo;
    }

    public void setVEmoticonInfo(ArrayList<EmoticonInfo> vEmoticonInfo)
    {
        this.vEmoticonInfo = vEmoticonInfo;
    }

    public String getSGroupName()
    {
        return sGroupName;
    }

    public void setSGroupName(String sGroupName)
    {
        this.sGroupName = sGroupName;
    }

    public boolean getBCanUse()
    {
        return bCanUse;
    }

    public void setBCanUse(boolean bCanUse)
    {
        this.bCanUse = bCanUse;
    }

    public int getIUserLevel()
    {
        return iUserLevel;
    }

    public void setIUserLevel(int iUserLevel)
    {
        this.iUserLevel = iUserLevel;
    }

    public String getSDesc()
    {
        return sDesc;
    }

    public void setSDesc(String sDesc)
    {
        this.sDesc = sDesc;
    }

    public int getISort()
    {
        return iSort;
    }

    public void setISort(int iSort)
    {
        this.iSort = iSort;
    }

    public String getSUrl()
    {
        return sUrl;
    }

    public void setSUrl(String sUrl)
    {
        this.sUrl = sUrl;
    }

    public long getLUseTime()
    {
        return lUseTime;
    }

    public void setLUseTime(long lUseTime)
    {
        this.lUseTime = lUseTime;
    }

    public byte[] getVExtraData()
    {
        return vExtraData;
    }

    public void setVExtraData(byte[] vExtraData)
    {
        this.vExtraData = vExtraData;
    }

    /**
     *
     * emoticon type
     */
    public int iType;

    public long lOwnerId;

    /**
     *
     * group id
     */
    public int iGroupId;

    /**
     *
     * emoticon info
     */
    public ArrayList<EmoticonInfo> vEmoticonInfo;

    /**
     *
     * group name
     */
    public String sGroupName;

    /**
     *
     * can use
     */
    public boolean bCanUse;

    public int iUserLevel;

    /**
     *
     * description
     */
    public String sDesc;

    /**
     *
     * order
     */
    public int iSort;

    public String sUrl;

    public long lUseTime;
    public byte[] vExtraData;

    static ArrayList<EmoticonInfo> cache_vEmoticonInfo;
    static byte[] cache_vExtraData;

    /**
     * Each setter only assigns, so every field ends up holding its argument. The list and the byte
     * array are stored by reference, and later changes to them show through this group.
     */
    public EmoticonGroup(int iType, long lOwnerId, int iGroupId,
                         ArrayList<EmoticonInfo> vEmoticonInfo, String sGroupName,
                         boolean bCanUse, int iUserLevel, String sDesc, int iSort,
                         String sUrl, long lUseTime, byte[] vExtraData)
    {
        this.iType = iType;
        setIType(this.iType);
        this.lOwnerId = lOwnerId;
        setLOwnerId(this.lOwnerId);
        this.iGroupId = iGroupId;
        setIGroupId(this.iGroupId);
        this.vEmoticonInfo = vEmoticonInfo;
        setVEmoticonInfo(this.vEmoticonInfo);
        this.sGroupName = sGroupName;
        setSGroupName(this.sGroupName);
        this.bCanUse = bCanUse;
        setBCanUse(this.bCanUse);
        this.iUserLevel = iUserLevel;
        setIUserLevel(this.iUserLevel);
        this.sDesc = sDesc;
        setSDesc(this.sDesc);
        this.iSort = iSort;
        setISort(this.iSort);
        this.sUrl = sUrl;
        setSUrl(this.sUrl);
        this.lUseTime = lUseTime;
        setLUseTime(this.lUseTime);
        this.vExtraData = vExtraData;
        setVExtraData(this.vExtraData);
    }

    /**
     * Rebuilds a group from the single byte array written by writeToParcel. The bytes are decoded
     * with readFrom on top of a default-constructed instance, so the byte layout must match what
     * writeTo produced.
     */
    public static final Creator<EmoticonGroup> CREATOR = new Creator<EmoticonGroup>() {
        @Override
        public EmoticonGroup createFromParcel(Parcel source)
        {
            EmoticonGroup emoticonGroup = new EmoticonGroup();

            byte[] datas = source.createByteArray();

            JceInputStream _is = new JceInputStream();
            // The stream is pointed at the parcel bytes before readFrom runs.
            _is.warp(datas);
            emoticonGroup.readFrom(_is);

            return emoticonGroup;
        }

        @Override
        public EmoticonGroup[] newArray(int size)
        {
            // Returns an array of the requested size whose slots are all null.
            return new EmoticonGroup[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Serializes the whole group through writeTo and stores the result as one byte array, the
        // layout CREATOR reads back. The flags argument is not consulted.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        byte[] datas = _os.toByteArray();
        dest.writeByteArray(datas);
    }

    @Override
    public int describeContents()
    {
        // Only a byte array is written, with no file descriptors, so no content flags are
        // reported.
        return 0;
    }

    /**
     * Returns fixed type-name strings used to identify this struct.
     */
    public String className()
    {
        return "Nimo.EmoticonGroup";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimobase.EmoticonGroup";
    }
}
