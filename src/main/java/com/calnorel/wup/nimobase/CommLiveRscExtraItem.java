/*
 * Holds an integer weight and three strings, sName, sIcon and sResource, encoded as JCE tags 0 to
 * 3. Unlike the Parcelable structs beside it, it travels only through writeTo and readFrom, which
 * must keep the same tag for each field. equals and hashCode cover the same four fields, so an
 * instance used as a map key must not change while it is stored.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class CommLiveRscExtraItem
    extends JceStruct
    implements Cloneable
{
    public int iWeight;
    public String sIcon;
    public String sName;
    public String sResource;

    /**
     * Strings start as "", so writeTo on a fresh instance emits all four tags.
     */
    public CommLiveRscExtraItem()
    {
        this.iWeight = 0;
        this.sName = "";
        this.sIcon = "";
        this.sResource = "";
        this.setIWeight(this.iWeight);
        this.setSName(this.sName);
        this.setSIcon(this.sIcon);
        this.setSResource(this.sResource);
    }

    /**
     * Values go through the setters as given. A null string is kept, and writeTo then skips its
     * tag.
     */
    public CommLiveRscExtraItem(int iWeight, String sName, String sIcon, String sResource)
    {
        this.iWeight = 0;
        this.sName = "";
        this.sIcon = "";
        this.sResource = "";
        this.setIWeight(iWeight);
        this.setSName(sName);
        this.setSIcon(sIcon);
        this.setSResource(sResource);
    }

    /**
     * Returns null when the superclass call throws CloneNotSupportedException.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
        }
        return o;
    }

    public void display(StringBuilder _out, int _level)
    {
        JceDisplayer _os = new JceDisplayer(_out, _level);
        _os.display(this.iWeight, "iWeight");
        _os.display(this.sName, "sName");
        _os.display(this.sIcon, "sIcon");
        _os.display(this.sResource, "sResource");
    }

    public boolean equals(Object o)
    {
        if(this == o)
        {
            return true;
        }
        if(null == o || this.getClass() != o.getClass())
        {
            return false;
        }
        CommLiveRscExtraItem t = (CommLiveRscExtraItem)o;
        return JceUtil.equals(this.iWeight, t.iWeight) && JceUtil.equals(this.sName, t.sName) && JceUtil.equals(this.sIcon, t.sIcon) && JceUtil.equals(this.sResource, t.sResource);
    }

    public String className()
    {
        return "Nimo.CommLiveRscExtraItem";
    }

    /**
     * Fixed string, not derived from getClass(), so it does not follow the package this class is
     * declared in.
     */
    public String fullClassName()
    {
        return "com.duowan.Nimo.CommLiveRscExtraItem";
    }

    public int getIWeight()
    {
        return this.iWeight;
    }

    public String getSIcon()
    {
        return this.sIcon;
    }

    public String getSName()
    {
        return this.sName;
    }

    public String getSResource()
    {
        return this.sResource;
    }

    /**
     * Folds the four field hashes with Arrays.hashCode: h starts at 1 and becomes 31 * h + x for
     * each of them.
     */
    public int hashCode()
    {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iWeight), JceUtil.hashCode(this.sName), JceUtil.hashCode(this.sIcon), JceUtil.hashCode(this.sResource)});
    }

    /**
     * Tag 0 passes the current weight as the fallback for an absent tag. The strings at tags 1 to
     * 3 are replaced by whatever readString returns.
     */
    public void readFrom(JceInputStream _is)
    {
        boolean required = false;
        this.setIWeight(_is.read(this.iWeight, 0, required));
        this.setSName(_is.readString(1, false));
        this.setSIcon(_is.readString(2, false));
        this.setSResource(_is.readString(3, false));
    }

    public void setIWeight(int iWeight)
    {
        this.iWeight = iWeight;
    }

    public void setSIcon(String sIcon)
    {
        this.sIcon = sIcon;
    }

    public void setSName(String sName)
    {
        this.sName = sName;
    }

    public void setSResource(String sResource)
    {
        this.sResource = sResource;
    }

    /**
     * The weight at tag 0 is always written. Each string tag is emitted only when its field is
     * non-null.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iWeight, 0);
        if(this.sName != null)
        {
            _os.write(this.sName, 1);
        }

        if(this.sIcon != null)
        {
            _os.write(this.sIcon, 2);
        }

        if(this.sResource != null)
        {
            _os.write(this.sResource, 3);
        }

    }

}
