/*
 * Describes a match tied to an anchor user: the user id, match id, status and title, a schedule id
 * and name, and a match room id. writeTo encodes them in the Jce tagged form under tags 0 to 6 in
 * declaration order, and readFrom reads the same tags back, so the two methods must change
 * together. The numeric fields are always written, while title and scheduleName are written only
 * when non-null. Parcel support stores that encoding as a single byte array, and equals, hashCode
 * and display cover all seven fields.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
 @brief 比赛的相关信息
 */
public class MatchAnchorInfo extends JceStruct implements Cloneable, Parcelable {

    /**
     * 主播ID
     */
    public long udbUserId = 0L;

    /**
     * 比赛状态
     */
    public int matchStatus = 0;

    /**
     * 比赛Id
     */
    public long matchId = 0L;

    /**
     * 比赛标题
     */
    public String title = "";

    /**
     * 赛程Id
     */
    public long scheduleId = 0L;

    /**
     * 赛程名字
     */
    public String scheduleName = "";

    /**
     * 比赛房间Id
     */
    public long matchRoomId = 0L;

    /**
     * Sets udbUserId from a literal 0L and the rest from their initializers, which yields the same
     * values: zero numbers and empty strings.
     */
    public MatchAnchorInfo() {
        this.setUdbUserId(0L);
        this.setMatchStatus(matchStatus);
        this.setMatchId(matchId);
        this.setTitle(title);
        this.setScheduleId(scheduleId);
        this.setScheduleName(scheduleName);
        this.setMatchRoomId(matchRoomId);
    }
    /**
     * No value is checked; null strings are accepted and later left out of the encoding.
     */
    public MatchAnchorInfo(long udbUserId, int matchStatus, long matchId, String title, long scheduleId, String scheduleName, long matchRoomId) {
        this.setUdbUserId(udbUserId);
        this.setMatchStatus(matchStatus);
        this.setMatchId(matchId);
        this.setTitle(title);
        this.setScheduleId(scheduleId);
        this.setScheduleName(scheduleName);
        this.setMatchRoomId(matchRoomId);
    }

    /**
     * Returns the module-qualified struct name; fullClassName gives the Java package form.
     */
    public String className() {
        return "NimoBuss.MatchAnchorInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss."+"MatchAnchorInfo";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The encoding is written as one byte array; flags are unused.
        JceOutputStream out = new JceOutputStream();
        this.writeTo(out);
        parcel.writeByteArray(out.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }



    public static final Creator<MatchAnchorInfo> CREATOR = new Creator<MatchAnchorInfo>() {
        @Override
        public MatchAnchorInfo createFromParcel(Parcel in) {
            // Reads back the byte array written by writeToParcel, wraps it and decodes it into a
            // new default instance.
            byte[] src = in.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(src);
            MatchAnchorInfo ret = new MatchAnchorInfo();
            ret.readFrom(inputStream);
            return ret;
        }

        @Override
        public MatchAnchorInfo[] newArray(int size) {
            return new MatchAnchorInfo[size];
        }
    };

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Null comes back if CloneNotSupportedException is thrown, since the catch block is
            // empty.
            o = super.clone();
        } catch(CloneNotSupportedException e) { }

        return o;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.udbUserId, "udbUserId");
        _ds.display(this.matchStatus, "matchStatus");
        _ds.display(this.matchId, "matchId");
        _ds.display(this.title, "title");
        _ds.display(this.scheduleId, "scheduleId");
        _ds.display(this.scheduleName, "scheduleName");
        _ds.display(this.matchRoomId, "matchRoomId");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MatchAnchorInfo that = (MatchAnchorInfo) o;

        // Checks the same seven fields that hashCode uses, in the same order.
        return JceUtil.equals(this.udbUserId, that.udbUserId) && JceUtil.equals(this.matchStatus, that.matchStatus) && JceUtil.equals(this.matchId, that.matchId) && JceUtil.equals(this.title, that.title) && JceUtil.equals(this.scheduleId, that.scheduleId) && JceUtil.equals(this.scheduleName, that.scheduleName) && JceUtil.equals(this.matchRoomId, that.matchRoomId);
    }

    @Override
    public int hashCode() {
        // Starting from 1, each step multiplies by 31 and adds the next field hash, so the
        // starting 1 alone contributes 31^7 = 27512614111, which wraps in int arithmetic to
        // 1742810335.
        int result = 1;
        result = 31 * result + JceUtil.hashCode(this.udbUserId);
        result = 31 * result + JceUtil.hashCode(this.matchStatus);
        result = 31 * result + JceUtil.hashCode(this.matchId);
        result = 31 * result + JceUtil.hashCode(this.title);
        result = 31 * result + JceUtil.hashCode(this.scheduleId);
        result = 31 * result + JceUtil.hashCode(this.scheduleName);
        result = 31 * result + JceUtil.hashCode(this.matchRoomId);
        return result;
    }

	public long getMatchId() {
		return matchId;
	}

	public long getMatchRoomId() {
		return matchRoomId;
	}

	public int getMatchStatus() {
		return matchStatus;
	}

	public long getScheduleId() {
		return scheduleId;
	}

	public String getScheduleName() {
		return scheduleName;
	}

	public String getTitle() {
		return title;
	}

	public long getUdbUserId() {
		return udbUserId;
	}

	@Override
	public void readFrom(JceInputStream _is) {

        // Tags are read in ascending order from 0 to 6, the order in which writeTo writes them;
        // the long and int reads pass the current field value as the type form.
        this.setUdbUserId(_is.read(this.udbUserId, 0, false));

        this.setMatchStatus(_is.read(this.matchStatus, 1, false));

        this.setMatchId(_is.read(this.matchId, 2, false));

        // The string at tag 3 is read with the flag false, matching writeTo, which skips a null
        // title.
        this.setTitle(_is.readString(3, false));

        this.setScheduleId(_is.read(this.scheduleId, 4, false));

        this.setScheduleName(_is.readString(5, false));

        this.setMatchRoomId(_is.read(this.matchRoomId, 6, false));
    }
    public void setMatchId(long matchId) {
		this.matchId = matchId;
	}

	public void setMatchRoomId(long matchRoomId) {
		this.matchRoomId = matchRoomId;
	}

	public void setMatchStatus(int matchStatus) {
		this.matchStatus = matchStatus;
	}

	public void setScheduleId(long scheduleId) {
		this.scheduleId = scheduleId;
	}

	public void setScheduleName(String scheduleName) {
		this.scheduleName = scheduleName;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUdbUserId(long udbUserId) {
		this.udbUserId = udbUserId;
	}

	@Override
	public void writeTo(JceOutputStream _os) {

        // Numeric fields are always written; only the two strings can be left out.
        _os.write(this.udbUserId, 0);

        _os.write(this.matchStatus, 1);

        _os.write(this.matchId, 2);

        // A null title drops tag 3 from the output, and a null scheduleName drops tag 5 the same
        // way.
        if (null != this.title) {
            _os.write(this.title, 3);
        }

        _os.write(this.scheduleId, 4);

        if (null != this.scheduleName) {
            _os.write(this.scheduleName, 5);
        }

        _os.write(this.matchRoomId, 6);

    }

}
