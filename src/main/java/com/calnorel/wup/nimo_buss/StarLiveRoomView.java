/*
 * Carries fourteen public fields describing a live room and converts them to and from the JCE
 * tagged binary format of its base class JceStruct. Each field owns one tag, 0 through 13, shared
 * by readFrom and writeTo; the tag, not the name, identifies the value in the bytes. writeToParcel
 * and CREATOR move an instance across an Android Parcel by wrapping that same encoding in one byte
 * array. equals, hashCode and display cover all fourteen fields in tag order.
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

public class StarLiveRoomView extends JceStruct implements Cloneable, Parcelable {
	/**
	 * id is an int, unlike the long anchorUdbid, so values above Integer.MAX_VALUE cannot be held
	 * here.
	 */
	public int id = 0;
	/**
	 * String fields default to "" so a fresh instance writes all of its string tags.
	 */
	public String countryCode = "";
	public String countryName = "";
	public long anchorUdbid = 0L;
	public String backgroundImage = "";
	public String headImage = "";
	public String mediaContent = "";
	public String nickName = "";
	public String notPlayPic = "";
	public int notPlayStatus = 0;
	public int notPlayType = 0;
	public String notPlayVideo = "";
	public int status = 0;
	public String syncClient = "";

	/**
	 * Re-applies each initializer value through its setter, leaving the same defaults the field
	 * declarations set.
	 */
	public StarLiveRoomView() {
		setId(this.id);
		setCountryCode(this.countryCode);
		setCountryName(this.countryName);
		setAnchorUdbid(this.anchorUdbid);
		setBackgroundImage(this.backgroundImage);
		setHeadImage(this.headImage);
		setMediaContent(this.mediaContent);
		setNickName(this.nickName);
		setNotPlayPic(this.notPlayPic);
		setNotPlayStatus(this.notPlayStatus);
		setNotPlayType(this.notPlayType);
		setNotPlayVideo(this.notPlayVideo);
		setStatus(this.status);
		setSyncClient(this.syncClient);
	}

	/**
	 * Stores all fourteen arguments through their setters with no validation; null strings are
	 * kept and later skipped by writeTo.
	 */
	public StarLiveRoomView(int id, String countryCode, String countryName, long anchorUdbid, String backgroundImage,
							String headImage, String mediaContent, String nickName, String notPlayPic, int notPlayStatus,
							int notPlayType, String notPlayVideo, int status, String syncClient) {
		setId(id);
		setCountryCode(countryCode);
		setCountryName(countryName);
		setAnchorUdbid(anchorUdbid);
		setBackgroundImage(backgroundImage);
		setHeadImage(headImage);
		setMediaContent(mediaContent);
		setNickName(nickName);
		setNotPlayPic(notPlayPic);
		setNotPlayStatus(notPlayStatus);
		setNotPlayType(notPlayType);
		setNotPlayVideo(notPlayVideo);
		setStatus(status);
		setSyncClient(syncClient);
	}

	/**
	 * Schema-side name; fullClassName holds the Java name, and the two are independent strings to
	 * keep in step.
	 */
	public String className() {
		return "NimoBuss.StarLiveRoomView";
	}

	/**
	 * Copies through super.clone; if CloneNotSupportedException is thrown it is swallowed and null
	 * comes back.
	 */
	public Object clone() {
		Object copy = null;
		try {
			copy = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return copy;
	}

	/**
	 * 0 because the parcel carries only an encoded byte array.
	 */
	public int describeContents() {
		return 0;
	}

	/**
	 * Emits each field with its label into builder at the given nesting level, following tag
	 * order.
	 */
	public void display(StringBuilder builder, int level) {
		JceDisplayer displayer = new JceDisplayer(builder, level);
		displayer.display(this.id, "id");
		displayer.display(this.countryCode, "countryCode");
		displayer.display(this.countryName, "countryName");
		displayer.display(this.anchorUdbid, "anchorUdbid");
		displayer.display(this.backgroundImage, "backgroundImage");
		displayer.display(this.headImage, "headImage");
		displayer.display(this.mediaContent, "mediaContent");
		displayer.display(this.nickName, "nickName");
		displayer.display(this.notPlayPic, "notPlayPic");
		displayer.display(this.notPlayStatus, "notPlayStatus");
		displayer.display(this.notPlayType, "notPlayType");
		displayer.display(this.notPlayVideo, "notPlayVideo");
		displayer.display(this.status, "status");
		displayer.display(this.syncClient, "syncClient");
	}

	/**
	 * Equal only for the exact same class with every field matching through JceUtil.equals; the
	 * chain returns false at the first mismatch, and syncClient is compared last on its own.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if ((other == null) || (getClass() != other.getClass())) {
			return false;
		}
		StarLiveRoomView that = (StarLiveRoomView)other;
		if ((JceUtil.equals(this.id, that.id))
				&& (JceUtil.equals(this.countryCode, that.countryCode))
				&& (JceUtil.equals(this.countryName, that.countryName))
				&& (JceUtil.equals(this.anchorUdbid, that.anchorUdbid))
				&& (JceUtil.equals(this.backgroundImage, that.backgroundImage))
				&& (JceUtil.equals(this.headImage, that.headImage))
				&& (JceUtil.equals(this.mediaContent, that.mediaContent))
				&& (JceUtil.equals(this.nickName, that.nickName))
				&& (JceUtil.equals(this.notPlayPic, that.notPlayPic))
				&& (JceUtil.equals(this.notPlayStatus, that.notPlayStatus))
				&& (JceUtil.equals(this.notPlayType, that.notPlayType))
				&& (JceUtil.equals(this.notPlayVideo, that.notPlayVideo))
				&& (JceUtil.equals(this.status, that.status))) {
			boolean flag = JceUtil.equals(this.syncClient, that.syncClient);
			if (flag) {
				return true;
			}
		}
		return false;
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.StarLiveRoomView";
	}

	/**
	 * Getters return the stored references directly, so a String field is null after a setter was
	 * called with null.
	 */
	public long getAnchorUdbid() {
		return this.anchorUdbid;
	}

	public String getBackgroundImage() {
		return this.backgroundImage;
	}

	public String getCountryCode() {
		return this.countryCode;
	}

	public String getCountryName() {
		return this.countryName;
	}

	public String getHeadImage() {
		return this.headImage;
	}

	public int getId() {
		return this.id;
	}

	public String getMediaContent() {
		return this.mediaContent;
	}

	public String getNickName() {
		return this.nickName;
	}

	public String getNotPlayPic() {
		return this.notPlayPic;
	}

	public int getNotPlayStatus() {
		return this.notPlayStatus;
	}

	public int getNotPlayType() {
		return this.notPlayType;
	}

	public String getNotPlayVideo() {
		return this.notPlayVideo;
	}

	public int getStatus() {
		return this.status;
	}

	public String getSyncClient() {
		return this.syncClient;
	}

	/**
	 * Array length 14 must equal the field count; each slot holds one field's JceUtil hash, and
	 * Arrays.hashCode folds them as 31 * result + element from a start of 1, covering the same
	 * fields equals does.
	 */
	public int hashCode() {
		int[] hashes = new int[14];
		hashes[0] = JceUtil.hashCode(this.id);
		hashes[1] = JceUtil.hashCode(this.countryCode);
		hashes[2] = JceUtil.hashCode(this.countryName);
		hashes[3] = JceUtil.hashCode(this.anchorUdbid);
		hashes[4] = JceUtil.hashCode(this.backgroundImage);
		hashes[5] = JceUtil.hashCode(this.headImage);
		hashes[6] = JceUtil.hashCode(this.mediaContent);
		hashes[7] = JceUtil.hashCode(this.nickName);
		hashes[8] = JceUtil.hashCode(this.notPlayPic);
		hashes[9] = JceUtil.hashCode(this.notPlayStatus);
		hashes[10] = JceUtil.hashCode(this.notPlayType);
		hashes[11] = JceUtil.hashCode(this.notPlayVideo);
		hashes[12] = JceUtil.hashCode(this.status);
		hashes[13] = JceUtil.hashCode(this.syncClient);
		return Arrays.hashCode(hashes);
	}

	/**
	 * Consumes tags 0 to 13 in the same numbering as writeTo, each optional because of false.
	 * Numeric reads pass the current field value in; readString has no such argument, so its
	 * result for a missing tag replaces the "" default.
	 */
	public void readFrom(JceInputStream inputStream) {
		setId(inputStream.read(this.id, 0, false));
		setCountryCode(inputStream.readString(1, false));
		setCountryName(inputStream.readString(2, false));
		setAnchorUdbid(inputStream.read(this.anchorUdbid, 3, false));
		setBackgroundImage(inputStream.readString(4, false));
		setHeadImage(inputStream.readString(5, false));
		setMediaContent(inputStream.readString(6, false));
		setNickName(inputStream.readString(7, false));
		setNotPlayPic(inputStream.readString(8, false));
		setNotPlayStatus(inputStream.read(this.notPlayStatus, 9, false));
		setNotPlayType(inputStream.read(this.notPlayType, 10, false));
		setNotPlayVideo(inputStream.readString(11, false));
		setStatus(inputStream.read(this.status, 12, false));
		setSyncClient(inputStream.readString(13, false));
	}

	public void setAnchorUdbid(long anchorUdbid) {
		this.anchorUdbid = anchorUdbid;
	}

	public void setBackgroundImage(String backgroundImage) {
		this.backgroundImage = backgroundImage;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMediaContent(String mediaContent) {
		this.mediaContent = mediaContent;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setNotPlayPic(String notPlayPic) {
		this.notPlayPic = notPlayPic;
	}

	public void setNotPlayStatus(int notPlayStatus) {
		this.notPlayStatus = notPlayStatus;
	}

	public void setNotPlayType(int notPlayType) {
		this.notPlayType = notPlayType;
	}

	public void setNotPlayVideo(String notPlayVideo) {
		this.notPlayVideo = notPlayVideo;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setSyncClient(String syncClient) {
		this.syncClient = syncClient;
	}

	/**
	 * Writes id, anchorUdbid, notPlayStatus, notPlayType and status unconditionally; each string
	 * is written only when it is not null.
	 */
	public void writeTo(JceOutputStream outputStream) {
		outputStream.write(this.id, 0);
		if (this.countryCode != null) {
			outputStream.write(this.countryCode, 1);
		}
		if (this.countryName != null) {
			outputStream.write(this.countryName, 2);
		}
		outputStream.write(this.anchorUdbid, 3);
		if (this.backgroundImage != null) {
			outputStream.write(this.backgroundImage, 4);
		}
		if (this.headImage != null) {
			outputStream.write(this.headImage, 5);
		}
		if (this.mediaContent != null) {
			outputStream.write(this.mediaContent, 6);
		}
		// Example: with nickName set to null, tag 7 is left out, and readFrom later sets nickName
		// from readString(7, false) with no value present for that tag.
		if (this.nickName != null) {
			outputStream.write(this.nickName, 7);
		}
		if (this.notPlayPic != null) {
			outputStream.write(this.notPlayPic, 8);
		}
		outputStream.write(this.notPlayStatus, 9);
		outputStream.write(this.notPlayType, 10);
		if (this.notPlayVideo != null) {
			outputStream.write(this.notPlayVideo, 11);
		}
		outputStream.write(this.status, 12);
		if (this.syncClient != null) {
			outputStream.write(this.syncClient, 13);
		}
	}

	/**
	 * Serializes with writeTo and stores the bytes as one byte array; flags plays no part.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream outputStream = new JceOutputStream();
		writeTo(outputStream);
		parcel.writeByteArray(outputStream.toByteArray());
	}

	/**
	 * Static CREATOR that Android's Parcelable mechanism looks up by name.
	 */
	public static final Parcelable.Creator<StarLiveRoomView> CREATOR = new Parcelable.Creator<StarLiveRoomView>() {
		// Reads the byte array back, hands it to a JceInputStream through warp, and fills a
		// default-constructed instance through readFrom, undoing writeToParcel.
		public StarLiveRoomView createFromParcel(Parcel parcel) {
			byte[] data = parcel.createByteArray();
			JceInputStream inputStream = new JceInputStream();
			inputStream.warp(data);
			StarLiveRoomView view = new StarLiveRoomView();
			view.readFrom(inputStream);
			return view;
		}

		// Returns an array of nulls of the requested size.
		public StarLiveRoomView[] newArray(int size) {
			return new StarLiveRoomView[size];
		}
	};
}
