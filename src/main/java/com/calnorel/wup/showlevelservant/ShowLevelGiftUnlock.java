/*
 * Describes an unlock state: an int status, a target ShowLevel, and current and needed scores,
 * encodable as JCE and carried in Android Parcels. writeTo and readFrom use tags 0 to 3, with the
 * target written and read as a nested struct at tag 1. For that tag, readFrom hands the stream a
 * static ShowLevel shared by all instances. The Parcel form is the writeTo output stored as one
 * byte array.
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

public class ShowLevelGiftUnlock extends JceStruct implements Cloneable, Parcelable {
    public int unlockStatus = 0;
    public ShowLevel targetShowLevel = null;
    public int curScore = 0;
    public int needScore = 0;
    /**
     * Null until the first readFrom creates it, then reused for tag 1 by every later decode across
     * all instances.
     */
    static ShowLevel cache_targetShowLevel;

    /**
     * Sets unlockStatus to the literal 0 and routes the other initializers through their setters,
     * so targetShowLevel starts null and both scores start at 0.
     */
    public ShowLevelGiftUnlock() {
        this.setUnlockStatus(0);
        this.setTargetShowLevel(this.targetShowLevel);
        this.setCurScore(this.curScore);
        this.setNeedScore(this.needScore);
    }

    public ShowLevelGiftUnlock(int unlockStatus, ShowLevel targetShowLevel, int curScore, int needScore) {
        this.setUnlockStatus(unlockStatus);
        this.setTargetShowLevel(targetShowLevel);
        this.setCurScore(curScore);
        this.setNeedScore(needScore);
    }

    public String className() {
        return "NimoSailTaf.ShowLevelGiftUnlock";
    }

    public String fullClassName() {
        return "com.calnorel.wup.showlevelservant.ShowLevelGiftUnlock";
    }

    /**
     * Returns the superclass clone, or null if CloneNotSupportedException is thrown, since the
     * catch block discards it.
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
        _ds.display(this.unlockStatus, "unlockStatus");
        _ds.display(this.targetShowLevel, "targetShowLevel");
        _ds.display(this.curScore, "curScore");
        _ds.display(this.needScore, "needScore");
    }

    /**
     * Only an object of exactly this class can match. The nested ShowLevel is compared through
     * JceUtil.equals, like the ints.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            ShowLevelGiftUnlock t = (ShowLevelGiftUnlock) o;
            return JceUtil.equals(this.unlockStatus, t.unlockStatus) && JceUtil.equals(this.targetShowLevel, t.targetShowLevel) && JceUtil.equals(this.curScore, t.curScore) && JceUtil.equals(this.needScore, t.needScore);
        } else {
            return false;
        }
    }

    /**
     * Hashes the four fields in tag order, matching what equals compares.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.unlockStatus), JceUtil.hashCode(this.targetShowLevel), JceUtil.hashCode(this.curScore), JceUtil.hashCode(this.needScore)});
    }

    /**
     * Decodes in writeTo's tag order. The shared cache is created before tag 1 is read, so the
     * stream gets a non-null ShowLevel, and the ints are handed their current values with
     * required=false.
     */
    public void readFrom(JceInputStream _is) {
        this.setUnlockStatus(_is.read(this.unlockStatus, 0, false));
        if (null == cache_targetShowLevel) {
            cache_targetShowLevel = new ShowLevel();
        }

        this.setTargetShowLevel((ShowLevel) _is.read(cache_targetShowLevel, 1, false));
        this.setCurScore(_is.read(this.curScore, 2, false));
        this.setNeedScore(_is.read(this.needScore, 3, false));
    }

    public int getCurScore() {
        return this.curScore;
    }

    public int getNeedScore() {
        return this.needScore;
    }

    public ShowLevel getTargetShowLevel() {
        return this.targetShowLevel;
    }

    public int getUnlockStatus() {
        return this.unlockStatus;
    }

    public void setCurScore(int curScore) {
        this.curScore = curScore;
    }

    public void setNeedScore(int needScore) {
        this.needScore = needScore;
    }

    public void setTargetShowLevel(ShowLevel targetShowLevel) {
        this.targetShowLevel = targetShowLevel;
    }

    public void setUnlockStatus(int unlockStatus) {
        this.unlockStatus = unlockStatus;
    }

    /**
     * The three ints are always written, even when they are 0. Tag 1 is written only when
     * targetShowLevel is non-null, so a default-built instance yields tags 0, 2 and 3.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.unlockStatus, 0);
        if (null != this.targetShowLevel) {
            _os.write(this.targetShowLevel, 1);
        }

        _os.write(this.curScore, 2);
        _os.write(this.needScore, 3);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Serializes with writeTo and puts the bytes into the Parcel as one array for createFromParcel
     * to read.
     */
    public void writeToParcel(Parcel _parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        _parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<ShowLevelGiftUnlock> CREATOR = new Creator<ShowLevelGiftUnlock>() {
        public ShowLevelGiftUnlock createFromParcel(Parcel _parcel) {
            byte[] _data = _parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            ShowLevelGiftUnlock _result = new ShowLevelGiftUnlock();
            _result.readFrom(_is);
            return _result;
        }

        public ShowLevelGiftUnlock[] newArray(int dim0) {
            return new ShowLevelGiftUnlock[dim0];
        }
    };
}
