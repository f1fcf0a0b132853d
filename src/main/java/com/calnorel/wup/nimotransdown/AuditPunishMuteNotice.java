/*
 * Carries a mute notice, made of an anchor id, a room id, a mute value and a duration in seconds,
 * and converts it to and from JCE tags 0 to 3. All four fields are primitives, so writeTo always
 * emits every tag, and readFrom keeps a field's current value when its tag is absent.
 * writeToParcel and CREATOR wrap the same JCE bytes in an Android Parcel.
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
 * 禁言通知
 */
public class AuditPunishMuteNotice extends JceStruct implements Cloneable, Parcelable {

    //create
    public AuditPunishMuteNotice() {
        // anchorId is set to a literal 0 and the others to their own initial values, so a new
        // instance is all zeros.
        setAnchorId(0);
        setRoomId(roomId);
        setMute(mute);
        setMuteSeconds(muteSeconds);
    }

    // write objest to Stream
    public void writeTo(JceOutputStream _os) {
        // Tag order must match readFrom; for example mute 1 and muteSeconds 60 go out under tags 2
        // and 3 after the two ids under tags 0 and 1.
        _os.write(anchorId, 0);
        _os.write(roomId, 1);
        _os.write(mute, 2);
        _os.write(muteSeconds, 3);
    }

    
    public void readFrom(JceInputStream _is) {
        // Each read passes the current value as the default, so a missing tag leaves that field
        // unchanged.
        setAnchorId(_is.read(anchorId, 0, false));
        setRoomId(_is.read(roomId, 1, false));
        setMute(_is.read(mute, 2, false));
        setMuteSeconds(_is.read(muteSeconds, 3, false));
    }

    // 用于比较两个对象
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AuditPunishMuteNotice tmp = (AuditPunishMuteNotice)obj;
        // Any of the four fields differing returns false.
        if(!(JceUtil.equals(anchorId, tmp.anchorId)) || !(JceUtil.equals(roomId, tmp.roomId)) || !(JceUtil.equals(mute, tmp.mute))  
        		|| !(JceUtil.equals(muteSeconds, tmp.muteSeconds)))
        	return false;  
        return true;
    }

    // 计算哈希值
    public int hashCode() {
        // Combines the four per-field hashes through Arrays.hashCode, matching the fields equals
        // checks.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(anchorId), JceUtil.hashCode(roomId), JceUtil.hashCode(mute),
                JceUtil.hashCode(muteSeconds)});
    }
 
    // 用于对对象进行克隆
    public Object clone() {
       Object o = null;
       try {
          // A CloneNotSupportedException is swallowed, so the method returns null in that case.
          o = super.clone();
       } catch (CloneNotSupportedException e) {
       }
        return o;
    }
   
    
    public void display(StringBuilder _os, int _level) {
	    JceDisplayer _ds = new JceDisplayer(_os, _level);
	    _ds.display(anchorId, "anchorId");
        _ds.display(roomId, "roomId");
        _ds.display(mute, "mute");
        _ds.display(muteSeconds, "muteSeconds");
    }
    
    
	// 命名空间 + 类名称
    public String className() {
        return "Nimo.AuditPunishMuteNotice";
    }
    
    // 获取类名称
    public String fullClassName() {
        return "com.calnorel.wup.nimotransdown.AuditPunishMuteNotice";
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The Parcel holds only the JCE bytes from writeTo; flags are ignored.
		JceOutputStream os = new JceOutputStream();
		this.writeTo(os);
		dest.writeByteArray(os.toByteArray());
	}

	public static final Parcelable.Creator<AuditPunishMuteNotice> CREATOR = new Parcelable.Creator<AuditPunishMuteNotice>() {
	    public AuditPunishMuteNotice createFromParcel(Parcel in) {
	        // Rebuilds the object by decoding those bytes into a default instance with readFrom.
	        byte[] buff = in.createByteArray();
	        JceInputStream is = new JceInputStream();
	        is.warp(buff);
	        AuditPunishMuteNotice gift = new AuditPunishMuteNotice();
	        gift.readFrom(is);
	        return gift;
	    }
	    public AuditPunishMuteNotice[] newArray(int size) {
	        return new AuditPunishMuteNotice[size];
	    }
	};
    

	
	
	/**
	 * 主播id
	 */
	public long anchorId = 0L;
	public void setAnchorId(long anchorId) {
		this.anchorId = anchorId;
	}
	public long getAnchorId() {
		return this.anchorId;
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
	 * 是否禁言
	 */
	public long mute = 0L;
	/**
	 * mute is a long, not a boolean, and is written and read as a long under tag 2.
	 */
	public void setMute(long mute) {
		this.mute = mute;
	}
	public long getMute() {
		return this.mute;
	}

	
	/**
	 * 禁言时长 单位s
	 */
	public int muteSeconds = 0;
	public void setMuteSeconds(int muteSeconds) {
		this.muteSeconds = muteSeconds;
	}
	public int getMuteSeconds() {
		return this.muteSeconds;
	}

	/**
	 * Assigns the four values with no range checks; they are stored and sent as given.
	 */
	public AuditPunishMuteNotice(long anchorId, long roomId, long mute, int muteSeconds) {
		setAnchorId(anchorId);
		setRoomId(roomId);
		setMute(mute);
		setMuteSeconds(muteSeconds);
	}
}
