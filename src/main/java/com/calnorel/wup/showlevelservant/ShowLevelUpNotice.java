/*
 * Describes a level-up event for an anchor, serialised with JCE tags 0 to 8 in field order. It
 * holds the new level as a nested struct, a list of privilege entries, several video and popup
 * fields, and a type code. readFrom relies on two static template objects, created lazily and
 * shared by every instance, that tell the JCE reader which struct and which list element type to
 * build for tags 1 and 2. writeTo skips every null reference field, and the Parcelable path wraps
 * the same JCE bytes in a parcel byte array. equals and hashCode cover all nine fields.
 */
package com.calnorel.wup.showlevelservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class ShowLevelUpNotice
        extends JceStruct
        implements Cloneable, Parcelable
{
    /**
     * These templates are handed to stream.read for tags 1 and 2 to describe the type being
     * decoded. Being static, they are shared by all instances once created.
     */
    static ShowLevel cache_curShowLevel;
    static ArrayList<ShowLevelPrivilegeInfo> cache_privilegeInfos;
    public long anchorId = 0L;

    /**
     * Unlike the string fields, the two reference fields start as null, so a default instance
     * writes neither tag 1 nor tag 2.
     */
    public ShowLevel curShowLevel = null;

    public ArrayList<ShowLevelPrivilegeInfo> privilegeInfos = null;

    public String mp4Url = "";

    public int levelUpType = 0;

    public String inMp4Url = "";

    public String loopMp4Url = "";

    public String popupColor = "";

    public String popupBackgroundUrl = "";

    /**
     * Passes each declared initial value through its setter: anchorId and levelUpType 0, the
     * nested level and the list null, and all five strings empty.
     */
    public ShowLevelUpNotice()
    {
        setAnchorId(this.anchorId);
        setCurShowLevel(this.curShowLevel);
        setPrivilegeInfos(this.privilegeInfos);
        setMp4Url(this.mp4Url);
        setLevelUpType(this.levelUpType);
        setInMp4Url(this.inMp4Url);
        setLoopMp4Url(this.loopMp4Url);
        setPopupColor(this.popupColor);
        setPopupBackgroundUrl(this.popupBackgroundUrl);
    }

    public ShowLevelUpNotice(long anchorId, ShowLevel curShowLevel, ArrayList<ShowLevelPrivilegeInfo> privilegeInfos, String mp4Url, int levelUpType, String inMp4Url, String loopMp4Url, String popupColor, String popupBackgroundUrl)
    {
        setAnchorId(anchorId);
        setCurShowLevel(curShowLevel);
        setPrivilegeInfos(privilegeInfos);
        setMp4Url(mp4Url);
        setLevelUpType(levelUpType);
        setInMp4Url(inMp4Url);
        setLoopMp4Url(loopMp4Url);
        setPopupColor(popupColor);
        setPopupBackgroundUrl(popupBackgroundUrl);
    }

    /**
     * Delegates to super.clone, and turns a CloneNotSupportedException into a null result.
     */
    public Object clone()
    {
        try
        {
            Object result = super.clone();
            return result;
        }
        catch (CloneNotSupportedException e) {}
        return null;
    }

    /**
     * This is the JCE-side struct name; fullClassName gives the Java one.
     */
    public String className()
    {
        return "NimoSailTaf.ShowLevelUpNotice";
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes all nine fields with their labels through JceDisplayer, including the nested level
     * and the privilege list, at the given level.
     */
    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.anchorId, "anchorId");
        displayer.display(this.curShowLevel, "curShowLevel");
        displayer.display(this.privilegeInfos, "privilegeInfos");
        displayer.display(this.mp4Url, "mp4Url");
        displayer.display(this.levelUpType, "levelUpType");
        displayer.display(this.inMp4Url, "inMp4Url");
        displayer.display(this.loopMp4Url, "loopMp4Url");
        displayer.display(this.popupColor, "popupColor");
        displayer.display(this.popupBackgroundUrl, "popupBackgroundUrl");
    }

    public boolean equals(Object object)
    {
        if (this == object) {
            return true;
        }
        if ((object == null) || (getClass() != object.getClass())) {
            return false;
        }
        ShowLevelUpNotice other = (ShowLevelUpNotice)object;
        // The nested ShowLevel and the list are compared through JceUtil.equals along with the
        // scalars. The chain returns false at the first field that differs.
        return (JceUtil.equals(this.anchorId, other.anchorId)) && (JceUtil.equals(this.curShowLevel, other.curShowLevel)) && (JceUtil.equals(this.privilegeInfos, other.privilegeInfos)) && (JceUtil.equals(this.mp4Url, other.mp4Url)) && (JceUtil.equals(this.levelUpType, other.levelUpType)) && (JceUtil.equals(this.inMp4Url, other.inMp4Url)) && (JceUtil.equals(this.loopMp4Url, other.loopMp4Url)) && (JceUtil.equals(this.popupColor, other.popupColor)) && (JceUtil.equals(this.popupBackgroundUrl, other.popupBackgroundUrl));
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.showlevelservant.ShowLevelUpNotice";
    }

    public long getAnchorId()
    {
        return this.anchorId;
    }

    public ShowLevel getCurShowLevel()
    {
        return this.curShowLevel;
    }

    public String getInMp4Url()
    {
        return this.inMp4Url;
    }

    public int getLevelUpType()
    {
        return this.levelUpType;
    }

    public String getLoopMp4Url()
    {
        return this.loopMp4Url;
    }

    public String getMp4Url()
    {
        return this.mp4Url;
    }

    public String getPopupBackgroundUrl()
    {
        return this.popupBackgroundUrl;
    }

    public String getPopupColor()
    {
        return this.popupColor;
    }

    public ArrayList<ShowLevelPrivilegeInfo> getPrivilegeInfos()
    {
        return this.privilegeInfos;
    }

    public int hashCode()
    {
        // Hashes the nine fields in order into one int array, matching the fields that equals
        // compares.
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.curShowLevel), JceUtil.hashCode(this.privilegeInfos), JceUtil.hashCode(this.mp4Url), JceUtil.hashCode(this.levelUpType), JceUtil.hashCode(this.inMp4Url), JceUtil.hashCode(this.loopMp4Url), JceUtil.hashCode(this.popupColor), JceUtil.hashCode(this.popupBackgroundUrl) });
    }

    public void readFrom(JceInputStream stream)
    {
        // The numeric read uses the current value as the fallback for a missing tag 0.
        setAnchorId(stream.read(this.anchorId, 0, false));
        // The template is created only on the first decode, and every later readFrom reuses it.
        if (cache_curShowLevel == null) {
            cache_curShowLevel = new ShowLevel();
        }
        setCurShowLevel((ShowLevel)stream.read(cache_curShowLevel, 1, false));
        // The list template holds one blank ShowLevelPrivilegeInfo so the reader has an element
        // type to decode each entry of tag 2 into.
        if (cache_privilegeInfos == null)
        {
            cache_privilegeInfos = new ArrayList<>();
            ShowLevelPrivilegeInfo info = new ShowLevelPrivilegeInfo();
            cache_privilegeInfos.add(info);
        }
        // The result of stream.read is cast to a raw ArrayList, and its element type comes from
        // the template's single entry.
        setPrivilegeInfos((ArrayList)stream.read(cache_privilegeInfos, 2, false));
        // Tags 3 and 5 to 8 are strings and tag 4 is an int; all are optional, and the order here
        // must match writeTo.
        setMp4Url(stream.readString(3, false));
        setLevelUpType(stream.read(this.levelUpType, 4, false));
        setInMp4Url(stream.readString(5, false));
        setLoopMp4Url(stream.readString(6, false));
        setPopupColor(stream.readString(7, false));
        setPopupBackgroundUrl(stream.readString(8, false));
    }

    public void setAnchorId(long anchorId)
    {
        this.anchorId = anchorId;
    }

    public void setCurShowLevel(ShowLevel curShowLevel)
    {
        this.curShowLevel = curShowLevel;
    }

    public void setInMp4Url(String inMp4Url)
    {
        this.inMp4Url = inMp4Url;
    }

    public void setLevelUpType(int levelUpType)
    {
        this.levelUpType = levelUpType;
    }

    public void setLoopMp4Url(String loopMp4Url)
    {
        this.loopMp4Url = loopMp4Url;
    }

    public void setMp4Url(String mp4Url)
    {
        this.mp4Url = mp4Url;
    }

    public void setPopupBackgroundUrl(String popupBackgroundUrl)
    {
        this.popupBackgroundUrl = popupBackgroundUrl;
    }

    public void setPopupColor(String popupColor)
    {
        this.popupColor = popupColor;
    }

    public void setPrivilegeInfos(ArrayList<ShowLevelPrivilegeInfo> privilegeInfos)
    {
        this.privilegeInfos = privilegeInfos;
    }

    public void writeTo(JceOutputStream stream)
    {
        // anchorId and levelUpType are written unconditionally; every reference field is written
        // only when non-null.
        stream.write(this.anchorId, 0);
        // A null nested level or list leaves tag 1 or tag 2 out of the output, and readFrom reads
        // both tags as optional.
        if (this.curShowLevel != null) {
            stream.write(this.curShowLevel, 1);
        }
        if (this.privilegeInfos != null) {
            stream.write(this.privilegeInfos, 2);
        }
        if (this.mp4Url != null) {
            stream.write(this.mp4Url, 3);
        }
        stream.write(this.levelUpType, 4);
        if (this.inMp4Url != null) {
            stream.write(this.inMp4Url, 5);
        }
        if (this.loopMp4Url != null) {
            stream.write(this.loopMp4Url, 6);
        }
        if (this.popupColor != null) {
            stream.write(this.popupColor, 7);
        }
        if (this.popupBackgroundUrl != null) {
            stream.write(this.popupBackgroundUrl, 8);
        }
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // Serialises through writeTo and stores the bytes as one parcel byte array; flags is not
        // used.
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Parcelable.Creator<ShowLevelUpNotice> CREATOR = new Parcelable.Creator<ShowLevelUpNotice>()
    {
        public ShowLevelUpNotice[] newArray(int size)
        {
            return new ShowLevelUpNotice[size];
        }

        public ShowLevelUpNotice createFromParcel(Parcel parcel)
        {
            // Reads back the byte array that writeToParcel stored, points a JceInputStream at it
            // with warp, and decodes into a default instance. That decode goes through the shared
            // static templates in readFrom.
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            ShowLevelUpNotice notice = new ShowLevelUpNotice();
            notice.readFrom(stream);
            return notice;
        }
    };
}
