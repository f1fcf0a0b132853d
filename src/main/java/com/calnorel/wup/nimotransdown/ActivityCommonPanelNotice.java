/*
 * Holds one panel notice for a themed activity as six tagged fields and converts it to and from
 * the JCE binary format. writeTo and readFrom use the same tag numbers, 0 through 5, for the same
 * fields. The Parcelable methods reuse that encoding by carrying the JCE bytes inside a Parcel, so
 * a tag change must be made in both writeTo and readFrom at once. equals, hashCode and display all
 * walk the same six fields.
 */
package com.calnorel.wup.nimotransdown;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 主题活动界面公告通知
 */
public class ActivityCommonPanelNotice extends JceStruct implements Cloneable, Parcelable {

    //create
    public ActivityCommonPanelNotice() {
        // Each setter is passed the field's own initial value, which the field initializers have
        // already set, so a new instance holds 0 in every number and an empty string in json.
        setValue(value);
        setJson(json);
        setPanelId(panelId);
        setPanelType(panelType);
        setActivityId(activityId);
        setRoomId(roomId);
    }

    // write objest to Stream
    public void writeTo(JceOutputStream _os) {
        _os.write(value, 0);
        // json is the only reference field and is skipped when null, so an instance with json set
        // to null writes tags 0, 2, 3, 4 and 5 only.
        if(null != json) {
            _os.write(json, 1);
        }
        _os.write(panelId, 2);
        _os.write(panelType, 3);
        _os.write(activityId, 4);
        _os.write(roomId, 5);
    }

    
    public void readFrom(JceInputStream _is) {
        // Every read is optional; for the primitive fields the current value is passed as the
        // default, so a tag missing from the stream leaves that field as it was, for example 0 on
        // a freshly built instance.
        setValue(_is.read(value, 0, false));
        setJson(_is.readString(1,false));
        setPanelId(_is.read(panelId, 2, false));
        setPanelType(_is.read(panelType, 3, false));
        setActivityId(_is.read(activityId, 4, false));
        setRoomId(_is.read(roomId, 5, false));
    }

    // 用于比较两个对象
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ActivityCommonPanelNotice tmp = (ActivityCommonPanelNotice)obj;
        // The six fields are compared through JceUtil.equals, and any single mismatch returns
        // false.
        if(!(JceUtil.equals(value, tmp.value)) || !(JceUtil.equals(json, tmp.json)) || !(JceUtil.equals(panelId, tmp.panelId))  
        		|| !(JceUtil.equals(panelType, tmp.panelType))  || !(JceUtil.equals(activityId, tmp.activityId))  || !(JceUtil.equals(roomId, tmp.roomId)))
        	return false;  
        return true;
    }

    // 计算哈希值
    public int hashCode() {
        // The six per-field hashes go into an int array whose Arrays.hashCode is returned, so two
        // objects equal under equals, which checks the same six fields, get the same hash.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(value), JceUtil.hashCode(json), JceUtil.hashCode(panelId),
                JceUtil.hashCode(panelType), JceUtil.hashCode(activityId), JceUtil.hashCode(roomId)});
    }
 
    // 用于对对象进行克隆
    public Object clone() {
       Object o = null;
       try {
          // If the superclass clone throws CloneNotSupportedException, the exception is swallowed
          // and null is returned.
          o = super.clone();
       } catch (CloneNotSupportedException e) {
       }
        return o;
    }
   
    
    public void display(StringBuilder _os, int _level) {
	    JceDisplayer _ds = new JceDisplayer(_os, _level);
	    _ds.display(value, "value");
        _ds.display(json, "json");
        _ds.display(panelId, "panelId");
        _ds.display(panelType, "panelType");
        _ds.display(activityId, "activityId");
        _ds.display(roomId, "roomId");
    }
    
    
	// 命名空间 + 类名称
    public String className() {
        return "Nimo.ActivityCommonPanelNotice";
    }
    
    // 获取类名称
    public String fullClassName() {
        return "com.calnorel.wup.nimotransdown.ActivityCommonPanelNotice";
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Encodes through writeTo and stores the result as one byte array; flags are not used.
		JceOutputStream os = new JceOutputStream();
		this.writeTo(os);
		dest.writeByteArray(os.toByteArray());
	}

	public static final Parcelable.Creator<ActivityCommonPanelNotice> CREATOR = new Parcelable.Creator<ActivityCommonPanelNotice>() {
	    public ActivityCommonPanelNotice createFromParcel(Parcel in) {
	        // Reverses writeToParcel: the byte array is read back, wrapped in a JceInputStream and
	        // decoded by readFrom into a default instance, so both sides must keep the same tags.
	        byte[] buff = in.createByteArray();
	        JceInputStream is = new JceInputStream();
	        is.warp(buff);
	        ActivityCommonPanelNotice gift = new ActivityCommonPanelNotice();
	        gift.readFrom(is);
	        return gift;
	    }
	    public ActivityCommonPanelNotice[] newArray(int size) {
	        return new ActivityCommonPanelNotice[size];
	    }
	};
    

	
	
	public long value = 0L;
	public void setValue(long value) {
		this.value = value;
	}
	public long getValue() {
		return this.value;
	}

	
	/**
	 * JSON的具体内容
	 */
	public String json = "";
	public void setJson(String json) {
		this.json = json;
	}
	public String getJson() {
		return this.json;
	}

	
	/**
	 * 公告ID
	 */
	public long panelId = 0L;
	public void setPanelId(long panelId) {
		this.panelId = panelId;
	}
	public long getPanelId() {
		return this.panelId;
	}

	
	/**
	 * 公告类型
	 */
	public int panelType = 0;
	public void setPanelType(int panelType) {
		this.panelType = panelType;
	}
	public int getPanelType() {
		return this.panelType;
	}

	
	/**
	 * 活动ID
	 */
	public long activityId = 0L;
	public void setActivityId(long activityId) {
		this.activityId = activityId;
	}
	public long getActivityId() {
		return this.activityId;
	}

	
	/**
	 * 房间号
	 */
	public long roomId = 0L;
	public void setRoomId(long roomId) {
		this.roomId = roomId;
	}
	public long getRoomId() {
		return this.roomId;
	}

	/**
	 * Sets all six fields through their setters; a null json is stored as given and then left out
	 * by writeTo.
	 */
	public ActivityCommonPanelNotice(long value, String json, long panelId, int panelType, long activityId, long roomId) {
		setValue(value);
		setJson(json);
		setPanelId(panelId);
		setPanelType(panelType);
		setActivityId(activityId);
		setRoomId(roomId);
	}
}
