/*
 * Holds one flat record of int, String, long and map fields and converts it to and from the Jce
 * tagged binary format. writeTo gives each field a fixed tag from 0 to 17 in declaration order,
 * and readFrom must read each field under the same tag. Parcelable support reuses that Jce
 * encoding: writeToParcel writes the encoded bytes as one byte array, and CREATOR reads that array
 * back and decodes it with readFrom. A Parcel therefore carries exactly the same bytes as the wire
 * form.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class PKRankInfo extends JceStruct implements Cloneable, Parcelable {
	/**
	 * Rebuilds an instance from a Parcel by reading the single byte array that writeToParcel
	 * wrote. Reading anything before that array would misalign the Parcel.
	 */
	public static final Creator<PKRankInfo> CREATOR = new Creator<PKRankInfo>() {

		@Override
		public PKRankInfo[] newArray(int size) {
			return new PKRankInfo[size];
		}

		@Override
		public PKRankInfo createFromParcel(Parcel source) {
			JceInputStream _is = new JceInputStream();
			PKRankInfo result = new PKRankInfo();
			byte[] buf = source.createByteArray();
			// The buffer must be attached to the stream before readFrom runs, because readFrom
			// pulls every tag from it; the fresh instance supplies the fallback values for tags
			// that are missing.
			_is.warp(buf);
			result.readFrom(_is);
			return result;
		}
	};
	public int iStatus = (int) (0);

	/**
	 * 赛季
	 */
	public int iSeason = (int) (0);

	/**
	 * 赛季名字
	 */
	public String sSeasonName = "";

	/**
	 * 大段数
	 */
	public int iGrade = (int) (1);

	/**
	 * 大段名
	 */
	public String sGradeName = "";

	/**
	 * 分段数
	 */
	public int iStage = (int) (1);

	/**
	 * 分段名，如 黄金IV
	 */
	public String sStageName = "";

	/**
	 * 大段分段名，如 黄金IV
	 */
	public String sRankName = "";

	/**
	 * 当前星数
	 */
	public int iNowStar = (int) (0);

	/**
	 * 晋级星数
	 */
	public int iNextStageStar = (int) (0);

	/**
	 * Icon
	 */
	public String sGradeIcon = "";

	/**
	 * 累计星数
	 */
	public int iTotalStar = (int) (0);

	/**
	 * 当前排名
	 */
	public int iRanking = (int) (0);

	/**
	 * 是否有权限查看排行榜
	 */
	public int iRankEntraceAvailable = (int) (0);

	/**
	 * 段位名字全集
	 */
	public Map<String, String> mRankName = null;

	/**
	 * 当前段位点
	 */
	public long lNowPoint = 0L;

	/**
	 * 晋级段位点
	 */
	public long lNextStagePoint = 0L;

	/**
	 * 累积的pt值
	 */
	public long lTotalPoint = 0L;

	/**
	 * Re-assigns each field through its setter with the value its initializer already gave it. A
	 * new instance therefore has iGrade and iStage at 1, every other number at 0, strings empty
	 * and mRankName null. readFrom uses these values as fallbacks for missing numeric tags.
	 */
	public PKRankInfo() {
		setIStatus(0);
		setISeason(iSeason);
		setSSeasonName(sSeasonName);
		setIGrade(iGrade);
		setSGradeName(sGradeName);
		setIStage(iStage);
		setSStageName(sStageName);
		setSRankName(sRankName);
		setINowStar(iNowStar);
		setINextStageStar(iNextStageStar);
		setSGradeIcon(sGradeIcon);
		setITotalStar(iTotalStar);
		setIRanking(iRanking);
		setIRankEntraceAvailable(iRankEntraceAvailable);
		setMRankName(mRankName);
		setLNowPoint(lNowPoint);
		setLNextStagePoint(lNextStagePoint);
		setLTotalPoint(lTotalPoint);
	}

	/**
	 * Sets all 18 fields in tag order. References are stored as given, so the caller's map is
	 * shared with this object and null strings are kept as null.
	 */
	public PKRankInfo(int iStatus, int iSeason, String sSeasonName, int iGrade, String sGradeName, int iStage,
			String sStageName, String sRankName, int iNowStar, int iNextStageStar, String sGradeIcon, int iTotalStar,
			int iRanking, int iRankEntraceAvailable, Map<String, String> mRankName, long lNowPoint,
			long lNextStagePoint, long lTotalPoint) {
		setIStatus(iStatus);
		setISeason(iSeason);
		setSSeasonName(sSeasonName);
		setIGrade(iGrade);
		setSGradeName(sGradeName);
		setIStage(iStage);
		setSStageName(sStageName);
		setSRankName(sRankName);
		setINowStar(iNowStar);
		setINextStageStar(iNextStageStar);
		setSGradeIcon(sGradeIcon);
		setITotalStar(iTotalStar);
		setIRanking(iRanking);
		setIRankEntraceAvailable(iRankEntraceAvailable);
		setMRankName(mRankName);
		setLNowPoint(lNowPoint);
		setLNextStagePoint(lNextStagePoint);
		setLTotalPoint(lTotalPoint);
	}

	public int getIStatus() {
		return this.iStatus;
	}

	public void setIStatus(int iStatus) {
		this.iStatus = iStatus;
	}

	public int getISeason() {
		return this.iSeason;
	}

	public void setISeason(int iSeason) {
		this.iSeason = iSeason;
	}

	public String getSSeasonName() {
		return this.sSeasonName;
	}

	public void setSSeasonName(String sSeasonName) {
		this.sSeasonName = sSeasonName;
	}

	public int getIGrade() {
		return this.iGrade;
	}

	public void setIGrade(int iGrade) {
		this.iGrade = iGrade;
	}

	public String getSGradeName() {
		return this.sGradeName;
	}

	public void setSGradeName(String sGradeName) {
		this.sGradeName = sGradeName;
	}

	public int getIStage() {
		return this.iStage;
	}

	public void setIStage(int iStage) {
		this.iStage = iStage;
	}

	public String getSStageName() {
		return this.sStageName;
	}

	public void setSStageName(String sStageName) {
		this.sStageName = sStageName;
	}

	public String getSRankName() {
		return this.sRankName;
	}

	public void setSRankName(String sRankName) {
		this.sRankName = sRankName;
	}

	public int getINowStar() {
		return this.iNowStar;
	}

	public void setINowStar(int iNowStar) {
		this.iNowStar = iNowStar;
	}

	public int getINextStageStar() {
		return this.iNextStageStar;
	}

	public void setINextStageStar(int iNextStageStar) {
		this.iNextStageStar = iNextStageStar;
	}

	public String getSGradeIcon() {
		return this.sGradeIcon;
	}

	public void setSGradeIcon(String sGradeIcon) {
		this.sGradeIcon = sGradeIcon;
	}

	public int getITotalStar() {
		return this.iTotalStar;
	}

	public void setITotalStar(int iTotalStar) {
		this.iTotalStar = iTotalStar;
	}

	public int getIRanking() {
		return this.iRanking;
	}

	public void setIRanking(int iRanking) {
		this.iRanking = iRanking;
	}

	public int getIRankEntraceAvailable() {
		return this.iRankEntraceAvailable;
	}

	public void setIRankEntraceAvailable(int iRankEntraceAvailable) {
		this.iRankEntraceAvailable = iRankEntraceAvailable;
	}

	public Map<String, String> getMRankName() {
		return this.mRankName;
	}

	public void setMRankName(Map<String, String> mRankName) {
		this.mRankName = mRankName;
	}

	public long getLNowPoint() {
		return this.lNowPoint;
	}

	public void setLNowPoint(long lNowPoint) {
		this.lNowPoint = lNowPoint;
	}

	public long getLNextStagePoint() {
		return this.lNextStagePoint;
	}

	public void setLNextStagePoint(long lNextStagePoint) {
		this.lNextStagePoint = lNextStagePoint;
	}

	public long getLTotalPoint() {
		return this.lTotalPoint;
	}

	public void setLTotalPoint(long lTotalPoint) {
		this.lTotalPoint = lTotalPoint;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		PKRankInfo t = (PKRankInfo) o;
		return (JceUtil.equals(iStatus, t.iStatus)) && (JceUtil.equals(iSeason, t.iSeason))
				&& (JceUtil.equals(sSeasonName, t.sSeasonName)) && (JceUtil.equals(iGrade, t.iGrade))
				&& (JceUtil.equals(sGradeName, t.sGradeName)) && (JceUtil.equals(iStage, t.iStage))
				&& (JceUtil.equals(sStageName, t.sStageName)) && (JceUtil.equals(sRankName, t.sRankName))
				&& (JceUtil.equals(iNowStar, t.iNowStar)) && (JceUtil.equals(iNextStageStar, t.iNextStageStar))
				&& (JceUtil.equals(sGradeIcon, t.sGradeIcon)) && (JceUtil.equals(iTotalStar, t.iTotalStar))
				&& (JceUtil.equals(iRanking, t.iRanking)) && (JceUtil.equals(iRankEntraceAvailable, t.iRankEntraceAvailable))
				&& (JceUtil.equals(mRankName, t.mRankName)) && (JceUtil.equals(lNowPoint, t.lNowPoint))
				&& (JceUtil.equals(lNextStagePoint, t.lNextStagePoint)) && (JceUtil.equals(lTotalPoint, t.lTotalPoint));
	}

	@Override
	public int hashCode() {
		int[] result = { JceUtil.hashCode(iStatus), JceUtil.hashCode(iSeason), JceUtil.hashCode(sSeasonName),
				JceUtil.hashCode(iGrade), JceUtil.hashCode(sGradeName), JceUtil.hashCode(iStage),
				JceUtil.hashCode(sStageName), JceUtil.hashCode(sRankName), JceUtil.hashCode(iNowStar),
				JceUtil.hashCode(iNextStageStar), JceUtil.hashCode(sGradeIcon), JceUtil.hashCode(iTotalStar),
				JceUtil.hashCode(iRanking), JceUtil.hashCode(iRankEntraceAvailable), JceUtil.hashCode(mRankName),
				JceUtil.hashCode(lNowPoint), JceUtil.hashCode(lNextStagePoint), JceUtil.hashCode(lTotalPoint) };
		return Arrays.hashCode(result);
	}

	@Override
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
			
		}
		return o;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(iStatus, 0);
		_os.write(iSeason, 1);
		if (this.sSeasonName != null) {
			_os.write(sSeasonName, 2);
		}
		_os.write(iGrade, 3);
		if (this.sGradeName != null) {
			_os.write(sGradeName, 4);
		}
		_os.write(iStage, 5);
		if (this.sStageName != null) {
			_os.write(sStageName, 6);
		}
		if (this.sRankName != null) {
			_os.write(sRankName, 7);
		}
		_os.write(iNowStar, 8);
		_os.write(iNextStageStar, 9);
		if (this.sGradeIcon != null) {
			_os.write(sGradeIcon, 10);
		}
		_os.write(iTotalStar, 11);
		_os.write(iRanking, 12);
		_os.write(iRankEntraceAvailable, 13);
		if (mRankName != null) {
			_os.write(mRankName, 14);
		}
		_os.write(lNowPoint, 15);
		_os.write(lNextStagePoint, 16);
		_os.write(lTotalPoint, 17);
	}

	/**
	 * Shared type sample for decoding tag 14: the Jce reader takes the map passed to read as a
	 * template for key and value types, so it holds one String-to-String entry. It is built on the
	 * first readFrom call and reused by every instance afterwards.
	 */
	static Map<String, String> cache_mRankName;

	@Override
	public void readFrom(JceInputStream _is) {
		setIStatus(_is.read(iStatus, 0, false));
		setISeason(_is.read(iSeason, 1, false));
		setSSeasonName(_is.readString(2, false));
		setIGrade(_is.read(iGrade, 3, false));
		setSGradeName(_is.readString(4, false));
		setIStage(_is.read(iStage, 5, false));
		setSStageName(_is.readString(6, false));
		setSRankName(_is.readString(7, false));
		setINowStar(_is.read(iNowStar, 8, false));
		setINextStageStar(_is.read(iNextStageStar, 9, false));
		setSGradeIcon(_is.readString(10, false));
		setITotalStar(_is.read(iTotalStar, 11, false));
		setIRanking(_is.read(iRanking, 12, false));
		setIRankEntraceAvailable(_is.read(iRankEntraceAvailable, 13, false));
		if (cache_mRankName == null) {
			cache_mRankName = new HashMap<>();
			cache_mRankName.put("", "");
		}
		// The cast is unchecked; the String-to-String entry in cache_mRankName is what makes the
		// reader produce String keys and values.
		setMRankName((Map<String, String>) (_is.read(cache_mRankName, 14, false)));
		setLNowPoint(_is.read(lNowPoint, 15, false));
		setLNextStagePoint(_is.read(lNextStagePoint, 16, false));
		setLTotalPoint(_is.read(lTotalPoint, 17, false));
	}

	@Override
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(iStatus, "iStatus");
		_ds.display(iSeason, "iSeason");
		_ds.display(sSeasonName, "sSeasonName");
		_ds.display(iGrade, "iGrade");
		_ds.display(sGradeName, "sGradeName");
		_ds.display(iStage, "iStage");
		_ds.display(sStageName, "sStageName");
		_ds.display(sRankName, "sRankName");
		_ds.display(iNowStar, "iNowStar");
		_ds.display(iNextStageStar, "iNextStageStar");
		_ds.display(sGradeIcon, "sGradeIcon");
		_ds.display(iTotalStar, "iTotalStar");
		_ds.display(iRanking, "iRanking");
		_ds.display(iRankEntraceAvailable, "iRankEntraceAvailable");
		_ds.display(mRankName, "mRankName");
		_ds.display(lNowPoint, "lNowPoint");
		_ds.display(lNextStagePoint, "lNextStagePoint");
		_ds.display(lTotalPoint, "lTotalPoint");
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		JceOutputStream _os = new JceOutputStream();
		this.writeTo(_os);
		byte[] buf = _os.toByteArray();
		dest.writeByteArray(buf);
	}

	/**
	 * Returns a fixed qualified name that does not match this class's Java package. className
	 * returns the same name without its leading package segments.
	 */
	public String fullClassName() {
		return "com.duowan.Nimo.PKRankInfo";
	}

	public String className() {
		return "Nimo.PKRankInfo";
	}
}
