/*
 * Holds a child game entry, made of a game id, a sort value and a name, and converts it to and
 * from the JCE tagged format, an Android Parcel and a text dump. writeTo assigns tags 0, 1 and 2
 * in field order, and readFrom must read the same tags. The Parcel methods just wrap that JCE
 * encoding in a byte array. equals and hashCode both use all three fields.
 */
package com.calnorel.wup.tafsearchuimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class ChildGame extends JceStruct implements Cloneable, Parcelable
{
	public String className()
	{
		return "NimoAnalysis.ChildGame";
	}
	public int gameId = 0;
	public int sort = 0;
	public String gameName = "";
	/**
	 * Defaults come from the field initializers: 0 for gameId and sort, and "" for gameName.
	 */
	public ChildGame()
	{
		setGameId(gameId);
		setSort(sort);
		setGameName(gameName);
    }
	public ChildGame(int gameId,int sort,String gameName)
	{
		setGameId(gameId);
		setSort(sort);
		setGameName(gameName);
    }
	public int getGameId()
	{
		return gameId;
	}
	public void setGameId(int gameId)
	{
		this.gameId = gameId;
    }
	public int getSort()
	{
		return sort;
	}
	public void setSort(int sort)
	{
		this.sort = sort;
    }
	public String getGameName()
	{
		return gameName;
	}
	public void setGameName(String gameName)
	{
		this.gameName = gameName;
    }
	/**
	 * Falls back to returning null if super.clone throws CloneNotSupportedException.
	 */
	public Object clone()
	{
        Object o = null;
        try
        {
			o = super.clone();
        }
        catch (CloneNotSupportedException ce)
        {
        }
        return o;
    }
	public boolean equals(Object o)
	{
        if (this == o)
        {
            return true;
        }
        // Comparing getClass keeps the check symmetric, because subclass instances are never equal
        // to this class.
        if (null == o || getClass() != o.getClass())
        {
            return false;
		}
        ChildGame t = (ChildGame) o;
        return (
			JceUtil.equals(this.gameId, t.gameId)
			&&JceUtil.equals(this.sort, t.sort)
			&&JceUtil.equals(this.gameName, t.gameName)
		);
    }
	public int hashCode()
	{
        // With three field hashes h0, h1 and h2, Arrays.hashCode gives ((31 + h0) * 31 + h1) * 31
        // + h2. Hashes 1, 2 and 3, for example, give 30817.
        int[] a = new int[3];
		a[0] = JceUtil.hashCode(this.gameId);
		a[1] = JceUtil.hashCode(this.sort);
		a[2] = JceUtil.hashCode(this.gameName);
        return java.util.Arrays.hashCode(a);
    }
	public void readFrom(JceInputStream _is)
	{
		// Tags 0 to 2 must stay in line with writeTo. Every field is optional on read.
		setGameId(_is.read(this.gameId, 0, false));
		setSort(_is.read(this.sort, 1, false));
		setGameName(_is.readString(2, false));
	}
	public void writeTo(JceOutputStream _os)
	{
		_os.write(gameId, 0);
		_os.write(sort, 1);
		// gameName is written only when it is not null, so a null name leaves tag 2 out of the
		// stream.
		if (null != this.gameName)
		{
			_os.write(gameName, 2);
		}
	}
	public void display(StringBuilder _os, int _level)
	{
       JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(gameId, "gameId");
        _ds.display(sort, "sort");
        _ds.display(gameName, "gameName");
    }
    @Override
    public int describeContents()
    {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        // The Parcel stores one byte array containing the full JCE encoding, and the flags
        // argument is ignored.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }
    public final static Parcelable.Creator<ChildGame> CREATOR = new Parcelable.Creator<ChildGame>()

    {
        @Override
        public ChildGame createFromParcel(Parcel in)
        {
            // Reverses writeToParcel by reading the byte array and running readFrom on a fresh
            // instance.
            byte[] bytes = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            ChildGame ret = new ChildGame();
            ret.readFrom(_is);
            return ret;
        }
        @Override
        public ChildGame[] newArray(int size)
        {
            return new ChildGame[size];
        }
    };
	public String fullClassName()
	{
		return "com.calnorel.wup.tafsearchuimodel.ChildGame";
	}
}
