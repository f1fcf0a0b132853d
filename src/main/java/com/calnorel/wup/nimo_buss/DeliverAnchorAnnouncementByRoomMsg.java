/*
 * Carries an anchor announcement for one channel: a channel id at JCE tag 0 and the announcement
 * text at tag 1. writeTo and readFrom fix this tag layout. The Parcelable methods wrap the same
 * JCE bytes in a byte array so the object can be passed through a Parcel. equals, hashCode and
 * display cover the same two fields.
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

public class DeliverAnchorAnnouncementByRoomMsg extends JceStruct implements Cloneable, Parcelable
{

    public long channelId = 0L;
    public String anchorAnnouncement = "";

    /**
     * Starts with channelId 0 and an empty announcement, which is the state CREATOR decodes into.
     */
    public DeliverAnchorAnnouncementByRoomMsg()
    {

        setChannelId(channelId);
        setAnchorAnnouncement(anchorAnnouncement);

    }

    public DeliverAnchorAnnouncementByRoomMsg(long channelId, String anchorAnnouncement)
    {

        setChannelId(channelId);
        setAnchorAnnouncement(anchorAnnouncement);

    }

    public String className()
    {
        return "NimoBuss.DeliverAnchorAnnouncementByRoomMsg";


    }


    /**
     * Returns null if super.clone throws, because the exception is caught and ignored.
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
        _ds.display(channelId, "channelId");
        _ds.display(anchorAnnouncement, "anchorAnnouncement");

    }


    /**
     * An exact class match is required, and then both fields are compared through JceUtil.
     */
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeliverAnchorAnnouncementByRoomMsg t = (DeliverAnchorAnnouncementByRoomMsg) o;
        return (JceUtil.equals(channelId, t.channelId))
                && (JceUtil.equals(anchorAnnouncement, t.anchorAnnouncement));
    }

    public String getAnchorAnnouncement()
    {
        return anchorAnnouncement;
    }

    public long getChannelId()
    {
        return channelId;
    }


    /**
     * Hashes the same fields in the same order as equals, keeping equal messages on equal hash
     * codes.
     */
    public int hashCode()
    {
        return Arrays.hashCode(new int[] {
                JceUtil.hashCode(channelId),
                JceUtil.hashCode(anchorAnnouncement),

        });
    }


    /**
     * Both tags are optional; for channelId the current field value is handed in as the default
     * when tag 0 is absent.
     */
    public void readFrom(JceInputStream _is)
    {

        setChannelId(_is.read(channelId, 0, false));
        setAnchorAnnouncement(_is.readString(1, false));

	}

    public void setAnchorAnnouncement(String anchorAnnouncement)
    {
        this.anchorAnnouncement = anchorAnnouncement;
    }

    public void setChannelId(long channelId)
    {
        this.channelId = channelId;
    }



    /**
     * A null announcement is left out of the stream, so channelId 42 with null text produces tag 0
     * alone.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(channelId, 0);
        if (null != anchorAnnouncement) {
            _os.write(anchorAnnouncement, 1);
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
		// Encodes through writeTo and stores the result as one byte array; the reading side must
		// use createByteArray to match.
		JceOutputStream _os = new JceOutputStream();
		writeTo(_os);
		byte [] _oByte = _os.toByteArray();
		dest.writeByteArray(_oByte);
	}

	public static final Parcelable.Creator<DeliverAnchorAnnouncementByRoomMsg> CREATOR = 

			new Parcelable.Creator<DeliverAnchorAnnouncementByRoomMsg>() {
        @Override
        public DeliverAnchorAnnouncementByRoomMsg createFromParcel(Parcel dest)
        {
            // Wraps the bytes in a new JceInputStream and decodes them into a freshly constructed
            // message.
            byte [] _oByte = dest.createByteArray();
            JceInputStream _os = new JceInputStream();
            _os.warp(_oByte);
            
            DeliverAnchorAnnouncementByRoomMsg _result = new DeliverAnchorAnnouncementByRoomMsg();
            _result.readFrom(_os);
            
            return _result;
        }

        @Override
        public DeliverAnchorAnnouncementByRoomMsg[] newArray(int size)
        {
            return new DeliverAnchorAnnouncementByRoomMsg[size];
        }
    };
    
	/**
	 * Unlike className, which gives the JCE type name, this returns the Java package-qualified
	 * name.
	 */
	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.DeliverAnchorAnnouncementByRoomMsg";
	}

}
