/*
 * Describes one emoticon and moves it between the JCE tagged binary format and Android Parcels. It
 * holds a name, a url, a position, a can-use flag, a level, a status, an id, a remaining time, a
 * description, a sort order, a list of room ids, a type and a corner icon. writeTo writes tags 0
 * to 12, and readFrom reads the same tags back in the same order. EmoticonGroup relies on this
 * pair when it encodes or decodes its list of emoticons. For Parcels, the whole JCE byte form
 * travels as one byte array, and a static one-element Long list, shared by every instance, tells
 * the reader the room-id element type.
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

public class EmoticonInfo extends JceStruct
        implements Cloneable, Parcelable
{
    /**
     * Strings start empty and numbers at zero, and only vRoomId starts null. With these defaults,
     * writeTo writes every tag except 10.
     */
    public EmoticonInfo()
    {
        this.sName = "";
        this.sUrl = "";
        this.iPosition = 0;
        this.bCanUse = false;
        this.iLevel = 0;
        this.iStatus = 0;
        this.iEmoticonId = 0;
        this.lLeftTime = 0;
        this.sDesc = "";
        this.iSort = 0;
        this.vRoomId = null;
        this.iType = 0;
        this.sCornerIcon = "";
        setSName("");
        setSUrl(sUrl);
        setIPosition(iPosition);
        setBCanUse(bCanUse);
        setILevel(iLevel);
        setIStatus(iStatus);
        setIEmoticonId(iEmoticonId);
        setLLeftTime(lLeftTime);
        setSDesc(sDesc);
        setISort(iSort);
        setVRoomId(vRoomId);
        setIType(iType);
        setSCornerIcon(sCornerIcon);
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
        EmoticonInfo o = (EmoticonInfo) obj;
        // Equality covers all thirteen serialized fields. hashCode mixes the same thirteen fields
        // in tag order.
        return (JceUtil.equals(this.sName, o.sName))
                && (JceUtil.equals(this.sUrl, o.sUrl))
                && (JceUtil.equals(this.iPosition, o.iPosition))
                && (JceUtil.equals(this.bCanUse, o.bCanUse))
                && (JceUtil.equals(this.iLevel, o.iLevel))
                && (JceUtil.equals(this.iStatus, o.iStatus))
                && (JceUtil.equals(this.iEmoticonId, o.iEmoticonId))
                && (JceUtil.equals(this.lLeftTime, o.lLeftTime))
                && (JceUtil.equals(this.sDesc, o.sDesc))
                && (JceUtil.equals(this.iSort, o.iSort))
                && (JceUtil.equals(this.vRoomId, o.vRoomId))
                && (JceUtil.equals(this.iType, o.iType))
                && (JceUtil.equals(this.sCornerIcon, o.sCornerIcon));
    }

    public int hashCode()
    {
        // Arrays.hashCode folds the per-field hashes as result = 31 * result + h, starting from 1.
        // For example, two hashes 2 and 3 give (31 + 2) * 31 + 3 = 1026, so the order of the array
        // matters.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sName),
                JceUtil.hashCode(this.sUrl), JceUtil.hashCode(this.iPosition),
                JceUtil.hashCode(this.bCanUse), JceUtil.hashCode(this.iLevel),
                JceUtil.hashCode(this.iStatus),
                JceUtil.hashCode(this.iEmoticonId),
                JceUtil.hashCode(this.lLeftTime), JceUtil.hashCode(this.sDesc),
                JceUtil.hashCode(this.iSort), JceUtil.hashCode(this.vRoomId),
                JceUtil.hashCode(this.iType),
                JceUtil.hashCode(this.sCornerIcon)});
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Every tag is read as optional. Strings at tags 0, 1, 8 and 12 use readString, and
        // scalars pass their current value in with the tag number.
        this.setSName(_is.readString(0, false));
        this.setSUrl(_is.readString(1, false));
        this.setIPosition(_is.read(this.iPosition, 2, false));
        this.setBCanUse(_is.read(this.bCanUse, 3, false));
        this.setILevel(_is.read(this.iLevel, 4, false));
        this.setIStatus(_is.read(this.iStatus, 5, false));
        this.setIEmoticonId(_is.read(this.iEmoticonId, 6, false));
        this.setLLeftTime(_is.read(this.lLeftTime, 7, false));
        this.setSDesc(_is.readString(8, false));
        this.setISort(_is.read(this.iSort, 9, false));

        // The one-element Long list only shows the reader the element type, and its value 0 is
        // never stored in any instance. It is created on first use and shared by all emoticons.
        if (null == cache_vRoomId) {
            cache_vRoomId = new ArrayList<Long>();
            Long temp = Long.valueOf(0);
            cache_vRoomId.add(temp);
        }
        // The raw ArrayList cast accepts the reader's Object result. Elements take the type of the
        // template above.
        this.setVRoomId((ArrayList) _is.read(cache_vRoomId, 10, false));
        this.setIType(_is.read(this.iType, 11, false));
        this.setSCornerIcon(_is.readString(12, false));
    }

    public void writeTo(JceOutputStream _os)
    {
        // Tag numbers here must match readFrom, because a mismatch would decode values into the
        // wrong fields.
        if (null != this.sName) {
            _os.write(this.sName, 0);
        }
        // Each reference field is written only when non-null, so a null leaves its tag absent from
        // the output. Scalars are always written, even when zero.
        if (null != this.sUrl) {
            _os.write(this.sUrl, 1);
        }
        _os.write(this.iPosition, 2);
        _os.write(this.bCanUse, 3);
        _os.write(this.iLevel, 4);
        _os.write(this.iStatus, 5);
        _os.write(this.iEmoticonId, 6);
        _os.write(this.lLeftTime, 7);
        if (null != this.sDesc) {
            _os.write(this.sDesc, 8);
        }
        _os.write(this.iSort, 9);
        // The room-id list, which starts null by default, is written at tag 10 only once it has
        // been set.
        if (null != this.vRoomId) {
            _os.write(this.vRoomId, 10);
        }
        _os.write(this.iType, 11);
        if (null != this.sCornerIcon) {
            _os.write(this.sCornerIcon, 12);
        }
    }

    public void display(StringBuilder _os, int _level)
    {
        // Appends each of the thirteen fields with its label at nesting level _level, in tag
        // order.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sName, "sName");
        _ds.display(this.sUrl, "sUrl");
        _ds.display(this.iPosition, "iPosition");
        _ds.display(this.bCanUse, "bCanUse");
        _ds.display(this.iLevel, "iLevel");
        _ds.display(this.iStatus, "iStatus");
        _ds.display(this.iEmoticonId, "iEmoticonId");
        _ds.display(this.lLeftTime, "lLeftTime");
        _ds.display(this.sDesc, "sDesc");
        _ds.display(this.iSort, "iSort");
        _ds.display(this.vRoomId, "vRoomId");
        _ds.display(this.iType, "iType");
        _ds.display(this.sCornerIcon, "sCornerIcon");
    }

    public String getSName()
    {
        return sName;
    }

    public void setSName(String sName)
    {
        this.sName = sName;
    }

    public String getSUrl()
    {
        return sUrl;
    }

    public void setSUrl(String sUrl)
    {
        this.sUrl = sUrl;
    }

    public int getIPosition()
    {
        return iPosition;
    }

    public void setIPosition(int iPosition)
    {
        this.iPosition = iPosition;
    }

    public boolean getBCanUse()
    {
        return bCanUse;
    }

    public void setBCanUse(boolean bCanUse)
    {
        this.bCanUse = bCanUse;
    }

    public int getILevel()
    {
        return iLevel;
    }

    public void setILevel(int iLevel)
    {
        this.iLevel = iLevel;
    }

    public int getIStatus()
    {
        return iStatus;
    }

    public void setIStatus(int iStatus)
    {
        this.iStatus = iStatus;
    }

    public int getIEmoticonId()
    {
        return iEmoticonId;
    }

    public void setIEmoticonId(int iEmoticonId)
    {
        this.iEmoticonId = iEmoticonId;
    }

    public long getLLeftTime()
    {
        return lLeftTime;
    }

    public void setLLeftTime(long lLeftTime)
    {
        this.lLeftTime = lLeftTime;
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

    public ArrayList<Long> getVRoomId()
    {
        return vRoomId;
    }

    public void setVRoomId(ArrayList<Long> vRoomId)
    {
        this.vRoomId = vRoomId;
    }

    public int getIType()
    {
        return iType;
    }

    public void setIType(int iType)
    {
        this.iType = iType;
    }

    public String getSCornerIcon()
    {
        return sCornerIcon;
    }

    public void setSCornerIcon(String sCornerIcon)
    {
        this.sCornerIcon = sCornerIcon;
    }

    /**
     *
     * name of this emoticon
     */
    public String sName;

    public String sUrl;

    public int iPosition;

    /**
     *
     * can use or not
     */
    public boolean bCanUse;

    public int iLevel;

    public int iStatus;

    /**
     *
     * emoticon id
     */
    public int iEmoticonId;

    public long lLeftTime;

    /**
     *
     * desc
     */
    public String sDesc;

    /**
     *
     * order
     */
    public int iSort;

    public ArrayList<Long> vRoomId;

    public int iType;

    /**
     *
     * corner icon
     */
    public String sCornerIcon;

    static ArrayList<Long> cache_vRoomId;

    /**
     * Each setter only assigns, so every field ends up holding its argument. The room-id list is
     * kept by reference, and later changes to it show through this emoticon.
     */
    public EmoticonInfo(String sName, String sUrl, int iPosition,
                        boolean bCanUse, int iLevel, int iStatus, int iEmoticonId,
                        long lLeftTime, String sDesc, int iSort,
                        ArrayList<Long> vRoomId, int iType, String sCornerIcon)
    {
        this.sName = sName;
        setSName(this.sName);
        this.sUrl = sUrl;
        setSUrl(this.sUrl);
        this.iPosition = iPosition;
        setIPosition(this.iPosition);
        this.bCanUse = bCanUse;
        setBCanUse(this.bCanUse);
        this.iLevel = iLevel;
        setILevel(this.iLevel);
        this.iStatus = iStatus;
        setIStatus(this.iStatus);
        this.iEmoticonId = iEmoticonId;
        setIEmoticonId(this.iEmoticonId);
        this.lLeftTime = lLeftTime;
        setLLeftTime(this.lLeftTime);
        this.sDesc = sDesc;
        setSDesc(this.sDesc);
        this.iSort = iSort;
        setISort(this.iSort);
        this.vRoomId = vRoomId;
        setVRoomId(this.vRoomId);
        this.iType = iType;
        setIType(this.iType);
        this.sCornerIcon = sCornerIcon;
        setSCornerIcon(this.sCornerIcon);
    }

    /**
     * Rebuilds an emoticon from the single byte array written by writeToParcel. The bytes are
     * decoded with readFrom on top of a default-constructed instance, so the parcel must carry
     * bytes in writeTo's layout.
     */
    public static final Creator<EmoticonInfo> CREATOR = new Creator<EmoticonInfo>() {
        @Override
        public EmoticonInfo createFromParcel(Parcel source)
        {
            EmoticonInfo emoticonInfo = new EmoticonInfo();

            byte[] datas = source.createByteArray();

            JceInputStream _is = new JceInputStream();
            // The stream is pointed at the parcel bytes before readFrom runs.
            _is.warp(datas);
            emoticonInfo.readFrom(_is);

            return emoticonInfo;
        }

        @Override
        public EmoticonInfo[] newArray(int size)
        {
            // Returns an array of the requested size whose slots are all null.
            return new EmoticonInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Serializes the whole emoticon through writeTo and stores it as one byte array, the
        // layout CREATOR expects. The flags argument is not consulted.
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
     * Returns fixed type-name strings that do not depend on this class's package.
     */
    public String className()
    {
        return "Nimo.EmoticonInfo";
    }

    public String fullClassName()
    {
        return "com.duowan.Nimo.EmoticonInfo";
    }

}
