/*
 * Holds one level description (a numeric level, target score, stage and sub-level, plus a stage
 * name, icon strings and two colour strings) and moves it between memory, a JCE byte stream and an
 * Android Parcel. writeTo and readFrom encode each field under a fixed tag from 0 to 9.
 * writeToParcel and CREATOR reuse exactly those two methods, so the Parcel form is just the JCE
 * bytes stored as one byte array. equals, hashCode and display walk the same ten fields in tag
 * order.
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

public class ShowLevel extends JceStruct implements Cloneable, Parcelable {
    public int level = 0;
    public int targetScore = 0;
    public int stage = 0;
    public String stageName = "";
    public int subLevel = 0;
    public String stageIcon = "";
    public String levelIcon = "";
    public String stageLevelNameIcon = "";
    public String highColor = "";
    public String lowColor = "";

    /**
     * Passes each field's initializer value back through its setter, so a new instance starts with
     * every int at 0 and every string empty rather than null. createFromParcel builds with this
     * constructor and then calls readFrom, whose int reads are handed these current values.
     */
    public ShowLevel() {
        this.setLevel(this.level);
        this.setTargetScore(this.targetScore);
        this.setStage(this.stage);
        this.setStageName(this.stageName);
        this.setSubLevel(this.subLevel);
        this.setStageIcon(this.stageIcon);
        this.setLevelIcon(this.levelIcon);
        this.setStageLevelNameIcon(this.stageLevelNameIcon);
        this.setHighColor(this.highColor);
        this.setLowColor(this.lowColor);
    }

    /**
     * Stores each argument as given through its setter. Null strings are kept, and writeTo then
     * leaves their tags out of the stream.
     */
    public ShowLevel(int level, int targetScore, int stage, String stageName, int subLevel, String stageIcon, String levelIcon, String stageLevelNameIcon, String highColor, String lowColor) {
        this.setLevel(level);
        this.setTargetScore(targetScore);
        this.setStage(stage);
        this.setStageName(stageName);
        this.setSubLevel(subLevel);
        this.setStageIcon(stageIcon);
        this.setLevelIcon(levelIcon);
        this.setStageLevelNameIcon(stageLevelNameIcon);
        this.setHighColor(highColor);
        this.setLowColor(lowColor);
    }

    /**
     * Returns a fixed dotted name that differs from fullClassName, which gives the Java package
     * path of this class.
     */
    public String className() {
        return "NimoSailTaf.ShowLevel";
    }

    public String fullClassName() {
        return "com.calnorel.wup.showlevelservant.ShowLevel";
    }

    /**
     * Delegates to the superclass clone. If that throws CloneNotSupportedException, the exception
     * is dropped and null is returned, so callers get either a copy or null.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignored) {
        }

        return o;
    }

    /**
     * Appends every field with its name to _os through a JceDisplayer set to depth _level, in the
     * same order as the tags.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.level, "level");
        _ds.display(this.targetScore, "targetScore");
        _ds.display(this.stage, "stage");
        _ds.display(this.stageName, "stageName");
        _ds.display(this.subLevel, "subLevel");
        _ds.display(this.stageIcon, "stageIcon");
        _ds.display(this.levelIcon, "levelIcon");
        _ds.display(this.stageLevelNameIcon, "stageLevelNameIcon");
        _ds.display(this.highColor, "highColor");
        _ds.display(this.lowColor, "lowColor");
    }

    /**
     * Compares the exact runtime class, so an instance of a subclass never equals a ShowLevel. It
     * then requires all ten fields to match through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            ShowLevel t = (ShowLevel) o;
            return JceUtil.equals(this.level, t.level) && JceUtil.equals(this.targetScore, t.targetScore) && JceUtil.equals(this.stage, t.stage) && JceUtil.equals(this.stageName, t.stageName) && JceUtil.equals(this.subLevel, t.subLevel) && JceUtil.equals(this.stageIcon, t.stageIcon) && JceUtil.equals(this.levelIcon, t.levelIcon) && JceUtil.equals(this.stageLevelNameIcon, t.stageLevelNameIcon) && JceUtil.equals(this.highColor, t.highColor) && JceUtil.equals(this.lowColor, t.lowColor);
        } else {
            return false;
        }
    }

    /**
     * Combines the per-field JceUtil hashes of the same ten fields that equals checks, in tag
     * order, so equal objects give equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.level), JceUtil.hashCode(this.targetScore), JceUtil.hashCode(this.stage), JceUtil.hashCode(this.stageName), JceUtil.hashCode(this.subLevel), JceUtil.hashCode(this.stageIcon), JceUtil.hashCode(this.levelIcon), JceUtil.hashCode(this.stageLevelNameIcon), JceUtil.hashCode(this.highColor), JceUtil.hashCode(this.lowColor)});
    }

    /**
     * Reads tags 0 to 9 in the order writeTo writes them. Each int read is given the field's
     * current value and required=false, so the tag may be absent from the stream. The string reads
     * are given no current value, so what an absent string tag yields is left to JceInputStream.
     */
    public void readFrom(JceInputStream _is) {
        this.setLevel(_is.read(this.level, 0, false));
        this.setTargetScore(_is.read(this.targetScore, 1, false));
        this.setStage(_is.read(this.stage, 2, false));
        this.setStageName(_is.readString(3, false));
        this.setSubLevel(_is.read(this.subLevel, 4, false));
        this.setStageIcon(_is.readString(5, false));
        this.setLevelIcon(_is.readString(6, false));
        this.setStageLevelNameIcon(_is.readString(7, false));
        this.setHighColor(_is.readString(8, false));
        this.setLowColor(_is.readString(9, false));
    }

    public String getHighColor() {
        return this.highColor;
    }

    public int getLevel() {
        return this.level;
    }

    public String getLevelIcon() {
        return this.levelIcon;
    }

    public String getLowColor() {
        return this.lowColor;
    }

    public int getStage() {
        return this.stage;
    }

    public String getStageIcon() {
        return this.stageIcon;
    }

    public String getStageLevelNameIcon() {
        return this.stageLevelNameIcon;
    }

    public String getStageName() {
        return this.stageName;
    }

    public int getSubLevel() {
        return this.subLevel;
    }

    public int getTargetScore() {
        return this.targetScore;
    }

    public void setHighColor(String highColor) {
        this.highColor = highColor;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
    }

    public void setLowColor(String lowColor) {
        this.lowColor = lowColor;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setStageIcon(String stageIcon) {
        this.stageIcon = stageIcon;
    }

    public void setStageLevelNameIcon(String stageLevelNameIcon) {
        this.stageLevelNameIcon = stageLevelNameIcon;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public void setSubLevel(int subLevel) {
        this.subLevel = subLevel;
    }

    public void setTargetScore(int targetScore) {
        this.targetScore = targetScore;
    }

    /**
     * Writes the ints at tags 0, 1, 2 and 4 every time, even when they are 0, but writes a string
     * tag only when that field is non-null. For example, a ShowLevel with stageName set to null
     * produces tags 0, 1, 2 and 4 to 9, with tag 3 absent. Tag numbers must stay the same as in
     * readFrom.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.level, 0);
        _os.write(this.targetScore, 1);
        _os.write(this.stage, 2);
        if (null != this.stageName) {
            _os.write(this.stageName, 3);
        }

        _os.write(this.subLevel, 4);
        if (null != this.stageIcon) {
            _os.write(this.stageIcon, 5);
        }

        if (null != this.levelIcon) {
            _os.write(this.levelIcon, 6);
        }

        if (null != this.stageLevelNameIcon) {
            _os.write(this.stageLevelNameIcon, 7);
        }

        if (null != this.highColor) {
            _os.write(this.highColor, 8);
        }

        if (null != this.lowColor) {
            _os.write(this.lowColor, 9);
        }

    }

    /**
     * Returns 0 because the Parcel carries only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole struct with writeTo into a fresh JceOutputStream and writes the bytes as
     * one array; flags are not used.
     */
    public void writeToParcel(Parcel _parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        _parcel.writeByteArray(_os.toByteArray());
    }

    /**
     * Rebuilds instances by reading the byte array that writeToParcel wrote, so the two must stay
     * paired: createByteArray here matches writeByteArray there.
     */
    public static final Creator<ShowLevel> CREATOR = new Creator<ShowLevel>() {
        public ShowLevel createFromParcel(Parcel _parcel) {
            byte[] _data = _parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            // The wrapped bytes become the input that readFrom decodes into a new default-built
            // instance.
            _is.warp(_data);
            ShowLevel _result = new ShowLevel();
            _result.readFrom(_is);
            return _result;
        }

        public ShowLevel[] newArray(int dim0) {
            return new ShowLevel[dim0];
        }
    };
}
