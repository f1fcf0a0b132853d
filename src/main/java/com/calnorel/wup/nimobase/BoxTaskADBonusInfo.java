/*
 * Holds an ad bonus offer for a box task: a remaining count, a multiplier and its limit, and two
 * guide text strings, serialized under JCE tags 0 to 4. The integers are always written, and the
 * two strings are written only when non-null. readFrom reads the same tags in the same order, so
 * any change to a tag number must be made in both methods. Parcelable support stores the JCE
 * encoding as one byte array and rebuilds the object from it through readFrom. No nested struct is
 * present, so no static read cache is needed.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class  BoxTaskADBonusInfo extends JceStruct implements Cloneable, Parcelable {

	public BoxTaskADBonusInfo()
	{
		// Field initializers have already run, so passing fields to their own setters keeps the
		// defaults: three zeros and two empty strings.
		setILeftTimes(0);
		setIMultipleLimit(iMultipleLimit);
		setIMultipleNum(iMultipleNum);
		setSGuideBtnText(sGuideBtnText);
		setSGuideContent(sGuideContent);
	}	
	
	public Object clone() {
		Object o = null;

		try {
			// A CloneNotSupportedException is swallowed, and in that case null is returned.
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}

		return o;
	}

	//剩余次数
	public int iLeftTimes = 0;
	public int getILeftTimes() {
		return iLeftTimes;
	}

	public void setILeftTimes(int iLeftTimes) {
		this.iLeftTimes = iLeftTimes;
	}

	//广告奖励上限倍数
	public int iMultipleLimit = 0;
	public int getIMultipleLimit() {
		return iMultipleLimit;
	}

	public void setIMultipleLimit(int iMultipleLimit) {
		this.iMultipleLimit = iMultipleLimit;
	}

	//广告奖励倍数
	public int iMultipleNum = 0;
	public int getIMultipleNum() {
		return iMultipleNum;
	}

	public void setIMultipleNum(int iMultipleNum) {
		this.iMultipleNum = iMultipleNum;
	}

	//指引按钮文字
	public String sGuideBtnText = "";
	public String getSGuideBtnText() {
		return sGuideBtnText;
	}

	public void setSGuideBtnText(String sGuideBtnText) {
		this.sGuideBtnText = sGuideBtnText;
	}

	//指引文字内容
	public String sGuideContent = "";
	public String getSGuideContent() {
		return sGuideContent;
	}

	public void setSGuideContent(String sGuideContent) {
		this.sGuideContent = sGuideContent;
	}

	/**
	 * There is no validation: negative counts, or a multiplier above its limit, are stored exactly
	 * as given.
	 */
	public BoxTaskADBonusInfo(int iLeftTimes, int iMultipleLimit, int iMultipleNum, String sGuideBtnText, String sGuideContent) {
		setILeftTimes(iLeftTimes);
		setIMultipleLimit(iMultipleLimit);
		setIMultipleNum(iMultipleNum);
		setSGuideBtnText(sGuideBtnText);
		setSGuideContent(sGuideContent);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// A getClass check means subclass instances never compare equal to this class.
		if (o == null || getClass() != o.getClass()) return false;

		BoxTaskADBonusInfo that = (BoxTaskADBonusInfo) o;

		return JceUtil.equals(this.iLeftTimes, that.iLeftTimes) && 
			JceUtil.equals(this.iMultipleLimit, that.iMultipleLimit) && 
			JceUtil.equals(this.iMultipleNum, that.iMultipleNum) && 
			JceUtil.equals(this.sGuideBtnText, that.sGuideBtnText) && 
			JceUtil.equals(this.sGuideContent, that.sGuideContent);
	}

	@Override
	public int hashCode() {
		// Covers the same five fields as equals, so equal objects hash alike.
		return Arrays.hashCode(new int[] {
			JceUtil.hashCode(this.iLeftTimes), 
			JceUtil.hashCode(this.iMultipleLimit), 
			JceUtil.hashCode(this.iMultipleNum), 
			JceUtil.hashCode(this.sGuideBtnText), 
			JceUtil.hashCode(this.sGuideContent)
		});
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// For example, with iLeftTimes 3, iMultipleLimit 5, iMultipleNum 2 and a null
		// sGuideContent, the stream gets tags 0, 1, 2 and 3, and tag 4 is omitted.
		_os.write(this.iLeftTimes, 0);
		_os.write(this.iMultipleLimit, 1);
		_os.write(this.iMultipleNum, 2);
		if (null != this.sGuideBtnText) {
			_os.write(this.sGuideBtnText, 3);
		}
		if (null != this.sGuideContent) {
			_os.write(this.sGuideContent, 4);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Each int read passes the field's current value as the fallback, so a missing tag leaves
		// that int unchanged.
		setILeftTimes(_is.read(this.iLeftTimes, 0, false));
		setIMultipleLimit(_is.read(this.iMultipleLimit, 1, false));
		setIMultipleNum(_is.read(this.iMultipleNum, 2, false));
		// The string reads get no fallback, so the result for a missing tag replaces the existing
		// text rather than keeping it.
		setSGuideBtnText(_is.readString(3, false));
		setSGuideContent(_is.readString(4, false));
	}

	@Override
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.iLeftTimes, "iLeftTimes");
		_ds.display(this.iMultipleLimit, "iMultipleLimit");
		_ds.display(this.iMultipleNum, "iMultipleNum");
		_ds.display(this.sGuideBtnText, "sGuideBtnText");
		_ds.display(this.sGuideContent, "sGuideContent");
	}

	public String className() {
		return "Nimo.BoxTaskADBonusInfo";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimobase.BoxTaskADBonusInfo";
	}


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is ignored, and the parcel holds only the JCE bytes.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BoxTaskADBonusInfo> CREATOR = new Creator<BoxTaskADBonusInfo>() {
        @Override
        public BoxTaskADBonusInfo createFromParcel(Parcel source) {
            // Reverses writeToParcel: the byte array is wrapped in a stream and decoded into a
            // freshly constructed default instance.
            byte[] data = source.createByteArray();

            JceInputStream _is = new JceInputStream();
            _is.warp(data);
            BoxTaskADBonusInfo response = new BoxTaskADBonusInfo();
            response.readFrom(_is);
            return response;
        }

        @Override
        public BoxTaskADBonusInfo[] newArray(int size) {
            return new BoxTaskADBonusInfo[size];
        }
    };
}
