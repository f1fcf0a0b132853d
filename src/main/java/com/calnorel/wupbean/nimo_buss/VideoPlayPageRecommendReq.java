/*
 * Holds a request made of a nested BaseParam, several identifiers, a language string, an opaque
 * pageContext byte array and a current video id, and encodes it as JCE tags 0 to 7. readFrom and
 * writeTo must keep the same tag numbers for both sides to agree. The Parcelable support stores
 * the JCE bytes as one byte array, and CREATOR rebuilds a default instance from them. equals and
 * hashCode cover all eight fields in the same order through JceUtil.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

public class VideoPlayPageRecommendReq extends JceStruct implements Cloneable,
		Parcelable {
	/**
	 * Static prototypes passed to the stream for tags 0 and 6 so it knows to decode a BaseParam
	 * and a byte array; each is made lazily on first read and shared by all instances.
	 */
	static BaseParam cache_baseParam;
	static byte[] cache_pageContext;
	public BaseParam baseParam;
	public String mid;
	public long anchorId;
	public long authorId;
	public int gameId;
	public String language;
	public byte[] pageContext;
	public long currentVid;

	/**
	 * baseParam and pageContext start null, so a default instance written at once omits tags 0 and
	 * 6; the strings start empty and are written.
	 */
	public VideoPlayPageRecommendReq() {
		this.baseParam = null;
		this.mid = "";
		this.anchorId = 0L;
		this.authorId = 0L;
		this.gameId = 0;
		this.language = "";
		this.pageContext = null;
		this.currentVid = 0L;
		setBaseParam(this.baseParam);
		setMid(this.mid);
		setAnchorId(this.anchorId);
		setAuthorId(this.authorId);
		setGameId(this.gameId);
		setLanguage(this.language);
		setPageContext(this.pageContext);
		setCurrentVid(this.currentVid);
	}

	/**
	 * Yields null if super.clone() throws CloneNotSupportedException.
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
		_ds.display(this.baseParam, "baseParam");
		_ds.display(this.mid, "mid");
		_ds.display(this.anchorId, "anchorId");
		_ds.display(this.authorId, "authorId");
		_ds.display(this.gameId, "gameId");
		_ds.display(this.language, "language");
		_ds.display(this.pageContext, "pageContext");
		_ds.display(this.currentVid, "currentVid");
	}

	/**
	 * Exact-class check followed by a field-by-field JceUtil comparison of all eight fields,
	 * pageContext included.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if ((other == null) || (getClass() != other.getClass())) {
			return false;
		}

		VideoPlayPageRecommendReq o = (VideoPlayPageRecommendReq) other;
		return (JceUtil.equals(this.baseParam, o.baseParam))
				&& (JceUtil.equals(this.mid, o.mid))
				&& (JceUtil.equals(this.anchorId, o.anchorId))
				&& (JceUtil.equals(this.authorId, o.authorId))
				&& (JceUtil.equals(this.gameId, o.gameId))
				&& (JceUtil.equals(this.language, o.language))
				&& (JceUtil.equals(this.pageContext, o.pageContext))
				&& (JceUtil.equals(this.currentVid, o.currentVid));
	}

	public String className() {
		return "NimoBuss.VideoPlayPageRecommendReq";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.VideoPlayPageRecommendReq";
	}

	public long getAnchorId() {
		return this.anchorId;
	}

	public long getAuthorId() {
		return this.authorId;
	}

	public BaseParam getBaseParam() {
		return this.baseParam;
	}

	public long getCurrentVid() {
		return this.currentVid;
	}

	public int getGameId() {
		return this.gameId;
	}

	public String getLanguage() {
		return this.language;
	}

	public String getMid() {
		return this.mid;
	}

	public byte[] getPageContext() {
		return this.pageContext;
	}

	/**
	 * Folds the eight field hashes in equals order with the multiplier 31, so equal requests hash
	 * alike; int overflow wraps.
	 */
	public int hashCode() {
		int i = 1;
		i = 31 * i + JceUtil.hashCode(this.baseParam);
		i = 31 * i + JceUtil.hashCode(this.mid);
		i = 31 * i + JceUtil.hashCode(this.anchorId);
		i = 31 * i + JceUtil.hashCode(this.authorId);
		i = 31 * i + JceUtil.hashCode(this.gameId);
		i = 31 * i + JceUtil.hashCode(this.language);
		i = 31 * i + JceUtil.hashCode(this.pageContext);
		i = 31 * i + JceUtil.hashCode(this.currentVid);
		return i;
	}

	/**
	 * Every read passes false as the required flag; numeric fields pass their current value as the
	 * fallback for an absent tag.
	 */
	public void readFrom(JceInputStream inputStream) {
		if (cache_baseParam == null)
			cache_baseParam = new BaseParam();
		setBaseParam((BaseParam) inputStream.read(cache_baseParam, 0,
				false));
		setMid(inputStream.readString(1, false));
		setAnchorId(inputStream.read(this.anchorId, 2, false));
		setAuthorId(inputStream.read(this.authorId, 3, false));
		setGameId(inputStream.read(this.gameId, 4, false));
		setLanguage(inputStream.readString(5, false));
		// Created once with a single zero byte and then reused as the type prototype for tag 6.
		if (cache_pageContext == null) {
			cache_pageContext = new byte[1];
			cache_pageContext[0] = 0;
		}
		setPageContext(inputStream.read(cache_pageContext, 6, false));
		setCurrentVid(inputStream.read(this.currentVid, 7, false));
	}

	public void setAnchorId(long anchorId) {
		this.anchorId = anchorId;
	}

	public void setAuthorId(long authorId) {
		this.authorId = authorId;
	}

	public void setBaseParam(BaseParam baseParam) {
		this.baseParam = baseParam;
	}

	public void setCurrentVid(long currentVid) {
		this.currentVid = currentVid;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public void setPageContext(byte[] pageContext) {
		this.pageContext = pageContext;
	}

	/**
	 * Writes tags 0 to 7 in order; baseParam, mid, language and pageContext are skipped when null,
	 * while the numeric ids are always written, zero included.
	 */
	public void writeTo(JceOutputStream outputStream) {
		if (this.baseParam != null) {
			outputStream.write(this.baseParam, 0);
		}
		if (this.mid != null) {
			outputStream.write(this.mid, 1);
		}
		outputStream.write(this.anchorId, 2);
		outputStream.write(this.authorId, 3);
		outputStream.write(this.gameId, 4);
		if (this.language != null) {
			outputStream.write(this.language, 5);
		}
		if (this.pageContext != null) {
			outputStream.write(this.pageContext, 6);
		}
		outputStream.write(this.currentVid, 7);
	}

	/**
	 * Encodes through writeTo and stores the result as a single byte array; flags is not used.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream outputStream = new JceOutputStream();
		writeTo(outputStream);
		parcel.writeByteArray(outputStream.toByteArray());
	}

	/**
	 * Reverses writeToParcel: reads the one byte array, points a JceInputStream at it and fills a
	 * default instance through readFrom.
	 */
	public static final Parcelable.Creator<VideoPlayPageRecommendReq> CREATOR = new Parcelable.Creator<VideoPlayPageRecommendReq>() {
		public VideoPlayPageRecommendReq createFromParcel(Parcel parcel) {
			byte[] bytes = parcel.createByteArray();
			JceInputStream inputStream = new JceInputStream();
			inputStream.warp(bytes);
			VideoPlayPageRecommendReq recommendReq = new VideoPlayPageRecommendReq();
			recommendReq.readFrom(inputStream);
			return recommendReq;
		}

		public VideoPlayPageRecommendReq[] newArray(int size) {
			return new VideoPlayPageRecommendReq[size];
		}
	};

	/**
	 * Assigns each argument through its setter unchanged; a null baseParam, string or pageContext
	 * stays null and its tag is omitted on write, and the pageContext array is kept by reference,
	 * not copied.
	 */
	public VideoPlayPageRecommendReq(BaseParam baseParam, String mid,
            long anchorId, long authorId,
            int gameId,
            String language,
            byte[] pageContext,
            long currentVid) {
		setBaseParam(baseParam);
		setMid(mid);
		setAnchorId(anchorId);
		setAuthorId(authorId);
		setGameId(gameId);
		setLanguage(language);
		setPageContext(pageContext);
		setCurrentVid(currentVid);
	}
}
