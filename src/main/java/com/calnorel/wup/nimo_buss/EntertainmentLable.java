/*
 * Describes an entertainment label with id, name, weight, type and icon, carried over JCE as tags
 * 0 to 4 in that order. writeTo and readFrom must agree on those tag numbers. The Parcel support
 * simply stores the writeTo bytes and rebuilds the object through readFrom. equals, hashCode and
 * display each cover all five fields, so changing the field set means touching every one of them.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class EntertainmentLable extends JceStruct implements Cloneable, Parcelable
{

    public int id = 0;
    public String lableName = "";
    public int weight = 0;
    public int type = 0;
    public String icon = "";

    /**
     * Produces id, weight and type 0 with an empty name and icon; CREATOR decodes over this state.
     */
    public EntertainmentLable()
    {

        setId(id);
        setLableName(lableName);
        setWeight(weight);
        setType(type);
        setIcon(icon);

    }

    public EntertainmentLable(int id, String lableName, int weight, int type, String icon)
    {

        setId(id);
        setLableName(lableName);
        setWeight(weight);
        setType(type);
        setIcon(icon);

    }

    public String className()
    {
        return "NimoBuss.EntertainmentLable";


    }


    /**
     * Returns null instead of propagating CloneNotSupportedException.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            //ignore
        }
        return o;
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(id, "id");
        _ds.display(lableName, "lableName");
        _ds.display(weight, "weight");
        _ds.display(type, "type");
        _ds.display(icon, "icon");

    }


    /**
     * Requires exactly the same class and then compares all five fields, so two labels that differ
     * only in weight are not equal.
     */
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EntertainmentLable t = (EntertainmentLable) o;
        return (JceUtil.equals(id, t.id))
                && (JceUtil.equals(lableName, t.lableName))
                && (JceUtil.equals(weight, t.weight))
                && (JceUtil.equals(type, t.type))
                && (JceUtil.equals(icon, t.icon));
    }

    public String getIcon()
    {
        return icon;
    }

    public int getId()
    {
        return id;
    }

    public String getLableName()
    {
        return lableName;
    }

    public int getType()
    {
        return type;
    }

    public int getWeight()
    {
        return weight;
    }


    /**
     * Per-field hashes are combined in declaration order over the same fields equals uses.
     */
    public int hashCode()
    {
        return Arrays.hashCode(new int[] {
                JceUtil.hashCode(id),
                JceUtil.hashCode(lableName),
                JceUtil.hashCode(weight),
                JceUtil.hashCode(type),
                JceUtil.hashCode(icon),

        });
    }


    /**
     * Every tag is optional. For the int fields the present value serves as the fallback, so a
     * stream holding only tags 0 and 1 leaves weight and type as they were.
     */
    public void readFrom(JceInputStream _is)
    {

        setId(_is.read(id, 0, false));
        setLableName(_is.readString(1, false));
        setWeight(_is.read(weight, 2, false));
        setType(_is.read(type, 3, false));
        setIcon(_is.readString(4, false));

	}

    public void setIcon(String icon)
    {
        this.icon = icon;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setLableName(String lableName)
    {
        this.lableName = lableName;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public void setWeight(int weight)
    {
        this.weight = weight;
    }



    /**
     * Numeric fields are always written, but the two strings only when non-null, so a label with a
     * null icon produces tags 0 to 3.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(id, 0);
        if (null != lableName) {
            _os.write(lableName, 1);
        }
        _os.write(weight, 2);
        _os.write(type, 3);
        if (null != icon) {
            _os.write(icon, 4);
        }

    }


	@Override
	public int describeContents()
    {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
    {
		// Serializes through writeTo into a single byte array, which createFromParcel expects to
		// read back in one piece.
		JceOutputStream _os = new JceOutputStream();
		writeTo(_os);
		byte [] _oByte = _os.toByteArray();
		dest.writeByteArray(_oByte);
	}

	public static final Parcelable.Creator<EntertainmentLable> CREATOR = 

			new Parcelable.Creator<EntertainmentLable>() {
        @Override
        public EntertainmentLable createFromParcel(Parcel dest)
        {
            // Wraps the parcel's byte array in a new stream and decodes it into a default label.
            byte [] _oByte = dest.createByteArray();
            JceInputStream _os = new JceInputStream();
            _os.warp(_oByte);
            
            EntertainmentLable _result = new EntertainmentLable();
            _result.readFrom(_os);
            
            return _result;
        }

        @Override
        public EntertainmentLable[] newArray(int size)
        {
            return new EntertainmentLable[size];
        }
    };
    
	/**
	 * Returns the Java name, whereas className returns the JCE type name.
	 */
	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.EntertainmentLable";
	}

}
