/*
 * Holds a request to invite a user into a game hall and converts it to and from tagged JCE bytes.
 * writeTo puts the user id, room, game, operator and pass-through data at tags 0 to 4, and
 * readFrom reads the same tags back in the same order. The parcel form carries only those bytes,
 * so writeToParcel and CREATOR both go through writeTo and readFrom. readFrom relies on a static
 * UserId template that is shared by every instance of the class.
 */
package com.calnorel.wup.gamehallbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

//邀请进入游戏厅 InviteGameHall
public class InviteGameHallReq  extends JceStruct implements Cloneable , Parcelable {
	/**
	 * Template handed to the stream when tag 0 is decoded. It is created lazily on the first
	 * readFrom, shared by all instances, and never touched by writeTo.
	 */
	static UserId cache_tUser;

	public UserId tUser = null;
	//房间号
	public long lRoomID = 0L;
	//游戏id
	public int iGameID = 0;
	//操作用户uid
	public long lOpUID = 0L;
	//透传用户数据
	public String sUserData = "";

	/**
	 * Field initializers run before this body, so each setter stores the default the field already
	 * holds. The result is a request with a null tUser, zero numbers and an empty sUserData.
	 */
	public InviteGameHallReq() {
		setTUser(tUser);
		setLRoomID(lRoomID);
		setIGameID(iGameID);
		setLOpUID(lOpUID);
		setSUserData(sUserData);
	}

	/**
	 * Delegates to super.clone(). If that throws CloneNotSupportedException, the exception is
	 * swallowed and the method returns null.
	 */
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public void display(StringBuilder builder, int level) {
		JceDisplayer displayer = new JceDisplayer(builder, level);
		displayer.display(this.tUser, "tUser");
		displayer.display(this.lRoomID, "lRoomID");
		displayer.display(this.iGameID, "iGameID");
		displayer.display(this.lOpUID, "lOpUID");
		displayer.display(this.sUserData, "sUserData");
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if ((other == null) || (getClass() != other.getClass()))
			return false;
		InviteGameHallReq req = (InviteGameHallReq) other;
		return (JceUtil.equals(this.tUser, req.tUser)) && (JceUtil.equals(this.lRoomID, req.lRoomID)) &&
				(JceUtil.equals(this.iGameID, req.iGameID)) && (JceUtil.equals(this.lOpUID, req.lOpUID)) &&
				(JceUtil.equals(this.sUserData, req.sUserData));
	}

	public String className() {
		return "Nimo.InviteGameHallReq";
	}

	public String fullClassName() {
		return "com.calnorel.wup.gamehallbase.InviteGameHallReq";
	}

	public int getIGameID() {
		return this.iGameID;
	}

	public long getLOpUID() {
		return this.lOpUID;
	}

	public long getLRoomID() {
		return this.lRoomID;
	}

	public String getSUserData() {
		return this.sUserData;
	}

	public UserId getTUser() {
		return this.tUser;
	}

	public int hashCode() {
		// Hashes the same five fields that equals compares, in a fixed order, so equal requests
		// get equal hashes. Reordering the array changes every hash value.
		return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lRoomID), JceUtil.hashCode(this.iGameID), JceUtil.hashCode(this.lOpUID), JceUtil.hashCode(this.sUserData) });
	}

	/**
	 * Tags 0 to 4 must match the ones writeTo uses. Each read passes false, so a missing tag is
	 * not treated as required.
	 */
	public void readFrom(JceInputStream stream) {
		if (cache_tUser == null)
			cache_tUser = new UserId();
		// The shared template is passed to the stream for tag 0, and the result is stored with a
		// cast back to UserId.
		setTUser((UserId) stream.read(cache_tUser, 0, false));

		// The current field value is passed as the fallback for tag 1, which is 0 on an object
		// made by the no-argument constructor.
		setLRoomID(stream.read(this.lRoomID, 1, false));

		setIGameID(stream.read(this.iGameID, 2, false));

		setLOpUID(stream.read(this.lOpUID, 3, false));

		// Unlike the numeric reads, this call supplies no fallback value for tag 4.
		setSUserData(stream.readString(4, false));
	}

	public void setIGameID(int iGameID) {
		this.iGameID = iGameID;
	}

	public void setLOpUID(long lOpUID) {
		this.lOpUID = lOpUID;
	}

	public void setLRoomID(long lRoomID) {
		this.lRoomID = lRoomID;
	}

	public void setSUserData(String sUserData) {
		this.sUserData = sUserData;
	}

	public void setTUser(UserId tUser) {
		this.tUser = tUser;
	}

	/**
	 * Object fields are written only when non-null, so a null tUser or sUserData leaves its tag
	 * out of the bytes. The three numbers are always written, including when they are 0.
	 */
	public void writeTo(JceOutputStream stream) {
		if (this.tUser != null) {
			stream.write(this.tUser, 0);
		}
		stream.write(this.lRoomID, 1);
		stream.write(this.iGameID, 2);
		stream.write(this.lOpUID, 3);
		if (this.sUserData != null) {
			stream.write(this.sUserData, 4);
		}
	}

	/**
	 * flags is not used. The parcel receives one byte array holding the whole JCE encoding.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream stream = new JceOutputStream();
		writeTo(stream);
		byte[] bytes = stream.toByteArray();
		parcel.writeByteArray(bytes);
	}

	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<InviteGameHallReq> CREATOR = new Parcelable.Creator<InviteGameHallReq>() {
		// Reverses writeToParcel by wrapping the parcel's byte array and running readFrom on a
		// freshly built default request.
		public InviteGameHallReq createFromParcel(Parcel parcel) {
			byte[] bytes = parcel.createByteArray();
			JceInputStream stream = new JceInputStream();
			stream.warp(bytes);
			InviteGameHallReq req = new InviteGameHallReq();
			req.readFrom(stream);
			return req;
		}

		public InviteGameHallReq[] newArray(int size) {
			return new InviteGameHallReq[size];
		}
	};

	/**
	 * Stores the arguments as given. A null tUser or sUserData is kept and is later skipped by
	 * writeTo.
	 */
	public InviteGameHallReq(UserId tUser, long lRoomID, int iGameID, long lOpUID, String sUserData) {
		setTUser(tUser);
		setLRoomID(lRoomID);
		setIGameID(iGameID);
		setLOpUID(lOpUID);
		setSUserData(sUserData);
	}
}
