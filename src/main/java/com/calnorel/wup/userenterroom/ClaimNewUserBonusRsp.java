/*
 * Response to a new-user bonus claim, holding a result code, a message and a bonus count. It is
 * encoded as JCE tags 0, 1 and 2 and parceled as the resulting byte array. The layout matches
 * CheckNewUserRsp tag for tag, with the third int holding the bonus count instead of the
 * indicator. writeTo and readFrom visit the tags in ascending order. Only a null message is left
 * out.
 */
package com.calnorel.wup.userenterroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class ClaimNewUserBonusRsp extends JceStruct implements Cloneable, Parcelable {

	@Override
    public Object clone() {
		Object o = null;
		try {
			// The clone is a shallow copy. Its fields are ints and an immutable String, so
			// changing one copy's fields does not affect the other.
			o = super.clone();
		} catch (CloneNotSupportedException e) {
			
		}
		return o;
    }

	public ClaimNewUserBonusRsp() {
		
		// The initializers have already assigned 0, "" and 0, so these setter calls store the same
		// values again.
		setICode( iCode );
		setSMessage( sMessage );
		setIBonusCount( iBonusCount );
	}

	public ClaimNewUserBonusRsp( int iCode, String sMessage, int iBonusCount ) {
		
		setICode( iCode );
		setSMessage( sMessage );
		setIBonusCount( iBonusCount );
	}

	public void setICode( int iCode ) {
		this.iCode = iCode;
	}

	public int getICode() {
		return iCode;
	}

	public void setSMessage( String sMessage ) {
		this.sMessage = sMessage;
	}

	public String getSMessage() {
		return sMessage;
	}

	public void setIBonusCount( int iBonusCount ) {
		this.iBonusCount = iBonusCount;
	}

	public int getIBonusCount() {
		return iBonusCount;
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

		ClaimNewUserBonusRsp other = (ClaimNewUserBonusRsp) o;
		// All three fields must match under JceUtil.equals for two responses to be equal.
		return (JceUtil.equals(iCode, other.iCode) && JceUtil.equals(sMessage, other.sMessage) && JceUtil.equals(iBonusCount, other.iBonusCount));
	}

	public int hashCode() {
		// For example, with component hashes a, b and c, the result is ((31+a)*31+b)*31+c.
		return java.util.Arrays.hashCode(new int[] {
				JceUtil.hashCode(iCode),
				JceUtil.hashCode(sMessage),
				JceUtil.hashCode(iBonusCount),
				});
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(iCode, "iCode");
		_ds.display(sMessage, "sMessage");
		_ds.display(iBonusCount, "iBonusCount");
	}

	public void writeTo(JceOutputStream _os) {
		_os.write( iCode, 0 );
		// Skips tag 1 when the message is null. The code and the bonus count are always written,
		// even when they are zero.
		if ( sMessage != null ) {
			_os.write( sMessage, 1 );
		}
		_os.write( iBonusCount, 2 );
	}

	public void readFrom(JceInputStream _is) {
		setICode( ( int )( _is.read( iCode, 0, false ) ) );
		setSMessage( ( String )( _is.readString( 1, false ) ) );
		// Each read is optional and receives the current value of its field.
		setIBonusCount( ( int )( _is.read( iBonusCount, 2, false ) ) );
	}

	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream _os = new JceOutputStream();
		writeTo( _os );
		byte[] b = _os.toByteArray();
		parcel.writeByteArray( b );
	}

	public static final Parcelable.Creator<ClaimNewUserBonusRsp> CREATOR = new Parcelable.Creator<ClaimNewUserBonusRsp>() {

		public ClaimNewUserBonusRsp createFromParcel(Parcel parcel) {
			byte[] b = parcel.createByteArray();
			JceInputStream _is = new JceInputStream();
			_is.warp(b);
			ClaimNewUserBonusRsp p = new ClaimNewUserBonusRsp();
			// This is the inverse of writeToParcel. The byte array is wrapped into a
			// JceInputStream and decoded into a default instance.
			p.readFrom( _is );
			return p;
		}

		public ClaimNewUserBonusRsp[] newArray(int size) {
			return new ClaimNewUserBonusRsp[ size ];
		}
	};

	public int describeContents() {
		return 0;
	}

	public String className() {
		return "Nimo.ClaimNewUserBonusRsp";
	}

	public String fullClassName() {
		return "com.calnorel.wup.userenterroom.ClaimNewUserBonusRsp";
	}

	public int iCode = 0;

	public String sMessage = "";

	/**
	 * No range is enforced on the count, and a negative value is stored and sent as given.
	 */
	public int iBonusCount = 0;

}
