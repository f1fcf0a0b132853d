/*
 * Holds one star-level configuration entry as a JCE struct under tags 0 to 6. Its fields are a
 * level number, a score, a title and a description, a reward list, and a minimum and a maximum
 * score. writeTo and readFrom map each field to the same tag, omit the three reference fields when
 * null and treat every field as optional on read. A static one-element prototype list tells the
 * stream the reward element type. The Parcelable methods wrap that encoding in a single byte
 * array.
 */
package com.calnorel.wup.starlevelbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class StarLevelConfig extends JceStruct implements Cloneable, Parcelable {
  public int iLevel;
  public long lScore;
  public String sTitle;
  public String sDesc;
  public ArrayList<RewardInfo> vReward;
  public long lMinScore;
  public long lMaxScore;
  /**
   * Starts with zeros, "" for both strings and a null reward list; the setter calls then store the
   * same values again.
   */
  public StarLevelConfig() {
    this.iLevel = 0;
    this.lScore = 0L;
    this.sTitle = "";
    this.sDesc = "";
    this.vReward = null;
    this.lMinScore = 0L;
    this.lMaxScore = 0L;
    setILevel(0);
    setLScore(lScore);
    setSTitle(sTitle);
    setSDesc(sDesc);
    setVReward(vReward);
    setLMinScore(lMinScore);
    setLMaxScore(lMaxScore);
  }

  /**
   * If super.clone throws CloneNotSupportedException, null is returned instead of a copy.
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
   * Stores the arguments as given. Nothing checks that lMinScore is at most lMaxScore or how
   * either relates to lScore, and the reward list is kept by reference.
   */
  public StarLevelConfig(int iLevel, long lScore, String sTitle, String sDesc, ArrayList<RewardInfo> vReward, long lMinScore, long lMaxScore) {
    setILevel(iLevel);
    setLScore(lScore);
    setSTitle(sTitle);
    setSDesc(sDesc);
    setVReward(vReward);
    setLMinScore(lMinScore);
    setLMaxScore(lMaxScore);
  }

  /**
   * Null reference fields are skipped. For example, new StarLevelConfig(3, 100L, "t", "d", null,
   * 50L, 200L) writes tags 0, 1, 2, 3, 5 and 6 but not 4.
   */
  public void writeTo(JceOutputStream _os)   {
    _os.write(this.iLevel, 0);
    _os.write(this.lScore, 1);
    if(null != this.sTitle){
      _os.write(this.sTitle, 2);
    }
    if(null != this.sDesc){
      _os.write(this.sDesc, 3);
    }
    if(null != this.vReward){
      _os.write(this.vReward, 4);
    }
    _os.write(this.lMinScore, 5);
    _os.write(this.lMaxScore, 6);
  }


  /**
   * Shared by all instances and created once on the first readFrom. Its single RewardInfo exists
   * only to show the stream which element type to decode for tag 4.
   */
  static ArrayList<RewardInfo> cache_vReward;
  public void readFrom(JceInputStream _is) {
    // Each read passes false, so a missing tag does not fail the decode; the numeric reads use the
    // current field value as the fallback.
    this.setILevel(_is.read(this.iLevel, 0, false));
    this.setLScore(_is.read(this.lScore, 1, false));
    this.setSTitle(_is.readString(2, false));
    this.setSDesc(_is.readString(3, false));
    if (cache_vReward == null) {
      cache_vReward = new ArrayList<>();
      RewardInfo tmp_RewardInfo = new RewardInfo();
      cache_vReward.add(tmp_RewardInfo);
    }
    // The unchecked cast holds because the prototype list carries RewardInfo elements.
    this.setVReward((ArrayList<RewardInfo>)_is.read(cache_vReward, 4, false));
    this.setLMinScore(_is.read(this.lMinScore, 5, false));
    this.setLMaxScore(_is.read(this.lMaxScore, 6, false));
  }

  public String className() {
    return "Nimo.StarLevelConfig";
  }

  public String fullClassName() {
    return "com.calnorel.wup.starlevelbase.StarLevelConfig";
  }

  public void display(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.display(this.iLevel, "iLevel");
    _ds.display(this.lScore, "lScore");
    _ds.display(this.sTitle, "sTitle");
    _ds.display(this.sDesc, "sDesc");
    _ds.display(this.vReward, "vReward");
    _ds.display(this.lMinScore, "lMinScore");
    _ds.display(this.lMaxScore, "lMaxScore");
  }

  public boolean equals(Object o) {
    if (this == o)        return true;
    if (null == o)        return false;
    // Uses exact class comparison, so a subclass instance is never equal to a plain
    // StarLevelConfig.
    if (getClass() != o.getClass())            return false;
    StarLevelConfig tmp = (StarLevelConfig)o;
    return (true && JceUtil.equals(this.iLevel, tmp.iLevel))
     && (true && JceUtil.equals(this.lScore, tmp.lScore))
     && (true && JceUtil.equals(this.sTitle, tmp.sTitle))
     && (true && JceUtil.equals(this.sDesc, tmp.sDesc))
     && (true && JceUtil.equals(this.vReward, tmp.vReward))
     && (true && JceUtil.equals(this.lMinScore, tmp.lMinScore))
     && (true && JceUtil.equals(this.lMaxScore, tmp.lMaxScore))
    ;
  }

  public int hashCode() {
    // Hashes the same seven fields that equals compares, keeping the two methods consistent as
    // long as both lists change together.
    return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iLevel),JceUtil.hashCode(this.lScore),JceUtil.hashCode(this.sTitle),JceUtil.hashCode(this.sDesc),JceUtil.hashCode(this.vReward),JceUtil.hashCode(this.lMinScore),JceUtil.hashCode(this.lMaxScore)});
  }

    public int getILevel() {
        return iLevel;
    }

    public void setILevel(int iLevel) {
        this.iLevel = iLevel;
    }

    public long getLScore() {
        return lScore;
    }

    public void setLScore(long lScore) {
        this.lScore = lScore;
    }

    public String getSTitle() {
        return sTitle;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getSDesc() {
        return sDesc;
    }

    public void setSDesc(String sDesc) {
        this.sDesc = sDesc;
    }

    public ArrayList<RewardInfo> getVReward() {
        return vReward;
    }

    public void setVReward(ArrayList<RewardInfo> vReward) {
        this.vReward = vReward;
    }

    public long getLMinScore() {
        return lMinScore;
    }

    public void setLMinScore(long lMinScore) {
        this.lMinScore = lMinScore;
    }

    public long getLMaxScore() {
        return lMaxScore;
    }

    public void setLMaxScore(long lMaxScore) {
        this.lMaxScore = lMaxScore;
    }



    public static final Parcelable.Creator<StarLevelConfig> CREATOR = new Parcelable.Creator<StarLevelConfig>() {

        // Reads back the one byte array written by writeToParcel and decodes it into a new default
        // instance through readFrom.
        public StarLevelConfig createFromParcel(Parcel _is) {
            byte[] _byte = _is.createByteArray();
            JceInputStream jce = new JceInputStream();
            jce.warp(_byte);
            StarLevelConfig _jr = new StarLevelConfig();
            _jr.readFrom(jce);
            return _jr;
        }

        public StarLevelConfig[] newArray(int size) {
            return new StarLevelConfig[size];
        }
    };


    /**
     * Returns 0 because no file descriptors are written, only a byte array.
     */
    public int describeContents() {
        return 0;
    }


    /**
     * The flag is ignored; the whole struct travels as its JCE byte encoding.
     */
    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream jce = new JceOutputStream();
        writeTo(jce);
        parcel.writeByteArray(jce.toByteArray());
    }
}
