/*
 * Holds a voice-room random-emoji push (user id, room id, random code, emoji code) and converts it
 * between JCE tagged bytes and Android parcels. Unlike the display notice, its tags run
 * contiguously from 0 to 3. writeTo and readFrom visit the tags in the same order. writeToParcel
 * stores the JCE bytes, and CREATOR rebuilds an instance by feeding those bytes to readFrom on a
 * default object. No static state is kept, because every field is a primitive or a String.
 */
package com.calnorel.wup.useremoticon;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

// 语音房随机表情公屏数据推送
public class LantaRenRandomEmojiNotice extends JceStruct implements Cloneable, Parcelable {

	@Override
    public Object clone() {
		Object o = null;
		try {
			// The copy is shallow. The clone refers to the same sEmojiCode String as the original.
			o = super.clone();
		} catch (CloneNotSupportedException e) {
			
		}
		return o;
    }

	public LantaRenRandomEmojiNotice() {
		
		// Field initializers have already assigned 0, 0, 0 and "", so these setter calls rewrite
		// the same values.
		setLUid( lUid );
		setLRoomId( lRoomId );
		setIRandomCode( iRandomCode );
		setSEmojiCode( sEmojiCode );
	}

	public LantaRenRandomEmojiNotice( long lUid, long lRoomId, int iRandomCode, String sEmojiCode ) {
		
		setLUid( lUid );
		setLRoomId( lRoomId );
		setIRandomCode( iRandomCode );
		setSEmojiCode( sEmojiCode );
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

	public void setIRandomCode( int iRandomCode ) {
		this.iRandomCode = iRandomCode;
	}

	public int getIRandomCode() {
		return iRandomCode;
	}

	public void setSEmojiCode( String sEmojiCode ) {
		this.sEmojiCode = sEmojiCode;
	}

	public String getSEmojiCode() {
		return sEmojiCode;
	}

	public boolean equals(Object o) {
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}

		LantaRenRandomEmojiNotice other = (LantaRenRandomEmojiNotice) o;
		// All four fields take part, and they match the four fields hashed below, which keeps
		// equals and hashCode consistent.
		return (JceUtil.equals(lUid, other.lUid) && JceUtil.equals(lRoomId, other.lRoomId) && JceUtil.equals(iRandomCode, other.iRandomCode) && JceUtil.equals(sEmojiCode, other.sEmojiCode));
	}

	public int hashCode() {
		// Arrays.hashCode folds the four component hashes as ((((1*31+h0)*31+h1)*31+h2)*31+h3).
		// For example, four zero components give 923521.
		return java.util.Arrays.hashCode(new int[] {
				JceUtil.hashCode(lUid),
				JceUtil.hashCode(lRoomId),
				JceUtil.hashCode(iRandomCode),
				JceUtil.hashCode(sEmojiCode),
				});
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(lUid, "lUid");
		_ds.display(lRoomId, "lRoomId");
		_ds.display(iRandomCode, "iRandomCode");
		_ds.display(sEmojiCode, "sEmojiCode");
	}

	public void writeTo(JceOutputStream _os) {
		_os.write( lUid, 0 );
		// Tag numbers are specific to each type. This struct uses 1 for the room id, where the
		// display notice uses 4.
		_os.write( lRoomId, 1 );
		_os.write( iRandomCode, 2 );
		// A null emoji code skips tag 3. The other three fields are written even when they are 0.
		if ( sEmojiCode != null ) {
			_os.write( sEmojiCode, 3 );
		}
	}

	public void readFrom(JceInputStream _is) {
		setLUid( ( long )( _is.read( lUid, 0, false ) ) );
		setLRoomId( ( long )( _is.read( lRoomId, 1, false ) ) );
		setIRandomCode( ( int )( _is.read( iRandomCode, 2, false ) ) );
		// Unlike the numeric reads, readString is given no current value, only the tag and the
		// optional flag.
		setSEmojiCode( ( String )( _is.readString( 3, false ) ) );
	}

	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream _os = new JceOutputStream();
		writeTo( _os );
		byte[] b = _os.toByteArray();
		parcel.writeByteArray( b );
	}

	public static final Parcelable.Creator<LantaRenRandomEmojiNotice> CREATOR = new Parcelable.Creator<LantaRenRandomEmojiNotice>() {

		public LantaRenRandomEmojiNotice createFromParcel(Parcel parcel) {
			byte[] b = parcel.createByteArray();
			JceInputStream _is = new JceInputStream();
			_is.warp(b);
			LantaRenRandomEmojiNotice p = new LantaRenRandomEmojiNotice();
			// readFrom overwrites the defaults set by the no-argument constructor with whatever
			// tags the bytes contain.
			p.readFrom( _is );
			return p;
		}

		public LantaRenRandomEmojiNotice[] newArray(int size) {
			return new LantaRenRandomEmojiNotice[ size ];
		}
	};

	public int describeContents() {
		return 0;
	}

	public String className() {
		return "Nimo.LantaRenRandomEmojiNotice";
	}

	public String fullClassName() {
		return "com.calnorel.wup.useremoticon.LantaRenRandomEmojiNotice";
	}

	public long lUid = 0L;

	public long lRoomId = 0L;

	public int iRandomCode = 0;

	public String sEmojiCode = "";

}
