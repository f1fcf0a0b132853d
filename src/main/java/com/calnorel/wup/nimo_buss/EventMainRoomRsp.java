/*
 * Holds an int mainRoom and a title string as JCE tags 0 and 1. writeTo and readFrom define that
 * layout, and the Parcelable methods carry the same bytes inside a Parcel as one byte array.
 * equals, hashCode and display cover both fields.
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

public class EventMainRoomRsp extends JceStruct implements Cloneable, Parcelable
{

    public int mainRoom = 0;
    public String title = "";

    /**
     * Starts with mainRoom 0 and an empty title, the state CREATOR decodes into.
     */
    public EventMainRoomRsp()
    {

        setMainRoom(mainRoom);
        setTitle(title);

    }

    public EventMainRoomRsp(int mainRoom, String title)
    {

        setMainRoom(mainRoom);
        setTitle(title);

    }

    public String className()
    {
        return "NimoBuss.EventMainRoomRsp";


    }


    /**
     * Returns null if super.clone throws, because the exception is ignored.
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
        _ds.display(mainRoom, "mainRoom");
        _ds.display(title, "title");

    }


    /**
     * Only an object of exactly this class with equal mainRoom and title matches.
     */
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EventMainRoomRsp t = (EventMainRoomRsp) o;
        return (JceUtil.equals(mainRoom, t.mainRoom))
                && (JceUtil.equals(title, t.title));
    }

    public int getMainRoom()
    {
        return mainRoom;
    }

    public String getTitle()
    {
        return title;
    }


    /**
     * Uses the same two fields as equals, in the same order.
     */
    public int hashCode()
    {
        return Arrays.hashCode(new int[] {
                JceUtil.hashCode(mainRoom),
                JceUtil.hashCode(title),

        });
    }


    /**
     * Both tags are optional; the current mainRoom is passed in as the default for a missing tag
     * 0.
     */
    public void readFrom(JceInputStream _is)
    {

        setMainRoom(_is.read(mainRoom, 0, false));
        setTitle(_is.readString(1, false));

	}

    public void setMainRoom(int mainRoom)
    {
        this.mainRoom = mainRoom;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }



    /**
     * mainRoom is always written and the title only when non-null, so mainRoom 3 with a null title
     * encodes tag 0 alone.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(mainRoom, 0);
        if (null != title) {
            _os.write(title, 1);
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
		// Serializes through writeTo and stores the bytes as a single array for createFromParcel
		// to read back.
		JceOutputStream _os = new JceOutputStream();
		writeTo(_os);
		byte [] _oByte = _os.toByteArray();
		dest.writeByteArray(_oByte);
	}

	public static final Parcelable.Creator<EventMainRoomRsp> CREATOR = 

			new Parcelable.Creator<EventMainRoomRsp>() {
        @Override
        public EventMainRoomRsp createFromParcel(Parcel dest)
        {
            // Wraps the bytes in a fresh stream and fills a default response from them.
            byte [] _oByte = dest.createByteArray();
            JceInputStream _os = new JceInputStream();
            _os.warp(_oByte);
            
            EventMainRoomRsp _result = new EventMainRoomRsp();
            _result.readFrom(_os);
            
            return _result;
        }

        @Override
        public EventMainRoomRsp[] newArray(int size)
        {
            return new EventMainRoomRsp[size];
        }
    };
    
	/**
	 * Returns the Java name, while className returns the JCE type name.
	 */
	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.EventMainRoomRsp";
	}

}
