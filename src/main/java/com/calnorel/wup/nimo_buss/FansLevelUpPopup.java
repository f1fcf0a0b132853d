/*
 * Holds a nine-field message and encodes it with JCE under tags 0 to 8. The fields are three long
 * ids, anchorName and badgeIcon strings, an int days count, and three maps from Integer keys to
 * strings. The Parcelable path reuses writeTo and readFrom: writeToParcel writes the bytes from
 * writeTo, and CREATOR decodes them with readFrom. The three maps start null and are filled only
 * by a setter, the full constructor or readFrom. equals, hashCode and display cover all nine
 * fields.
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
import java.util.HashMap;
import java.util.Map;

public class FansLevelUpPopup extends JceStruct implements Cloneable, Parcelable
{
	/**
	 * Expects the byte array written by writeToParcel and rebuilds an instance from it through
	 * readFrom.
	 */
	public static final Creator<FansLevelUpPopup> CREATOR = new Creator<FansLevelUpPopup>()
	{
		@Override
		public FansLevelUpPopup createFromParcel(Parcel source)
		{
			byte[] datas = source.createByteArray();
			JceInputStream is = new JceInputStream();
			is.warp(datas);
			FansLevelUpPopup ret = new FansLevelUpPopup();
			ret.readFrom(is);
			return ret;
		}

		@Override
		public FansLevelUpPopup[] newArray(int size)
		{
			return new FansLevelUpPopup[size];
		}
	};

	/**
	 * Initializers run before this body, so the setters store the defaults back. The three maps
	 * remain null, not empty.
	 */
	public FansLevelUpPopup()
	{
		this.setUdbUserId(udbUserId);
		this.setRoomId(roomId);
		this.setAnchorId(anchorId);
		this.setAnchorName(anchorName);
		this.setTitle(title);
		this.setContent(content);
		this.setBadgeName(badgeName);
		this.setBadgeIcon(badgeIcon);
		this.setDays(days);
	}

	public FansLevelUpPopup(long udbUserId, long roomId, long anchorId, String anchorName, Map<Integer, String> title, Map<Integer, String> content, Map<Integer, String> badgeName, String badgeIcon, int days)
	{
		this.setUdbUserId(udbUserId);
		this.setRoomId(roomId);
		this.setAnchorId(anchorId);
		this.setAnchorName(anchorName);
		this.setTitle(title);
		this.setContent(content);
		this.setBadgeName(badgeName);
		this.setBadgeIcon(badgeIcon);
		this.setDays(days);
	}

	public String className()
	{
		return "NimoBuss.FansLevelUpPopup";
	}

	public String fullClassName()
	{
		return "com.calnorel.wup.nimo_buss.FansLevelUpPopup";
	}

	/**
	 * If the superclass clone throws CloneNotSupportedException, it is swallowed and null is
	 * returned.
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
		}
		return o;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		JceOutputStream os = new JceOutputStream();
		writeTo(os);
		dest.writeByteArray(os.toByteArray());
	}

	/**
	 * The maps are compared through JceUtil.equals along with the scalars. The getClass check
	 * keeps subclass instances unequal to this class.
	 */
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (null == o || getClass() != o.getClass())
		{
			return false;
		}
		FansLevelUpPopup other = (FansLevelUpPopup) o;

		return 
			JceUtil.equals(this.udbUserId, other.udbUserId) && 
			JceUtil.equals(this.roomId, other.roomId) && 
			JceUtil.equals(this.anchorId, other.anchorId) && 
			JceUtil.equals(this.anchorName, other.anchorName) && 
			JceUtil.equals(this.title, other.title) && 
			JceUtil.equals(this.content, other.content) && 
			JceUtil.equals(this.badgeName, other.badgeName) && 
			JceUtil.equals(this.badgeIcon, other.badgeIcon) && 
			JceUtil.equals(this.days, other.days);
	}
	
	/**
	 * Covers exactly the nine fields of equals, so a field added to one must be added to the
	 * other.
	 */
	@Override
	public int hashCode()
	{
		int[] result = 
		{
			JceUtil.hashCode(udbUserId),
			JceUtil.hashCode(roomId),
			JceUtil.hashCode(anchorId),
			JceUtil.hashCode(anchorName),
			JceUtil.hashCode(title),
			JceUtil.hashCode(content),
			JceUtil.hashCode(badgeName),
			JceUtil.hashCode(badgeIcon),
			JceUtil.hashCode(days),
		};

		return Arrays.hashCode(result);
	}
	
	/**
	 * Appends each of the nine fields, with its label, at the given indent level in tag order.
	 */
	public void display(StringBuilder sb, int level)
	{
		JceDisplayer _os = new JceDisplayer(sb, level);
		_os.display(this.udbUserId, "udbUserId");
		_os.display(this.roomId, "roomId");
		_os.display(this.anchorId, "anchorId");
		_os.display(this.anchorName, "anchorName");
		_os.display(this.title, "title");
		_os.display(this.content, "content");
		_os.display(this.badgeName, "badgeName");
		_os.display(this.badgeIcon, "badgeIcon");
		_os.display(this.days, "days");
	}
	
	public long udbUserId = 0L; 
	public long getUdbUserId()
	{
		return udbUserId;
	}
	public void setUdbUserId(long udbUserId)
	{
		this.udbUserId = udbUserId;
	}

	public long roomId = 0L; 
	public long getRoomId()
	{
		return roomId;
	}
	public void setRoomId(long roomId)
	{
		this.roomId = roomId;
	}

	public long anchorId = 0L; 
	public long getAnchorId()
	{
		return anchorId;
	}
	public void setAnchorId(long anchorId)
	{
		this.anchorId = anchorId;
	}

	public String anchorName = ""; 
	public String getAnchorName()
	{
		return anchorName;
	}
	public void setAnchorName(String anchorName)
	{
		this.anchorName = anchorName;
	}

	/**
	 * The map setters and the full constructor store the caller's map without copying it. Later
	 * changes the caller makes to that map show up here and in the next writeTo.
	 */
	public Map<Integer, String> title = null; 
	public Map<Integer, String> getTitle()
	{
		return title;
	}
	public void setTitle(Map<Integer, String> title)
	{
		this.title = title;
	}

	public Map<Integer, String> content = null; 
	public Map<Integer, String> getContent()
	{
		return content;
	}
	public void setContent(Map<Integer, String> content)
	{
		this.content = content;
	}

	public Map<Integer, String> badgeName = null; 
	public Map<Integer, String> getBadgeName()
	{
		return badgeName;
	}
	public void setBadgeName(Map<Integer, String> badgeName)
	{
		this.badgeName = badgeName;
	}

	public String badgeIcon = ""; 
	public String getBadgeIcon()
	{
		return badgeIcon;
	}
	public void setBadgeIcon(String badgeIcon)
	{
		this.badgeIcon = badgeIcon;
	}

	public int days = 0; 
	public int getDays()
	{
		return days;
	}
	public void setDays(int days)
	{
		this.days = days;
	}

	/**
	 * When a scalar tag is absent, the value passed in comes back, so the current field value
	 * survives. Tags 3 and 7 are read as strings.
	 */
	public void readFrom(JceInputStream _is)
	{
		this.setUdbUserId(_is.read(udbUserId, 0, false));
		this.setRoomId(_is.read(roomId, 1, false));
		this.setAnchorId(_is.read(anchorId, 2, false));
		this.setAnchorName(_is.readString(3, false));
		// Each static cache map is built once and shared by all instances. Its one entry (0, "")
		// gives the reader an Integer key and a String value as the types to decode at tag 4.
		if(null == cache_title)
		{
			cache_title = new HashMap<Integer, String>();
			cache_title.put(0, "");
		}
		this.setTitle((Map<Integer, String>) _is.read(cache_title, 4, false));
		// cache_content plays the same template role for tag 5, and cache_badgeName does so for
		// tag 6.
		if(null == cache_content)
		{
			cache_content = new HashMap<Integer, String>();
			cache_content.put(0, "");
		}
		this.setContent((Map<Integer, String>) _is.read(cache_content, 5, false));
		if(null == cache_badgeName)
		{
			cache_badgeName = new HashMap<Integer, String>();
			cache_badgeName.put(0, "");
		}
		this.setBadgeName((Map<Integer, String>) _is.read(cache_badgeName, 6, false));
		this.setBadgeIcon(_is.readString(7, false));
		this.setDays(_is.read(days, 8, false));
	}

	/**
	 * Ids and days are always written; strings and maps only when non-null. A popup from the
	 * default constructor, whose maps are null, writes tags 0 to 3, 7 and 8 and skips 4, 5 and 6.
	 */
	public void writeTo(JceOutputStream _os)
	{
		_os.write(udbUserId, 0);
		_os.write(roomId, 1);
		_os.write(anchorId, 2);
		if (null != anchorName)
		{
			_os.write(anchorName, 3);
		}
		if (null != title)
		{
			_os.write(title, 4);
		}
		if (null != content)
		{
			_os.write(content, 5);
		}
		if (null != badgeName)
		{
			_os.write(badgeName, 6);
		}
		if (null != badgeIcon)
		{
			_os.write(badgeIcon, 7);
		}
		_os.write(days, 8);
	}

	/**
	 * Shared type templates for readFrom. They stay null until the first read creates them.
	 */
	static Map<Integer, String> cache_title;
	static Map<Integer, String> cache_content;
	static Map<Integer, String> cache_badgeName;

}
