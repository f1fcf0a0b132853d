/*
 * Holds the fields of one video entry, including an optional nested SimpleLiveRoomView, and
 * converts them to and from the JCE tagged binary format. writeTo and readFrom pair each field
 * with a fixed tag from 0 to 15, and both must keep the same numbering for data to round-trip. The
 * Android Parcelable path reuses that encoding: writeToParcel stores the JCE bytes as one byte
 * array, and CREATOR decodes them into a fresh default instance through readFrom. equals and
 * hashCode compare and fold the same sixteen fields in the same order.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class VideoContentVo extends JceStruct implements Cloneable, Parcelable {
	/**
	 * Prototype handed to the stream when reading tag 15 so it knows which struct type to decode;
	 * it is static, created lazily on the first readFrom and then shared by every instance.
	 */
	static SimpleLiveRoomView cache_onlineLiveRoomInfo;

	public String videoUrl;
	public int businessType;
	public long anchorId;
	public String resourceId;
	public String title;
	public long roomId;
	public String videoResolution;
	public int cdnFlag;
	public String showScreenshots;
	public String anchorName;
	public long playNum;
	public long playDuration;
	public String gameName;
	public int dotType;
	public String widthAndHeight;
	public SimpleLiveRoomView onlineLiveRoomInfo;

	/**
	 * Starts every string at empty, every number at zero and the nested room view at null, so a
	 * freshly built object written straight away emits empty strings for the string tags rather
	 * than skipping them.
	 */
	public VideoContentVo() {
		this.videoUrl = "";
		this.businessType = 0;
		this.anchorId = 0L;
		this.resourceId = "";
		this.title = "";
		this.roomId = 0L;
		this.videoResolution = "";
		this.cdnFlag = 0;
		this.showScreenshots = "";
		this.anchorName = "";
		this.playNum = 0L;
		this.playDuration = 0L;
		this.gameName = "";
		this.dotType = 0;
		this.widthAndHeight = "";
		this.onlineLiveRoomInfo = null;
		// Passes each default through its setter; the setters only assign, so the state is the
		// same as after the plain assignments above.
		setVideoUrl(this.videoUrl);
		setBusinessType(this.businessType);
		setAnchorId(this.anchorId);
		setResourceId(this.resourceId);
		setTitle(this.title);
		setRoomId(this.roomId);
		setVideoResolution(this.videoResolution);
		setCdnFlag(this.cdnFlag);
		setShowScreenshots(this.showScreenshots);
		setAnchorName(this.anchorName);
		setPlayNum(this.playNum);
		setPlayDuration(this.playDuration);
		setGameName(this.gameName);
		setDotType(this.dotType);
		setWidthAndHeight(this.widthAndHeight);
		setOnlineLiveRoomInfo(this.onlineLiveRoomInfo);
	}

	/**
	 * Delegates to super.clone(); if that throws CloneNotSupportedException the exception is
	 * swallowed and null is returned, so a null result means no copy was made.
	 */
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	/**
	 * Zero tells Android the parcel carries no file descriptors; the content is only a byte array.
	 */
	public int describeContents() {
		return 0;
	}

	/**
	 * Appends each field with its name to sb through JceDisplayer at the given indent level, in
	 * the same order as the tags.
	 */
	public void display(StringBuilder sb, int level) {
		JceDisplayer _ds = new JceDisplayer(sb, level);
		_ds.display(this.videoUrl, "videoUrl");
		_ds.display(this.businessType, "businessType");
		_ds.display(this.anchorId, "anchorId");
		_ds.display(this.resourceId, "resourceId");
		_ds.display(this.title, "title");
		_ds.display(this.roomId, "roomId");
		_ds.display(this.videoResolution, "videoResolution");
		_ds.display(this.cdnFlag, "cdnFlag");
		_ds.display(this.showScreenshots, "showScreenshots");
		_ds.display(this.anchorName, "anchorName");
		_ds.display(this.playNum, "playNum");
		_ds.display(this.playDuration, "playDuration");
		_ds.display(this.gameName, "gameName");
		_ds.display(this.dotType, "dotType");
		_ds.display(this.widthAndHeight, "widthAndHeight");
		_ds.display(this.onlineLiveRoomInfo, "onlineLiveRoomInfo");
	}

	/**
	 * Two objects are equal only when all sixteen fields match under JceUtil.equals, the nested
	 * room view included.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// The exact-class check means an instance of a subclass never equals a VideoContentVo,
		// which keeps the relation symmetric.
		if ((other == null) || (getClass() != other.getClass())) {
			return false;
		}

		VideoContentVo o = (VideoContentVo) other;
		return (JceUtil.equals(this.videoUrl, o.videoUrl))
				&& (JceUtil.equals(this.businessType, o.businessType))
				&& (JceUtil.equals(this.anchorId, o.anchorId))
				&& (JceUtil.equals(this.resourceId, o.resourceId))
				&& (JceUtil.equals(this.title, o.title))
				&& (JceUtil.equals(this.roomId, o.roomId))
				&& (JceUtil.equals(this.videoResolution, o.videoResolution))
				&& (JceUtil.equals(this.cdnFlag, o.cdnFlag))
				&& (JceUtil.equals(this.showScreenshots, o.showScreenshots))
				&& (JceUtil.equals(this.anchorName, o.anchorName))
				&& (JceUtil.equals(this.playNum, o.playNum))
				&& (JceUtil.equals(this.playDuration, o.playDuration))
				&& (JceUtil.equals(this.gameName, o.gameName))
				&& (JceUtil.equals(this.dotType, o.dotType))
				&& (JceUtil.equals(this.widthAndHeight, o.widthAndHeight))
				&& (JceUtil.equals(this.onlineLiveRoomInfo, o.onlineLiveRoomInfo));
	}

	/**
	 * Fixed name string, not derived from getClass(), so moving or renaming the Java class leaves
	 * it unchanged.
	 */
	public String className() {
		return "NimoBuss.VideoContentVo";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.VideoContentVo";
	}

	public long getAnchorId() {
		return this.anchorId;
	}

	public String getAnchorName() {
		return this.anchorName;
	}

	public int getBusinessType() {
		return this.businessType;
	}

	public int getCdnFlag() {
		return this.cdnFlag;
	}

	public int getDotType() {
		return this.dotType;
	}

	public String getGameName() {
		return this.gameName;
	}

	public SimpleLiveRoomView getOnlineLiveRoomInfo() {
		return this.onlineLiveRoomInfo;
	}

	public long getPlayDuration() {
		return this.playDuration;
	}

	public long getPlayNum() {
		return this.playNum;
	}

	public String getResourceId() {
		return this.resourceId;
	}

	public long getRoomId() {
		return this.roomId;
	}

	public String getShowScreenshots() {
		return this.showScreenshots;
	}

	public String getTitle() {
		return this.title;
	}

	public String getVideoResolution() {
		return this.videoResolution;
	}

	public String getVideoUrl() {
		return this.videoUrl;
	}

	public String getWidthAndHeight() {
		return this.widthAndHeight;
	}

	/**
	 * Folds each field's JceUtil hash into a running value with the multiplier 31, in the same
	 * field order as equals, so equal objects get equal hashes; for example a start of 1 and a
	 * first field hash of 5 give 31 * 1 + 5 = 36 before the next field is folded in, and int
	 * overflow simply wraps.
	 */
	public int hashCode() {
		int i = 1;
		i = 31 * i + JceUtil.hashCode(this.videoUrl);
		i = 31 * i + JceUtil.hashCode(this.businessType);
		i = 31 * i + JceUtil.hashCode(this.anchorId);
		i = 31 * i + JceUtil.hashCode(this.resourceId);
		i = 31 * i + JceUtil.hashCode(this.title);
		i = 31 * i + JceUtil.hashCode(this.roomId);
		i = 31 * i + JceUtil.hashCode(this.videoResolution);
		i = 31 * i + JceUtil.hashCode(this.cdnFlag);
		i = 31 * i + JceUtil.hashCode(this.showScreenshots);
		i = 31 * i + JceUtil.hashCode(this.anchorName);
		i = 31 * i + JceUtil.hashCode(this.playNum);
		i = 31 * i + JceUtil.hashCode(this.playDuration);
		i = 31 * i + JceUtil.hashCode(this.gameName);
		i = 31 * i + JceUtil.hashCode(this.dotType);
		i = 31 * i + JceUtil.hashCode(this.widthAndHeight);
		i = 31 * i + JceUtil.hashCode(this.onlineLiveRoomInfo);
		return i;
	}

	/**
	 * Reads tags 0 to 15 in ascending order; each call passes false as the required flag, so an
	 * absent tag does not raise an error.
	 */
	public void readFrom(JceInputStream inputStream) {
		setVideoUrl(inputStream.readString(0, false));
		// For numeric fields the current value is passed as the fallback, so an absent tag leaves
		// the constructor default of zero in place.
		setBusinessType(inputStream.read(this.businessType, 1, false));
		setAnchorId(inputStream.read(this.anchorId, 2, false));
		setResourceId(inputStream.readString(3, false));
		setTitle(inputStream.readString(4, false));
		setRoomId(inputStream.read(this.roomId, 5, false));
		setVideoResolution(inputStream.readString(6, false));
		setCdnFlag(inputStream.read(this.cdnFlag, 7, false));
		setShowScreenshots(inputStream.readString(8, false));
		setAnchorName(inputStream.readString(9, false));
		setPlayNum(inputStream.read(this.playNum, 10, false));
		setPlayDuration(inputStream.read(this.playDuration, 11, false));
		setGameName(inputStream.readString(12, false));
		setDotType(inputStream.read(this.dotType, 13, false));
		setWidthAndHeight(inputStream.readString(14, false));
		// Builds the shared prototype only once; later reads on any instance reuse it.
		if (cache_onlineLiveRoomInfo == null)
			cache_onlineLiveRoomInfo = new SimpleLiveRoomView();
		// The prototype only tells the stream which struct type to decode; the result is cast to
		// SimpleLiveRoomView and stored through the setter.
		setOnlineLiveRoomInfo((SimpleLiveRoomView) inputStream.read(
				cache_onlineLiveRoomInfo, 15, false));
	}

	public void setAnchorId(long anchorId) {
		this.anchorId = anchorId;
	}

	public void setAnchorName(String anchorName) {
		this.anchorName = anchorName;
	}

	public void setBusinessType(int businessType) {
		this.businessType = businessType;
	}

	public void setCdnFlag(int cdnFlag) {
		this.cdnFlag = cdnFlag;
	}

	public void setDotType(int dotType) {
		this.dotType = dotType;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public void setOnlineLiveRoomInfo(SimpleLiveRoomView onlineLiveRoomInfo) {
		this.onlineLiveRoomInfo = onlineLiveRoomInfo;
	}

	public void setPlayDuration(long playDuration) {
		this.playDuration = playDuration;
	}

	public void setPlayNum(long playNum) {
		this.playNum = playNum;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	public void setRoomId(long roomId) {
		this.roomId = roomId;
	}

	public void setShowScreenshots(String showScreenshots) {
		this.showScreenshots = showScreenshots;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setVideoResolution(String videoResolution) {
		this.videoResolution = videoResolution;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public void setWidthAndHeight(String widthAndHeight) {
		this.widthAndHeight = widthAndHeight;
	}

	/**
	 * Writes fields in tag order 0 to 15; these tags must match the ones used in readFrom.
	 */
	public void writeTo(JceOutputStream outputStream) {
		// A null string is skipped entirely rather than written empty, so after a round trip that
		// field holds whatever readFrom yields for an absent tag.
		if (this.videoUrl != null) {
			outputStream.write(this.videoUrl, 0);
		}

		// Primitive fields have no null state and are always written, zero included.
		outputStream.write(this.businessType, 1);
		outputStream.write(this.anchorId, 2);
		if (this.resourceId != null) {
			outputStream.write(this.resourceId, 3);
		}
		if (this.title != null) {
			outputStream.write(this.title, 4);
		}
		outputStream.write(this.roomId, 5);
		if (this.videoResolution != null) {
			outputStream.write(this.videoResolution, 6);
		}
		outputStream.write(this.cdnFlag, 7);
		if (this.showScreenshots != null) {
			outputStream.write(this.showScreenshots, 8);
		}
		if (this.anchorName != null) {
			outputStream.write(this.anchorName, 9);
		}
		outputStream.write(this.playNum, 10);
		outputStream.write(this.playDuration, 11);
		if (this.gameName != null) {
			outputStream.write(this.gameName, 12);
		}
		outputStream.write(this.dotType, 13);
		if (this.widthAndHeight != null) {
			outputStream.write(this.widthAndHeight, 14);
		}
		// The nested room view is written only when present.
		if (this.onlineLiveRoomInfo != null)
			outputStream.write(this.onlineLiveRoomInfo, 15);
	}

	/**
	 * Encodes through writeTo and stores the resulting JCE bytes as a single length-prefixed byte
	 * array; flags is not used.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream outputStream = new JceOutputStream();
		writeTo(outputStream);
		parcel.writeByteArray(outputStream.toByteArray());
	}

	/**
	 * Rebuilds an instance from the byte array written by writeToParcel, so both sides must keep
	 * that single-array form.
	 */
	public static final Parcelable.Creator<VideoContentVo> CREATOR = new Parcelable.Creator<VideoContentVo>() {
		public VideoContentVo createFromParcel(Parcel parcel) {
			byte[] bytes = parcel.createByteArray();
			JceInputStream inputStream = new JceInputStream();
			// Points the stream at the bytes before any field is read.
			inputStream.warp(bytes);
			// Starts from the default-constructed values so any numeric tag missing from the bytes
			// keeps its zero default.
			VideoContentVo videoContentVo = new VideoContentVo();
			videoContentVo.readFrom(inputStream);
			return videoContentVo;
		}

		public VideoContentVo[] newArray(int size) {
			return new VideoContentVo[size];
		}
	};

	/**
	 * Assigns every field through its setter without substitution, so null strings or a null room
	 * view stay null and writeTo later omits their tags.
	 */
	public VideoContentVo(String videoUrl, int businessType, long anchorId,
			String resourceId, String title, long roomId,
			String videoResolution, int cdnFlag, String showScreenshots,
			String anchorName, long playNum, long playDuration,
			String gameName, int dotType, String widthAndHeight,
			SimpleLiveRoomView onlineLiveRoomInfo) {
		setVideoUrl(videoUrl);
		setBusinessType(businessType);
		setAnchorId(anchorId);
		setResourceId(resourceId);
		setTitle(title);
		setRoomId(roomId);
		setVideoResolution(videoResolution);
		setCdnFlag(cdnFlag);
		setShowScreenshots(showScreenshots);
		setAnchorName(anchorName);
		setPlayNum(playNum);
		setPlayDuration(playDuration);
		setGameName(gameName);
		setDotType(dotType);
		setWidthAndHeight(widthAndHeight);
		setOnlineLiveRoomInfo(onlineLiveRoomInfo);
	}

}
