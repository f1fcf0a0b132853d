/*
 * Describes one tab entry with fourteen tagged fields: numeric type codes, a list of SubGameItem,
 * a URL, a title and four version strings. It encodes them with JCE under tags 0 to 13, and the
 * tag order shared by readFrom and writeTo is the wire contract. The Parcelable pair reuses that
 * contract by shipping the encoded bytes as one array and decoding them into a new instance.
 * Decoding the list relies on a static one-element sample list, built lazily in readFrom and
 * shared by every instance. equals, hashCode and display each cover all fourteen fields in the
 * same order.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class TopTabView extends JceStruct implements Cloneable, Parcelable
{

    /**
     * Only roomType gets an explicit value. The other setters re-store their field defaults, and
     * subGameItemList stays null.
     */
    public TopTabView()
    {
        this.setRoomType(0L);

        this.setGameName(this.gameName);

        this.setJumpType(this.jumpType);

        this.setSort(this.sort);

        this.setTemplateType(this.templateType);

        this.setType(this.type);

        this.setSubGameItemList(this.subGameItemList);

        this.setNameType(this.nameType);

        this.setH5Url(this.h5Url);

        this.setTabTitle(this.tabTitle);

        this.setIosMaxVersion(this.iosMaxVersion);

        this.setIosMinVersion(this.iosMinVersion);

        this.setMaxVersion(this.maxVersion);

        this.setMinVersion(this.minVersion);

    }

    /**
     * The list argument is stored by reference through setSubGameItemList, so the caller and this
     * struct hold the same list object.
     */
    public TopTabView(long roomType, String gameName, int jumpType, int sort, int templateType, int type,
            ArrayList<SubGameItem> subGameItemList, int nameType, String h5Url, String tabTitle, String iosMaxVersion,
            String iosMinVersion, String maxVersion, String minVersion)
    {
        this.setRoomType(roomType);

        this.setGameName(gameName);

        this.setJumpType(jumpType);

        this.setSort(sort);

        this.setTemplateType(templateType);

        this.setType(type);

        this.setSubGameItemList(subGameItemList);

        this.setNameType(nameType);

        this.setH5Url(h5Url);

        this.setTabTitle(tabTitle);

        this.setIosMaxVersion(iosMaxVersion);

        this.setIosMinVersion(iosMinVersion);

        this.setMaxVersion(maxVersion);

        this.setMinVersion(minVersion);

    }

    /**
     * Returns the copy from super.clone, or null if that call throws CloneNotSupportedException.
     */
    @Override
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {

        }
        return o;

    }

    public String className()
    {
        return "NimoBuss.TopTabView";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.TopTabView";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // Encodes all present fields through writeTo. The parcel carries that single byte array
        // and nothing else.
        JceOutputStream output = new JceOutputStream();

        writeTo(output);
        parcel.writeByteArray(output.toByteArray());

    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<TopTabView> CREATOR = new Parcelable.Creator<TopTabView>()
    {

        @Override
        public TopTabView[] newArray(int size)
        {

            return new TopTabView[size];
        }

        @Override
        public TopTabView createFromParcel(Parcel source)
        {

            // Decodes the byte array from writeToParcel into a new default instance via readFrom.
            byte[] mByte = source.createByteArray();
            JceInputStream _is = new JceInputStream();

            _is.warp(mByte);

            TopTabView _jceStruct = new TopTabView();
            _jceStruct.readFrom(_is);

            return _jceStruct;
        }
    };

    @Override
    public void readFrom(JceInputStream _is)
    {

        // Every tag is optional. For roomType and the int fields, the current default is passed as
        // the value returned when the tag is absent.
        setRoomType(_is.read(this.roomType, 0, false));

        setGameName(_is.readString(1, false));

        setJumpType(_is.read(this.jumpType, 2, false));

        setSort(_is.read(this.sort, 3, false));

        setTemplateType(_is.read(this.templateType, 4, false));

        setType(_is.read(this.type, 5, false));

        // Java generics are erased at runtime, so a sample list holding one SubGameItem gives the
        // stream the element type it must decode for tag 6. The list is built once and then
        // reused.
        if (null == cache_subGameItemList)
        {
            cache_subGameItemList = new ArrayList<SubGameItem>();

            SubGameItem _item_cache_subGameItemList = new SubGameItem();
            cache_subGameItemList.add(_item_cache_subGameItemList);

        }
        // The stream returns an untyped result, which the raw ArrayList cast hands to the typed
        // setter unchecked.
        setSubGameItemList((ArrayList) _is.read(cache_subGameItemList, 6, false));

        setNameType(_is.read(this.nameType, 7, false));

        // Tags 8 to 13 are all strings, read without a fallback argument, unlike the numeric tags
        // above.
        setH5Url(_is.readString(8, false));

        setTabTitle(_is.readString(9, false));

        setIosMaxVersion(_is.readString(10, false));

        setIosMinVersion(_is.readString(11, false));

        setMaxVersion(_is.readString(12, false));

        setMinVersion(_is.readString(13, false));

    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // roomType and the five int fields (tags 0, 2 to 5 and 7) are always written.
        _os.write(this.roomType, 0);

        if (null != this.gameName)
        {
            _os.write(this.gameName, 1);
        }

        _os.write(this.jumpType, 2);

        _os.write(this.sort, 3);

        _os.write(this.templateType, 4);

        _os.write(this.type, 5);

        // A null list is omitted. The default instance has a null list, so it writes thirteen
        // tags, 0 to 13 except 6.
        if (null != this.subGameItemList)
        {
            _os.write(this.subGameItemList, 6);
        }

        _os.write(this.nameType, 7);

        // Each of the string tags 8 to 13 is written only when its field is non-null.
        if (null != this.h5Url)
        {
            _os.write(this.h5Url, 8);
        }

        if (null != this.tabTitle)
        {
            _os.write(this.tabTitle, 9);
        }

        if (null != this.iosMaxVersion)
        {
            _os.write(this.iosMaxVersion, 10);
        }

        if (null != this.iosMinVersion)
        {
            _os.write(this.iosMinVersion, 11);
        }

        if (null != this.maxVersion)
        {
            _os.write(this.maxVersion, 12);
        }

        if (null != this.minVersion)
        {
            _os.write(this.minVersion, 13);
        }

    }

    @Override
    public void display(StringBuilder _os, int _level)
    {
        // Emits the fields in the same order as their tags, each labelled by name, into the
        // builder at indent level _level.
        JceDisplayer _jd = new JceDisplayer(_os, _level);

        _jd.display(this.roomType, "roomType");

        _jd.display(this.gameName, "gameName");

        _jd.display(this.jumpType, "jumpType");

        _jd.display(this.sort, "sort");

        _jd.display(this.templateType, "templateType");

        _jd.display(this.type, "type");

        _jd.display(this.subGameItemList, "subGameItemList");

        _jd.display(this.nameType, "nameType");

        _jd.display(this.h5Url, "h5Url");

        _jd.display(this.tabTitle, "tabTitle");

        _jd.display(this.iosMaxVersion, "iosMaxVersion");

        _jd.display(this.iosMinVersion, "iosMinVersion");

        _jd.display(this.maxVersion, "maxVersion");

        _jd.display(this.minVersion, "minVersion");

    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }

        // The exact runtime classes must match, so a subclass instance never equals a TopTabView.
        if (other == null || getClass() != other.getClass())
            return false;

        TopTabView _jce = (TopTabView) other;

        // True only when all fourteen fields match. The list comparison is delegated to
        // JceUtil.equals.
        return !(!JceUtil.equals(this.roomType, _jce.roomType) || !JceUtil.equals(this.gameName, _jce.gameName)
                || !JceUtil.equals(this.jumpType, _jce.jumpType) || !JceUtil.equals(this.sort, _jce.sort)
                || !JceUtil.equals(this.templateType, _jce.templateType) || !JceUtil.equals(this.type, _jce.type)
                || !JceUtil.equals(this.subGameItemList, _jce.subGameItemList)
                || !JceUtil.equals(this.nameType, _jce.nameType) || !JceUtil.equals(this.h5Url, _jce.h5Url)
                || !JceUtil.equals(this.tabTitle, _jce.tabTitle)
                || !JceUtil.equals(this.iosMaxVersion, _jce.iosMaxVersion)
                || !JceUtil.equals(this.iosMinVersion, _jce.iosMinVersion)
                || !JceUtil.equals(this.maxVersion, _jce.maxVersion)
                || !JceUtil.equals(this.minVersion, _jce.minVersion));

    }

    @Override
    public int hashCode()
    {

        // Combines the per-field hashes, in tag order, through Arrays.hashCode, covering the same
        // fourteen fields as equals.
        int[] _re = new int[]
        { JceUtil.hashCode(this.roomType), JceUtil.hashCode(this.gameName), JceUtil.hashCode(this.jumpType),
                JceUtil.hashCode(this.sort), JceUtil.hashCode(this.templateType), JceUtil.hashCode(this.type),
                JceUtil.hashCode(this.subGameItemList), JceUtil.hashCode(this.nameType), JceUtil.hashCode(this.h5Url),
                JceUtil.hashCode(this.tabTitle), JceUtil.hashCode(this.iosMaxVersion),
                JceUtil.hashCode(this.iosMinVersion), JceUtil.hashCode(this.maxVersion),
                JceUtil.hashCode(this.minVersion) };

        return Arrays.hashCode(_re);
    }

    public long roomType = 0L;

    public long getRoomType()
    {
        return roomType;
    }

    public void setRoomType(long _roomType)
    {
        this.roomType = _roomType;

    }

    public String gameName = "";

    public String getGameName()
    {
        return gameName;
    }

    public void setGameName(String _gameName)
    {
        this.gameName = _gameName;

    }

    public int jumpType = 0;

    public int getJumpType()
    {
        return jumpType;
    }

    public void setJumpType(int _jumpType)
    {
        this.jumpType = _jumpType;

    }

    public int sort = 0;

    public int getSort()
    {
        return sort;
    }

    public void setSort(int _sort)
    {
        this.sort = _sort;

    }

    public int templateType = 0;

    public int getTemplateType()
    {
        return templateType;
    }

    public void setTemplateType(int _templateType)
    {
        this.templateType = _templateType;

    }

    public int type = 0;

    public int getType()
    {
        return type;
    }

    public void setType(int _type)
    {
        this.type = _type;

    }

    /**
     * Stays null unless a constructor argument or readFrom supplies a list, so writeTo must
     * null-check it.
     */
    public ArrayList<SubGameItem> subGameItemList = null;

    public ArrayList<SubGameItem> getSubGameItemList()
    {
        return subGameItemList;
    }

    public void setSubGameItemList(ArrayList<SubGameItem> _subGameItemList)
    {
        this.subGameItemList = _subGameItemList;

    }

    public int nameType = 0;

    public int getNameType()
    {
        return nameType;
    }

    public void setNameType(int _nameType)
    {
        this.nameType = _nameType;

    }

    public String h5Url = "";

    public String getH5Url()
    {
        return h5Url;
    }

    public void setH5Url(String _h5Url)
    {
        this.h5Url = _h5Url;

    }

    public String tabTitle = "";

    public String getTabTitle()
    {
        return tabTitle;
    }

    public void setTabTitle(String _tabTitle)
    {
        this.tabTitle = _tabTitle;

    }

    /**
     * The four version fields at tags 10 to 13 are free-form strings. Nothing here parses or
     * compares them.
     */
    public String iosMaxVersion = "";

    public String getIosMaxVersion()
    {
        return iosMaxVersion;
    }

    public void setIosMaxVersion(String _iosMaxVersion)
    {
        this.iosMaxVersion = _iosMaxVersion;

    }

    public String iosMinVersion = "";

    public String getIosMinVersion()
    {
        return iosMinVersion;
    }

    public void setIosMinVersion(String _iosMinVersion)
    {
        this.iosMinVersion = _iosMinVersion;

    }

    public String maxVersion = "";

    public String getMaxVersion()
    {
        return maxVersion;
    }

    public void setMaxVersion(String _maxVersion)
    {
        this.maxVersion = _maxVersion;

    }

    public String minVersion = "";

    public String getMinVersion()
    {
        return minVersion;
    }

    public void setMinVersion(String _minVersion)
    {
        this.minVersion = _minVersion;

    }

    /**
     * Static sample list used only as a decoding template for tag 6. It is shared by all instances
     * and stays null until the first readFrom.
     */
    static ArrayList<SubGameItem> cache_subGameItemList;

}
