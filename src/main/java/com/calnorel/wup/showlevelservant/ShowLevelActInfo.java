/*
 * Holds a start time, an end time and three strings named season, rule URL and season name, and
 * converts them to and from a JCE byte stream and an Android Parcel. writeTo and readFrom share
 * tags 0 to 4. The Parcel form wraps the writeTo output as a single byte array, which CREATOR
 * decodes back with readFrom.
 */
package com.calnorel.wup.showlevelservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ShowLevelActInfo extends JceStruct implements Cloneable, Parcelable {
    public long startTime = 0L;
    public long endTime = 0L;
    public String season = "";
    public String ruleUrl = "";
    public String seasonName = "";

    /**
     * Sends the initializer values through the setters, so a new instance has both times at 0L and
     * all strings empty. CREATOR starts from this state before calling readFrom.
     */
    public ShowLevelActInfo() {
        this.setStartTime(this.startTime);
        this.setEndTime(this.endTime);
        this.setSeason(this.season);
        this.setRuleUrl(this.ruleUrl);
        this.setSeasonName(this.seasonName);
    }

    public ShowLevelActInfo(long startTime, long endTime, String season, String ruleUrl, String seasonName) {
        this.setStartTime(startTime);
        this.setEndTime(endTime);
        this.setSeason(season);
        this.setRuleUrl(ruleUrl);
        this.setSeasonName(seasonName);
    }

    public String className() {
        return "NimoSailTaf.ShowLevelActInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.showlevelservant.ShowLevelActInfo";
    }

    /**
     * Returns the superclass clone, or null if that call throws CloneNotSupportedException, since
     * the exception is caught and ignored.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignored) {
        }

        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.startTime, "startTime");
        _ds.display(this.endTime, "endTime");
        _ds.display(this.season, "season");
        _ds.display(this.ruleUrl, "ruleUrl");
        _ds.display(this.seasonName, "seasonName");
    }

    /**
     * Matches only objects of exactly this runtime class, then requires the two longs and three
     * strings to agree through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            ShowLevelActInfo t = (ShowLevelActInfo) o;
            return JceUtil.equals(this.startTime, t.startTime) && JceUtil.equals(this.endTime, t.endTime) && JceUtil.equals(this.season, t.season) && JceUtil.equals(this.ruleUrl, t.ruleUrl) && JceUtil.equals(this.seasonName, t.seasonName);
        } else {
            return false;
        }
    }

    /**
     * Hashes the same five fields that equals compares, in tag order, keeping hashCode consistent
     * with equals.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.startTime), JceUtil.hashCode(this.endTime), JceUtil.hashCode(this.season), JceUtil.hashCode(this.ruleUrl), JceUtil.hashCode(this.seasonName)});
    }

    /**
     * Decodes tags 0 to 4 in writeTo's order with required=false. The long reads are handed the
     * current startTime and endTime values, while the string reads take no value from this object.
     */
    public void readFrom(JceInputStream _is) {
        this.setStartTime(_is.read(this.startTime, 0, false));
        this.setEndTime(_is.read(this.endTime, 1, false));
        this.setSeason(_is.readString(2, false));
        this.setRuleUrl(_is.readString(3, false));
        this.setSeasonName(_is.readString(4, false));
    }

    public long getEndTime() {
        return this.endTime;
    }

    public String getRuleUrl() {
        return this.ruleUrl;
    }

    public String getSeason() {
        return this.season;
    }

    public String getSeasonName() {
        return this.seasonName;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Always writes both longs at tags 0 and 1, even when they are 0. Each string is written only
     * if non-null, so setting ruleUrl to null drops tag 3 and leaves tags 0, 1, 2 and 4.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.startTime, 0);
        _os.write(this.endTime, 1);
        if (null != this.season) {
            _os.write(this.season, 2);
        }

        if (null != this.ruleUrl) {
            _os.write(this.ruleUrl, 3);
        }

        if (null != this.seasonName) {
            _os.write(this.seasonName, 4);
        }

    }

    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo and puts the resulting bytes into the Parcel as one byte array,
     * which createFromParcel reads back.
     */
    public void writeToParcel(Parcel _parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        _parcel.writeByteArray(_os.toByteArray());
    }

    /**
     * Reads the byte array back, wraps it in a JceInputStream and fills a default-built instance
     * through readFrom.
     */
    public static final Creator<ShowLevelActInfo> CREATOR = new Creator<ShowLevelActInfo>() {
        public ShowLevelActInfo createFromParcel(Parcel _parcel) {
            byte[] _data = _parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            ShowLevelActInfo _result = new ShowLevelActInfo();
            _result.readFrom(_is);
            return _result;
        }

        public ShowLevelActInfo[] newArray(int dim0) {
            return new ShowLevelActInfo[dim0];
        }
    };
}
