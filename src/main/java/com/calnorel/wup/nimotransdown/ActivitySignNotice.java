/*
 * Holds a sign notice made of two string-to-string maps, a user id, an anchor id and a nickname,
 * and converts it to and from JCE tags 0 to 4. readFrom relies on the static cache maps as type
 * prototypes when decoding the two maps. writeToParcel and CREATOR carry the same JCE bytes
 * through an Android Parcel. The two maps and the nickname are skipped on write when null, while
 * the two ids are always written.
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
import java.util.HashMap;
import java.util.Map;

public class ActivitySignNotice extends JceStruct implements Cloneable, Parcelable {

    //create
    public ActivitySignNotice() {
        // Assigns each field its own initial value, leaving both maps null and the nickname empty.
        setMContent(mContent);
        setMLabel(mLabel);
        setUdbUserId(udbUserId);
        setAnchorId(anchorId);
        setUserNickName(userNickName);
    }

    // write objest to Stream
    public void writeTo(JceOutputStream _os) {
        // mContent, mLabel and userNickName are written only when non-null, so a default instance,
        // whose maps are null, writes tags 2, 3 and 4 only.
        if(null != mContent) {
            _os.write(mContent, 0);
        }
        if(null != mLabel) {
            _os.write(mLabel, 1);
        }
        _os.write(udbUserId, 2);
        _os.write(anchorId, 3);
        if(null != userNickName) {
            _os.write(userNickName, 4);
        }
    }

    
    public void readFrom(JceInputStream _is) {
		// The cache map is built on the first call and reused by every later call on any instance;
		// its one empty-string key and value tell the reader the key and value types of the map
		// under tag 0.
		if (cache_mContent == null) {
			cache_mContent = new HashMap<String, String>();
			String k = "";
			String v = "";
			cache_mContent.put(k, v);
		}
		// The decoded map is cast back to Map<String, String> and replaces mContent.
		setMContent((Map<String, String>)_is.read(cache_mContent, 0, false));
		// Same prototype scheme for the label map under tag 1.
		if (cache_mLabel == null) {
			cache_mLabel = new HashMap<String, String>();
			String k = "";
			String v = "";
			cache_mLabel.put(k, v);
		}
		setMLabel((Map<String, String>)_is.read(cache_mLabel, 1, false));
		// The two ids pass their current values as defaults, so an absent tag keeps them
		// unchanged.
		setUdbUserId(_is.read(udbUserId, 2, false));
        setAnchorId(_is.read(anchorId, 3, false));
        setUserNickName(_is.readString(4,false));
    }

    // 用于比较两个对象
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ActivitySignNotice tmp = (ActivitySignNotice)obj;
        // Compares the five fields through JceUtil.equals; any single mismatch returns false.
        if(!(JceUtil.equals(mContent, tmp.mContent)) || !(JceUtil.equals(mLabel, tmp.mLabel)) || !(JceUtil.equals(udbUserId, tmp.udbUserId))  
        		|| !(JceUtil.equals(anchorId, tmp.anchorId))  || !(JceUtil.equals(userNickName, tmp.userNickName)))
        	return false;  
        return true;
    }

    // 计算哈希值
    public int hashCode() {
        // Combines the five per-field hashes through Arrays.hashCode, matching the fields that
        // equals checks.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(mContent), JceUtil.hashCode(mLabel),
                JceUtil.hashCode(udbUserId), JceUtil.hashCode(anchorId), JceUtil.hashCode(userNickName)});
    }
 
    // 用于对对象进行克隆
    public Object clone() {
       Object o = null;
       try {
          // A CloneNotSupportedException is swallowed here, leaving null as the result.
          o = super.clone();
       } catch (CloneNotSupportedException e) {
       }
        return o;
    }
   
    
    public void display(StringBuilder _os, int _level) {
	    JceDisplayer _ds = new JceDisplayer(_os, _level);
	    _ds.display(mContent, "mContent");
        _ds.display(mLabel, "mLabel");
        _ds.display(udbUserId, "udbUserId");
        _ds.display(anchorId, "anchorId");
        _ds.display(userNickName, "userNickName");
    }
    
    
	// 命名空间 + 类名称
    public String className() {
        return "Nimo.ActivitySignNotice";
    }
    
    // 获取类名称
    public String fullClassName() {
        return "com.calnorel.wup.nimotransdown.ActivitySignNotice";
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Encodes through writeTo and stores the bytes as one array; flags are not used.
		JceOutputStream os = new JceOutputStream();
		this.writeTo(os);
		dest.writeByteArray(os.toByteArray());
	}

	public static final Parcelable.Creator<ActivitySignNotice> CREATOR = new Parcelable.Creator<ActivitySignNotice>() {
	    public ActivitySignNotice createFromParcel(Parcel in) {
	        // Decodes the byte array written by writeToParcel into a default instance via
	        // readFrom, so both must agree on tags.
	        byte[] buff = in.createByteArray();
	        JceInputStream is = new JceInputStream();
	        is.warp(buff);
	        ActivitySignNotice gift = new ActivitySignNotice();
	        gift.readFrom(is);
	        return gift;
	    }
	    public ActivitySignNotice[] newArray(int size) {
	        return new ActivitySignNotice[size];
	    }
	};
    

	
	
	/**
	 * 通知内容
	 */
	public Map<String, String> mContent = null;
	/**
	 * Static and shared by all instances; only readFrom uses it, as the decoding prototype for
	 * mContent.
	 */
	static Map<String, String> cache_mContent;
	public void setMContent(Map<String, String> mContent) {
		this.mContent = mContent;
	}
	public Map<String, String> getMContent() {
		return this.mContent;
	}

	
	/**
	 * (可选) 自定义label
	 */
	public Map<String, String> mLabel = null;
	static Map<String, String> cache_mLabel;
	public void setMLabel(Map<String, String> mLabel) {
		this.mLabel = mLabel;
	}
	public Map<String, String> getMLabel() {
		return this.mLabel;
	}

	
	/**
	 * 用户UDB信息
	 */
	public long udbUserId = 0L;
	public void setUdbUserId(long udbUserId) {
		this.udbUserId = udbUserId;
	}
	public long getUdbUserId() {
		return this.udbUserId;
	}

	
	/**
	 * 主播ID
	 */
	public long anchorId = 0L;
	public void setAnchorId(long anchorId) {
		this.anchorId = anchorId;
	}
	public long getAnchorId() {
		return this.anchorId;
	}

	
	/**
	 * 用户昵称
	 */
	public String userNickName = "";
	public void setUserNickName(String userNickName) {
		this.userNickName = userNickName;
	}
	public String getUserNickName() {
		return this.userNickName;
	}

	/**
	 * Stores the given maps and nickname as they are; passing null for any of them makes writeTo
	 * leave that tag out.
	 */
	public ActivitySignNotice(Map<String, String> mContent, Map<String, String> mLabel, long udbUserId, long anchorId, String userNickName) {
		setMContent(mContent);
		setMLabel(mLabel);
		setUdbUserId(udbUserId);
		setAnchorId(anchorId);
		setUserNickName(userNickName);
	}
}
