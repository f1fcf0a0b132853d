/*
 * Carries a mask punishment notice, made of an anchor id, a room id, a mask duration in seconds
 * and a mask scale, and converts it to and from JCE tags 0 to 3. All four fields are primitives,
 * so writeTo always emits every tag, and readFrom keeps a field's current value when its tag is
 * absent. writeToParcel and CREATOR wrap the same JCE bytes in an Android Parcel.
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

public class AuditPunishMaskNotice extends JceStruct implements Cloneable, Parcelable {

    //create
    public AuditPunishMaskNotice() {
        // anchorId is set to a literal 0 and the others to their own initial values, so a new
        // instance is all zeros.
        setAnchorId(0);
        setRoomId(roomId);
        setMaskSeconds(maskSeconds);
        setScale(scale);
    }

    // write objest to Stream
    public void writeTo(JceOutputStream _os) {
        // Tag order must match readFrom; for example anchorId 5, roomId 9, maskSeconds 30 and
        // scale 0.5 go out under tags 0, 1, 2 and 3 and come back into the same fields.
        _os.write(anchorId, 0);
        _os.write(roomId, 1);
        _os.write(maskSeconds, 2);
        _os.write(scale, 3);
    }

    
    public void readFrom(JceInputStream _is) {
        // Each read passes the current value as the default, so a missing tag leaves that field
        // unchanged.
        setAnchorId(_is.read(anchorId, 0, false));
        setRoomId(_is.read(roomId, 1, false));
        setMaskSeconds(_is.read(maskSeconds, 2, false));
        setScale(_is.read(scale, 3, false));
    }

    // 用于比较两个对象
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AuditPunishMaskNotice tmp = (AuditPunishMaskNotice)obj;
        // Any of the four fields differing returns false.
        if(!(JceUtil.equals(anchorId, tmp.anchorId)) || !(JceUtil.equals(roomId, tmp.roomId)) || !(JceUtil.equals(maskSeconds, tmp.maskSeconds))  
        		|| !(JceUtil.equals(scale, tmp.scale)))
        	return false;  
        return true;
    }

    // 计算哈希值
    public int hashCode() {
        // Combines the four per-field hashes through Arrays.hashCode, matching the fields equals
        // checks.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(anchorId), JceUtil.hashCode(roomId),
                JceUtil.hashCode(maskSeconds), JceUtil.hashCode(scale)});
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
        _ds.display(maskSeconds, "maskSeconds");
        _ds.display(scale, "scale");
    }
    
    
	// 命名空间 + 类名称
    public String className() {
        return "Nimo.AuditPunishMaskNotice";
    }
    
    // 获取类名称
    public String fullClassName() {
        return "com.calnorel.wup.nimotransdown.AuditPunishMaskNotice";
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

	public static final Parcelable.Creator<AuditPunishMaskNotice> CREATOR = new Parcelable.Creator<AuditPunishMaskNotice>() {
	    public AuditPunishMaskNotice createFromParcel(Parcel in) {
	        // Rebuilds the object by decoding those bytes into a default instance with readFrom.
	        byte[] buff = in.createByteArray();
	        JceInputStream is = new JceInputStream();
	        is.warp(buff);
	        AuditPunishMaskNotice gift = new AuditPunishMaskNotice();
	        gift.readFrom(is);
	        return gift;
	    }
	    public AuditPunishMaskNotice[] newArray(int size) {
	        return new AuditPunishMaskNotice[size];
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
	 * 遮罩时长，单位：秒
	 */
	public int maskSeconds = 0;
	public void setMaskSeconds(int maskSeconds) {
		this.maskSeconds = maskSeconds;
	}
	public int getMaskSeconds() {
		return this.maskSeconds;
	}

	
	/**
	 * 遮罩的比例
	 */
	public double scale = 0d;
	public void setScale(double scale) {
		this.scale = scale;
	}
	public double getScale() {
		return this.scale;
	}

	/**
	 * Assigns the four values with no range checks, so a negative maskSeconds or any scale is
	 * stored and sent as given.
	 */
	public AuditPunishMaskNotice(long anchorId, long roomId, int maskSeconds, double scale) {
		setAnchorId(anchorId);
		setRoomId(roomId);
		setMaskSeconds(maskSeconds);
		setScale(scale);
	}
}
