/*
 * Carries a resolution string and a video URL string and encodes them as JCE tags 0 and 1; the
 * Parcelable methods wrap that same encoding in a single byte array.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class VideoItemView extends JceStruct implements Cloneable, Parcelable {
	public String resolution;
	public String videoUrl;

	/**
	 * Both strings start empty rather than null, so a default instance writes both tags.
	 */
	public VideoItemView() {
		this.resolution = "";
		this.videoUrl = "";
		setResolution(this.resolution);
		setVideoUrl(this.videoUrl);
	}

	/**
	 * Returns null if super.clone() throws CloneNotSupportedException.
	 */
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public int describeContents() {
		return 0;
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer _ds = new JceDisplayer(sb, level);
		_ds.display(this.resolution, "resolution");
		_ds.display(this.videoUrl, "videoUrl");
	}

	/**
	 * Equal only for the exact same class with both strings matching under JceUtil.equals.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if ((other == null) || (getClass() != other.getClass())) {
			return false;
		}

		VideoItemView o = (VideoItemView) other;
		return (JceUtil.equals(this.resolution, o.resolution))
				&& (JceUtil.equals(this.videoUrl, o.videoUrl));
	}

	public String className() {
		return "NimoBuss.VideoItemView";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.VideoItemView";
	}

	public String getResolution() {
		return this.resolution;
	}

	public String getVideoUrl() {
		return this.videoUrl;
	}

	/**
	 * Same fields as equals, folded with the multiplier 31: with field hashes 2 and 3 the result
	 * is 31 * (31 * 1 + 2) + 3 = 1026.
	 */
	public int hashCode() {
		int i = 1;
		i = 31 * i + JceUtil.hashCode(this.resolution);
		i = 31 * i + JceUtil.hashCode(this.videoUrl);
		return i;
	}

	/**
	 * Tag numbers here must match writeTo; both reads pass false as the required flag, so a
	 * missing tag raises no error.
	 */
	public void readFrom(JceInputStream inputStream) {
		setResolution(inputStream.readString(0, false));
		setVideoUrl(inputStream.readString(1, false));
	}

	public void setResolution(String resolution) {
		this.resolution = resolution;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	/**
	 * A null string is left out of the output instead of being written empty.
	 */
	public void writeTo(JceOutputStream outputStream) {
		if (this.resolution != null) {
			outputStream.write(this.resolution, 0);
		}
		if (this.videoUrl != null) {
			outputStream.write(this.videoUrl, 1);
		}
	}

	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream outputStream = new JceOutputStream();
		writeTo(outputStream);
		parcel.writeByteArray(outputStream.toByteArray());
	}

	/**
	 * Decodes the byte array written by writeToParcel into a default instance through readFrom.
	 */
	public static final Parcelable.Creator<VideoItemView> CREATOR = new Parcelable.Creator<VideoItemView>() {
		public VideoItemView createFromParcel(Parcel parcel) {
			byte[] bytes = parcel.createByteArray();
			JceInputStream inputStream = new JceInputStream();
			inputStream.warp(bytes);
			VideoItemView videoItemView = new VideoItemView();
			videoItemView.readFrom(inputStream);
			return videoItemView;
		}

		public VideoItemView[] newArray(int size) {
			return new VideoItemView[size];
		}
	};

	/**
	 * Stores the arguments as given, nulls included; a null is then omitted by writeTo.
	 */
	public VideoItemView(String resolution, String videoUrl) {
		setResolution(resolution);
		setVideoUrl(videoUrl);
	}
}
