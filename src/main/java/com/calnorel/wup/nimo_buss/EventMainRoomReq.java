/*
 * Builds a request about an event's main room: base parameters at JCE tag 0, then event id, room
 * id and language at tags 1 to 3. writeTo skips the nested BaseParam and the language when they
 * are null. readFrom decodes BaseParam using a lazily built static template instance. The
 * Parcelable code stores the writeTo bytes as one byte array and restores them through readFrom on
 * a new default object, so the JCE tags form the single wire format for both paths.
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

public class EventMainRoomReq extends JceStruct implements Cloneable, Parcelable
{
    /**
     * Template handed to the JCE reader so it knows which nested struct to decode at tag 0. It is
     * static, so all instances share it after the first readFrom.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;
    public long eventId = 0L;
    public long roomId = 0L;
    public String language = "";

    /**
     * Leaves baseParam null until it is set or decoded, with both ids 0 and an empty language.
     */
    public EventMainRoomReq()
    {

        setBaseParam(baseParam);
        setEventId(eventId);
        setRoomId(roomId);
        setLanguage(language);

    }

    public EventMainRoomReq(BaseParam baseParam, long eventId, long roomId, String language)
    {

        setBaseParam(baseParam);
        setEventId(eventId);
        setRoomId(roomId);
        setLanguage(language);

    }

    public String className()
    {
        return "NimoBuss.EventMainRoomReq";


    }


    /**
     * Returns null if super.clone throws, because the exception is swallowed.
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
        _ds.display(baseParam, "baseParam");
        _ds.display(eventId, "eventId");
        _ds.display(roomId, "roomId");
        _ds.display(language, "language");

    }


    /**
     * Requires an exact class match, then compares the nested baseParam through JceUtil along with
     * the three scalar fields.
     */
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EventMainRoomReq t = (EventMainRoomReq) o;
        return (JceUtil.equals(baseParam, t.baseParam))
                && (JceUtil.equals(eventId, t.eventId))
                && (JceUtil.equals(roomId, t.roomId))
                && (JceUtil.equals(language, t.language));
    }

    public BaseParam getBaseParam()
    {
        return baseParam;
    }

    public long getEventId()
    {
        return eventId;
    }

    public String getLanguage()
    {
        return language;
    }

    public long getRoomId()
    {
        return roomId;
    }


    /**
     * Hashes the nested struct and the scalars in the same order equals compares them.
     */
    public int hashCode()
    {
        return Arrays.hashCode(new int[] {
                JceUtil.hashCode(baseParam),
                JceUtil.hashCode(eventId),
                JceUtil.hashCode(roomId),
                JceUtil.hashCode(language),

        });
    }


    /**
     * Fields are decoded in tag order, and all are optional; the current eventId and roomId act as
     * fallbacks for missing tags.
     */
    public void readFrom(JceInputStream _is)
    {

        // The template is created only on the first decode.
        if (null == cache_baseParam) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        setEventId(_is.read(eventId, 1, false));
        setRoomId(_is.read(roomId, 2, false));
        setLanguage(_is.readString(3, false));

	}

    public void setBaseParam(BaseParam baseParam)
    {
        this.baseParam = baseParam;
    }

    public void setEventId(long eventId)
    {
        this.eventId = eventId;
    }

    public void setLanguage(String language)
    {
        this.language = language;
    }

    public void setRoomId(long roomId)
    {
        this.roomId = roomId;
    }



    /**
     * Without a BaseParam the stream starts at tag 1. For example, eventId 7, roomId 9 and
     * language "en" with no base params produce tags 1, 2 and 3 only.
     */
    public void writeTo(JceOutputStream _os)
    {
        if (null != baseParam) {
            _os.write(baseParam, 0);
        }
        _os.write(eventId, 1);
        _os.write(roomId, 2);
        if (null != language) {
            _os.write(language, 3);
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
		// Packs the writeTo output into the parcel as one byte array.
		JceOutputStream _os = new JceOutputStream();
		writeTo(_os);
		byte [] _oByte = _os.toByteArray();
		dest.writeByteArray(_oByte);
	}

	public static final Parcelable.Creator<EventMainRoomReq> CREATOR = 

			new Parcelable.Creator<EventMainRoomReq>() {
        @Override
        public EventMainRoomReq createFromParcel(Parcel dest)
        {
            // Decodes the byte array written by writeToParcel into a new default request.
            byte [] _oByte = dest.createByteArray();
            JceInputStream _os = new JceInputStream();
            _os.warp(_oByte);
            
            EventMainRoomReq _result = new EventMainRoomReq();
            _result.readFrom(_os);
            
            return _result;
        }

        @Override
        public EventMainRoomReq[] newArray(int size)
        {
            return new EventMainRoomReq[size];
        }
    };
    
	/**
	 * Derived from the class object, so it follows the actual package and class name rather than a
	 * fixed string.
	 */
	public String fullClassName() {
		return EventMainRoomReq.class.getName();
	}

}
