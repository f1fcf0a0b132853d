/*
 * Holds one privilege entry (a type code, an unlock status and two image URLs) and moves it
 * between plain objects and the JCE tagged binary format. writeTo and readFrom use the same tags,
 * 0 to 3, in field order. The Android Parcelable path reuses them by wrapping the JCE bytes in one
 * parcel byte array. equals and hashCode both cover all four fields, so they stay consistent.
 */
package com.calnorel.wup.showlevelservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ShowLevelPrivilegeInfo
        extends JceStruct
        implements Cloneable, Parcelable
{
    public int privilegeType = 0;

    public String introImageUrl = "";

    public int unlockStatus = 0;

    public String iconUrl = "";

    /**
     * Feeds each field's declared initial value back through its setter, so a new instance holds
     * 0, an empty string, 0 and an empty string. createFromParcel builds this blank object before
     * readFrom fills it.
     */
    public ShowLevelPrivilegeInfo()
    {
        setPrivilegeType(this.privilegeType);
        setIntroImageUrl(this.introImageUrl);
        setUnlockStatus(this.unlockStatus);
        setIconUrl(this.iconUrl);
    }

    public ShowLevelPrivilegeInfo(int privilegeType, String introImageUrl, int unlockStatus, String iconUrl)
    {
        setPrivilegeType(privilegeType);
        setIntroImageUrl(introImageUrl);
        setUnlockStatus(unlockStatus);
        setIconUrl(iconUrl);
    }

    /**
     * Delegates to super.clone. A CloneNotSupportedException is caught, and the method returns
     * null instead of throwing.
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
     * This is the struct name used on the JCE side, kept separate from the Java name that
     * fullClassName returns.
     */
    public String className()
    {
        return "NimoSailTaf.ShowLevelPrivilegeInfo";
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.privilegeType, "privilegeType");
        displayer.display(this.introImageUrl, "introImageUrl");
        displayer.display(this.unlockStatus, "unlockStatus");
        displayer.display(this.iconUrl, "iconUrl");
    }

    public boolean equals(Object object)
    {
        if (this == object) {
            return true;
        }
        if ((object == null) || (getClass() != object.getClass())) {
            return false;
        }
        ShowLevelPrivilegeInfo other = (ShowLevelPrivilegeInfo)object;
        return (JceUtil.equals(this.privilegeType, other.privilegeType)) && (JceUtil.equals(this.introImageUrl, other.introImageUrl)) && (JceUtil.equals(this.unlockStatus, other.unlockStatus)) && (JceUtil.equals(this.iconUrl, other.iconUrl));
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.showlevelservant.ShowLevelPrivilegeInfo";
    }

    public String getIconUrl()
    {
        return this.iconUrl;
    }

    public String getIntroImageUrl()
    {
        return this.introImageUrl;
    }

    public int getPrivilegeType()
    {
        return this.privilegeType;
    }

    public int getUnlockStatus()
    {
        return this.unlockStatus;
    }

    /**
     * Packs the four per-field hashes into an int array in field order. Because equals compares
     * the same four fields, equal objects get equal hashes.
     */
    public int hashCode()
    {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.privilegeType), JceUtil.hashCode(this.introImageUrl), JceUtil.hashCode(this.unlockStatus), JceUtil.hashCode(this.iconUrl) });
    }

    public void readFrom(JceInputStream stream)
    {
        // The false argument marks every tag as optional, and the numeric reads pass the current
        // field value as the fallback for a missing tag. Tags 0 to 3 must stay matched with
        // writeTo, or fields land in the wrong members.
        setPrivilegeType(stream.read(this.privilegeType, 0, false));
        setIntroImageUrl(stream.readString(1, false));
        setUnlockStatus(stream.read(this.unlockStatus, 2, false));
        setIconUrl(stream.readString(3, false));
    }

    public void setIconUrl(String iconUrl)
    {
        this.iconUrl = iconUrl;
    }

    public void setIntroImageUrl(String introImageUrl)
    {
        this.introImageUrl = introImageUrl;
    }

    public void setPrivilegeType(int privilegeType)
    {
        this.privilegeType = privilegeType;
    }

    public void setUnlockStatus(int unlockStatus)
    {
        this.unlockStatus = unlockStatus;
    }

    public void writeTo(JceOutputStream stream)
    {
        stream.write(this.privilegeType, 0);
        // A null string is skipped, so tag 1 is left out of the output entirely; iconUrl at tag 3
        // works the same way. The two int fields are always written.
        if (this.introImageUrl != null) {
            stream.write(this.introImageUrl, 1);
        }
        stream.write(this.unlockStatus, 2);
        if (this.iconUrl != null) {
            stream.write(this.iconUrl, 3);
        }
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // Serialises through writeTo and stores the result as a single byte array. The flags
        // argument is not used.
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Parcelable.Creator<ShowLevelPrivilegeInfo> CREATOR = new Parcelable.Creator<ShowLevelPrivilegeInfo>()
    {
        public ShowLevelPrivilegeInfo[] newArray(int size)
        {
            return new ShowLevelPrivilegeInfo[size];
        }

        // Mirrors writeToParcel: createByteArray reads back the array that writeByteArray stored,
        // warp points the stream at those bytes, and readFrom fills a default instance.
        public ShowLevelPrivilegeInfo createFromParcel(Parcel parcel)
        {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            ShowLevelPrivilegeInfo info = new ShowLevelPrivilegeInfo();
            info.readFrom(stream);
            return info;
        }
    };
}
