/*
 * Carries one voice-room emoji display push (user id, room id, nested config) and converts it
 * between the JCE tagged binary form and Android parcels. writeTo and readFrom must use the same
 * tags, 0, 4 and 5, and the peer must use them too. The parcel path only wraps those JCE bytes, so
 * a parcel round trip is writeTo on the sender and readFrom on a new default instance. The static
 * cache_tConfig is shared by every instance as the decoding template for the nested config.
 */
package com.calnorel.wup.useremoticon;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

// 语音房语音表情公屏显示数据
public class LantaRenEmojiNotice extends JceStruct implements Cloneable, Parcelable {

	@Override
    public Object clone() {
		Object o = null;
		try {
			// Object.clone copies fields shallowly, so the clone and the original share one
			// tConfig object. Null is returned only if the catch is reached.
			o = super.clone();
		} catch (CloneNotSupportedException e) {
			
		}
		return o;
    }

	public LantaRenEmojiNotice() {
		
		// Field initializers have already run, so these calls store the defaults 0, 0 and null
		// again.
		setLUid( lUid );
		setLRoomId( lRoomId );
		setTConfig( tConfig );
	}

	public LantaRenEmojiNotice( long lUid, long lRoomId, LantaRenEmojiConfig tConfig ) {
		
		setLUid( lUid );
		setLRoomId( lRoomId );
		setTConfig( tConfig );
	}

	public void setLUid( long lUid ) {
		this.lUid = lUid;
	}

	public long getLUid() {
		return lUid;
	}

	public void setLRoomId( long lRoomId ) {
		this.lRoomId = lRoomId;
	}

	public long getLRoomId() {
		return lRoomId;
	}

	public void setTConfig( LantaRenEmojiConfig tConfig ) {
		this.tConfig = tConfig;
	}

	public LantaRenEmojiConfig getTConfig() {
		return tConfig;
	}

	public boolean equals(Object o) {
		if (this == o)
		{
			return true;
		}
		// Comparing getClass means an instance of a subclass is never equal to an instance of this
		// class.
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}

		LantaRenEmojiNotice other = (LantaRenEmojiNotice) o;
		return (JceUtil.equals(lUid, other.lUid) && JceUtil.equals(lRoomId, other.lRoomId) && JceUtil.equals(tConfig, other.tConfig));
	}

	public int hashCode() {
		return java.util.Arrays.hashCode(new int[] {
				JceUtil.hashCode(lUid),
				JceUtil.hashCode(lRoomId),
				JceUtil.hashCode(tConfig),
				});
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(lUid, "lUid");
		_ds.display(lRoomId, "lRoomId");
		_ds.display(tConfig, "tConfig");
	}

	public void writeTo(JceOutputStream _os) {
		_os.write( lUid, 0 );
		_os.write( lRoomId, 4 );
		// A null config writes no tag 5 at all, so a reader sees that field as absent.
		if ( tConfig != null ) {
			_os.write( tConfig, 5 );
		}
	}

	static LantaRenEmojiConfig cache_tConfig;

	public void readFrom(JceInputStream _is) {
		// Each read passes the current value and false, which marks the tag as optional.
		setLUid( ( long )( _is.read( lUid, 0, false ) ) );
		setLRoomId( ( long )( _is.read( lRoomId, 4, false ) ) );
		// Created lazily once and then reused by all instances as the template handed to the
		// stream for the struct at tag 5.
		if ( cache_tConfig == null ) {
			cache_tConfig = new LantaRenEmojiConfig();
		}
		setTConfig( (LantaRenEmojiConfig)( _is.read( cache_tConfig, 5, false ) ) );
	}

	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream _os = new JceOutputStream();
		writeTo( _os );
		byte[] b = _os.toByteArray();
		// The whole struct travels as one byte array. The flags argument is not used.
		parcel.writeByteArray( b );
	}

	public static final Parcelable.Creator<LantaRenEmojiNotice> CREATOR = new Parcelable.Creator<LantaRenEmojiNotice>() {

		public LantaRenEmojiNotice createFromParcel(Parcel parcel) {
			byte[] b = parcel.createByteArray();
			JceInputStream _is = new JceInputStream();
			_is.warp(b);
			// Decoding starts from a default instance, so the fields begin as 0, 0 and null before
			// readFrom fills them.
			LantaRenEmojiNotice p = new LantaRenEmojiNotice();
			p.readFrom( _is );
			return p;
		}

		public LantaRenEmojiNotice[] newArray(int size) {
			return new LantaRenEmojiNotice[ size ];
		}
	};

	public int describeContents() {
		return 0;
	}

	public String className() {
		return "Nimo.LantaRenEmojiNotice";
	}

	public String fullClassName() {
		return "com.duowan.Nimo.LantaRenEmojiNotice";
	}

	// 用户 id
	public long lUid = 0L;

	// 房间 id
	public long lRoomId = 0L;

	// 语音表情公屏显示数据
	public LantaRenEmojiConfig tConfig = null;

}
