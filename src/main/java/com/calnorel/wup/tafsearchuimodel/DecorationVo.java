/*
 * Carries an app id, a view type, an icon URL string and a name string, serialized as Jce tags 0
 * to 3 in that order. readFrom reads the same tags back. The constructor defaults and field
 * initializers both give 0 for the ints and empty strings for the strings. Parcelable support
 * wraps the Jce bytes in one parcel byte array, and CREATOR rebuilds an instance by running
 * readFrom on a fresh object. equals, hashCode and display each cover the same four fields.
 */
package com.calnorel.wup.tafsearchuimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class DecorationVo
        extends JceStruct
        implements Cloneable, Parcelable
{
    public DecorationVo()
    {
        setIAppId(0);

        setIViewType(0);

        setIconUrl("");

        setSName("");
    }

    /**
     * Values pass straight through the setters without checks, so null strings or any int are
     * stored as given.
     */
    public DecorationVo(int appId, int viewType, String iconUrl, String name)
    {
        setIAppId(appId);

        setIViewType(viewType);

        setIconUrl(iconUrl);

        setSName(name);
    }

    public Object clone()
    {
        // If super.clone throws CloneNotSupportedException, the exception is swallowed and the
        // caller receives null.
        Object copy = null;
        try
        {
            copy = super.clone();
        }
        catch (CloneNotSupportedException e) {}
        return copy;
    }

    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iAppId, "iAppId");
        displayer.display(this.iViewType, "iViewType");
        displayer.display(this.iconUrl, "iconUrl");
        displayer.display(this.sName, "sName");
    }

    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        DecorationVo vo = (DecorationVo)other;
        // Every field goes through JceUtil.equals, in the same order hashCode combines them, so
        // equal objects hash alike.
        return (JceUtil.equals(this.iAppId, vo.iAppId)) && (JceUtil.equals(this.iViewType, vo.iViewType)) && (JceUtil.equals(this.iconUrl, vo.iconUrl)) && (JceUtil.equals(this.sName, vo.sName));
    }

    public int getIAppId()
    {
        return this.iAppId;
    }

    public int getIViewType()
    {
        return this.iViewType;
    }

    public String getIconUrl()
    {
        return this.iconUrl;
    }

    public String getSName()
    {
        return this.sName;
    }

    public int hashCode()
    {
        // Each field hash is fed into Arrays.hashCode in a fixed order, so the order of the array
        // entries matters to the result.
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iAppId), JceUtil.hashCode(this.iViewType), JceUtil.hashCode(this.iconUrl), JceUtil.hashCode(this.sName) });
    }

    public void readFrom(JceInputStream stream)
    {
        // The current value serves as the default, so when tag 0 is absent iAppId keeps whatever
        // it held, 0 after the no-argument constructor.
        setIAppId(stream.read(this.iAppId, 0, false));

        setIViewType(stream.read(this.iViewType, 1, false));

        // Unlike the int reads, readString takes no default argument, so iconUrl is replaced by
        // whatever the read yields for tag 2.
        setIconUrl(stream.readString(2, false));

        setSName(stream.readString(3, false));
    }

    public void setIAppId(int iAppId)
    {
        this.iAppId = iAppId;
    }

    public void setIViewType(int iViewType)
    {
        this.iViewType = iViewType;
    }

    public void setIconUrl(String iconUrl)
    {
        this.iconUrl = iconUrl;
    }

    public void setSName(String sName)
    {
        this.sName = sName;
    }

    public void writeTo(JceOutputStream stream)
    {
        // Both ints are always written, even when 0.
        stream.write(this.iAppId, 0);

        stream.write(this.iViewType, 1);
        // Null strings are skipped. For example, after setIconUrl(null) only tags 0, 1 and 3 are
        // emitted.
        if (this.iconUrl != null) {
            stream.write(this.iconUrl, 2);
        }
        if (this.sName != null) {
            stream.write(this.sName, 3);
        }
    }

    public String className()
    {
        return "NimoAnalysis.DecorationVo";
    }

    public int describeContents()
    {
        return 0;
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.tafsearchuimodel.DecorationVo";
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Parcelable.Creator<DecorationVo> CREATOR = new Parcelable.Creator<DecorationVo>()
    {
        public DecorationVo createFromParcel(Parcel parcel)
        {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            // warp loads the parcel bytes into the stream, and readFrom then fills the new object
            // from them.
            stream.warp(bytes);
            DecorationVo vo = new DecorationVo();
            vo.readFrom(stream);
            return vo;
        }

        public DecorationVo[] newArray(int size)
        {
            return new DecorationVo[size];
        }
    };
    public int iAppId = 0;

    public int iViewType = 0;

    public String iconUrl = "";

    public String sName = "";
}
