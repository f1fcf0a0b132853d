/*
 * Describes the user's own show-level standing: a current score, a score threshold, a rank, a time
 * value and up to three nested ShowLevel records for the current, next and previous levels. Values
 * travel as JCE tags 0 to 6. Tags 0, 1, 4 and 5 are always written, and the three ShowLevel tags
 * are written only when non-null. readFrom walks the tags in the same order and creates one static
 * ShowLevel template per nested field on first use. The Parcel methods reuse writeTo and readFrom
 * by storing the encoded bytes as a single byte array. Equality and hashing cover all seven
 * fields.
 */
package com.calnorel.wup.showlevelservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
 * 我的秀场等级信息
 */
public class MyShowLevelInfo extends JceStruct implements Cloneable ,Parcelable
{
	public int curScore = 0;
	public int levelUpScore = 0;//升级分数线
	/**
	 * This is null by default and left off the wire while null, and the same holds for
	 * nextShowLevel and previousShowLevel.
	 */
	public ShowLevel curShowLevel = null;
	public ShowLevel nextShowLevel = null;
	public int levelScoreRank = 0;//本等级排名
	/**
	 * It is stored as a long and written at tag 5 even when zero.
	 */
	public long curLevelFinishTime = 0;//最新等级到达时间
	public ShowLevel previousShowLevel = null;//上个等级信息

	public MyShowLevelInfo()
	{
		setCurScore(curScore);
		setLevelUpScore(levelUpScore);
		setCurShowLevel(curShowLevel);
		setNextShowLevel(nextShowLevel);
		setLevelScoreRank(levelScoreRank);
		setCurLevelFinishTime(curLevelFinishTime);
		setPreviousShowLevel(previousShowLevel);
	}

	/**
	 * Arguments are stored exactly as given, with no check on scores, ranks or how the three
	 * levels relate to each other.
	 */
	public MyShowLevelInfo(int curScore, int levelUpScore, ShowLevel curShowLevel, ShowLevel nextShowLevel, int levelScoreRank, long curLevelFinishTime,
			ShowLevel previousShowLevel)
	{
		setCurScore(curScore);
		setLevelUpScore(levelUpScore);
		setCurShowLevel(curShowLevel);
		setNextShowLevel(nextShowLevel);
		setLevelScoreRank(levelScoreRank);
		setCurLevelFinishTime(curLevelFinishTime);
		setPreviousShowLevel(previousShowLevel);
	}

	public String className()
	{
		return "NimoSailTaf.MyShowLevelInfo";
	}

	public Object clone()
	{
		Object o = null;
		try
		{
			o = super.clone();
		}
		catch (CloneNotSupportedException ex)
		{
		}
		return o;
	}

	public void display(StringBuilder sb, int level)
	{
		JceDisplayer _os = new JceDisplayer(sb, level);
		_os.display(curScore, "curScore");
		_os.display(levelUpScore, "levelUpScore");
		_os.display(curShowLevel, "curShowLevel");
		_os.display(nextShowLevel, "nextShowLevel");
		_os.display(levelScoreRank, "levelScoreRank");
		_os.display(curLevelFinishTime, "curLevelFinishTime");
		_os.display(previousShowLevel, "previousShowLevel");
	}

	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (null == o || getClass() != o.getClass())
		{
			return false;
		}
		MyShowLevelInfo t = (MyShowLevelInfo) o;
		// Every field takes part, so two infos that differ only in previousShowLevel are not
		// equal.
		return (JceUtil.equals(curScore, t.curScore) && JceUtil.equals(levelUpScore, t.levelUpScore) && JceUtil.equals(curShowLevel, t.curShowLevel)
				&& JceUtil.equals(nextShowLevel, t.nextShowLevel) && JceUtil.equals(levelScoreRank, t.levelScoreRank)
				&& JceUtil.equals(curLevelFinishTime, t.curLevelFinishTime) && JceUtil.equals(previousShowLevel, t.previousShowLevel));
	}

	public String fullClassName()
	{
		return "com.calnorel.wup.showlevelservant.MyShowLevelInfo";
	}

	public long getCurLevelFinishTime()
	{
		return curLevelFinishTime;
	}

	public int getCurScore()
	{
		return curScore;
	}

	public ShowLevel getCurShowLevel()
	{
		return curShowLevel;
	}

	public int getLevelScoreRank()
	{
		return levelScoreRank;
	}

	public int getLevelUpScore()
	{
		return levelUpScore;
	}

	public ShowLevel getNextShowLevel()
	{
		return nextShowLevel;
	}

	public ShowLevel getPreviousShowLevel()
	{
		return previousShowLevel;
	}

	public int hashCode()
	{
		int hashCode = 1;
		// Starting from 1, each field multiplies the running total by 31 before adding its own
		// hash, so across seven fields the hash of curScore ends up weighted by 31 to the sixth
		// power.
		hashCode = 31 * hashCode + JceUtil.hashCode(curScore);
		hashCode = 31 * hashCode + JceUtil.hashCode(levelUpScore);
		hashCode = 31 * hashCode + JceUtil.hashCode(curShowLevel);
		hashCode = 31 * hashCode + JceUtil.hashCode(nextShowLevel);
		hashCode = 31 * hashCode + JceUtil.hashCode(levelScoreRank);
		hashCode = 31 * hashCode + JceUtil.hashCode(curLevelFinishTime);
		hashCode = 31 * hashCode + JceUtil.hashCode(previousShowLevel);
		return hashCode;
	}

	public void readFrom(JceInputStream _is)
	{
		// Scalar reads pass the current value as the fallback, so on a fresh instance a missing
		// tag 0 or 1 leaves the value at 0.
		setCurScore(_is.read(curScore, 0, false));
		setLevelUpScore(_is.read(levelUpScore, 1, false));
		// Each nested field has its own static template, created once and then reused by every
		// MyShowLevelInfo read in the process.
		if (cache_curShowLevel == null)
		{
			cache_curShowLevel = new ShowLevel();
		}
		setCurShowLevel((ShowLevel)_is.read(cache_curShowLevel, 2, false));
		if (cache_nextShowLevel == null)
		{
			cache_nextShowLevel = new ShowLevel();
		}
		setNextShowLevel((ShowLevel)_is.read(cache_nextShowLevel, 3, false));
		setLevelScoreRank(_is.read(levelScoreRank, 4, false));
		// Tag 5 is read as a long to match the long that writeTo writes at this tag.
		setCurLevelFinishTime(_is.read(curLevelFinishTime, 5, false));
		if (cache_previousShowLevel == null)
		{
			cache_previousShowLevel = new ShowLevel();
		}
		// Tag 6 is read last, matching its position after tags 4 and 5 in writeTo.
		setPreviousShowLevel((ShowLevel)_is.read(cache_previousShowLevel, 6, false));
	}

	public void setCurLevelFinishTime(long curLevelFinishTime)
	{
		this.curLevelFinishTime = curLevelFinishTime;
	}

	public void setCurScore(int curScore)
	{
		this.curScore = curScore;
	}

	public void setCurShowLevel(ShowLevel curShowLevel)
	{
		this.curShowLevel = curShowLevel;
	}

	public void setLevelScoreRank(int levelScoreRank)
	{
		this.levelScoreRank = levelScoreRank;
	}

	public void setLevelUpScore(int levelUpScore)
	{
		this.levelUpScore = levelUpScore;
	}

	public void setNextShowLevel(ShowLevel nextShowLevel)
	{
		this.nextShowLevel = nextShowLevel;
	}

	public void setPreviousShowLevel(ShowLevel previousShowLevel)
	{
		this.previousShowLevel = previousShowLevel;
	}

	/**
	 * The field order and tag numbers here define the layout that readFrom expects, so a new field
	 * needs a fresh tag above 6 rather than a renumbering.
	 */
	public void writeTo(JceOutputStream _os)
	{
		_os.write(curScore, 0);
		_os.write(levelUpScore, 1);
		if (null != curShowLevel)
		{
			_os.write(curShowLevel, 2);
		}
		if (null != nextShowLevel)
		{
			_os.write(nextShowLevel, 3);
		}
		_os.write(levelScoreRank, 4);
		_os.write(curLevelFinishTime, 5);
		if (null != previousShowLevel)
		{
			_os.write(previousShowLevel, 6);
		}
	}

	/**
	 * These are the templates for tags 2, 3 and 6, and because they are static they are shared
	 * across all instances of this class.
	 */
	static ShowLevel cache_curShowLevel;
	static ShowLevel cache_nextShowLevel;
	static ShowLevel cache_previousShowLevel;

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		JceOutputStream _os = new JceOutputStream();
		writeTo(_os);
		dest.writeByteArray(_os.toByteArray());
	}

	public static final Creator<MyShowLevelInfo> CREATOR = new Creator<MyShowLevelInfo>()
	{
		public MyShowLevelInfo createFromParcel(Parcel _source)
		{
			byte[] _data = _source.createByteArray();
			JceInputStream _is = new JceInputStream();
			_is.warp(_data);
			// Decoding starts from a default instance, so any scalar tag missing from the bytes
			// ends up as 0.
			MyShowLevelInfo obj = new MyShowLevelInfo();
			obj.readFrom(_is);
			return obj;
		}

		@Override
		public MyShowLevelInfo[] newArray(int size)
		{
			return new MyShowLevelInfo[size];
		}
	};
}
