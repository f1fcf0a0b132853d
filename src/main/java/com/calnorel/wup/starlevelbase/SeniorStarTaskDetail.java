/*
 * Describes one senior-star task as a JCE struct of twelve fields under tags 0 to 11. The fields
 * cover ids and scores, a loop limit, a reward list, a title and a description with two
 * string-to-string maps, a state, a progress count, an end time and a current score. writeTo emits
 * the fields in tag order, skipping the five reference fields when null. readFrom decodes them by
 * the same tags with every field optional, using three static prototype collections to tell the
 * stream the element types. equals and hashCode cover all twelve fields, and the Parcelable
 * methods carry the struct as one JCE byte array.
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
import java.util.HashMap;
import java.util.Map;

public class SeniorStarTaskDetail extends JceStruct implements Cloneable, Parcelable {
  public int iId;
  public long lScore;
  public int iLoopLimit;
  public ArrayList<RewardInfo> vReward;
  public String sTitle;
  public Map<String,String> mTitleLang;
  public String sDesc;
  public Map<String,String> mDescLang;
  public int iState;
  public int iProgress;
  public long lEndTime;
  public long lCurScore;
  /**
   * Defaults are 0 for the numbers, null for vReward and both maps, and "" for sTitle and sDesc;
   * the setter calls that follow store the same values again. A default instance therefore still
   * writes both strings but not tags 3, 5 and 7.
   */
  public SeniorStarTaskDetail() {
    this.iId = 0;
    this.lScore = 0L;
    this.iLoopLimit = 0;
    this.vReward = null;
    this.sTitle = "";
    this.mTitleLang = null;
    this.sDesc = "";
    this.mDescLang = null;
    this.iState = 0;
    this.iProgress = 0;
    this.lEndTime = 0L;
    this.lCurScore = 0L;
    setIId(0);
    setLScore(lScore);
    setILoopLimit(iLoopLimit);
    setVReward(vReward);
    setSTitle(sTitle);
    setMTitleLang(mTitleLang);
    setSDesc(sDesc);
    setMDescLang(mDescLang);
    setIState(iState);
    setIProgress(iProgress);
    setLEndTime(lEndTime);
    setLCurScore(lCurScore);
  }

  public Object clone() {
    Object o = null;
    try {
      o = super.clone();
    } catch (CloneNotSupportedException e) {
    }
    return o;
  }

  /**
   * Arguments follow tag order 0 to 11. The list and maps are stored by reference without copying,
   * so later changes the caller makes to them show through in this struct.
   */
  public SeniorStarTaskDetail(int iId, long lScore, int iLoopLimit, ArrayList<RewardInfo> vReward, String sTitle, Map<String,String> mTitleLang, String sDesc, Map<String,String> mDescLang, int iState, int iProgress, long lEndTime, long lCurScore) {
    setIId(iId);
    setLScore(lScore);
    setILoopLimit(iLoopLimit);
    setVReward(vReward);
    setSTitle(sTitle);
    setMTitleLang(mTitleLang);
    setSDesc(sDesc);
    setMDescLang(mDescLang);
    setIState(iState);
    setIProgress(iProgress);
    setLEndTime(lEndTime);
    setLCurScore(lCurScore);
  }

  /**
   * Tags here must stay paired with those in readFrom. A default instance writes 9 of the 12 tags,
   * since only vReward, mTitleLang and mDescLang are null.
   */
  public void writeTo(JceOutputStream _os)   {
    _os.write(this.iId, 0);
    _os.write(this.lScore, 1);
    _os.write(this.iLoopLimit, 2);
    // Null collections and strings are left out entirely rather than written as empty values;
    // readFrom tolerates the gap because each read is optional.
    if(null != this.vReward){
      _os.write(this.vReward, 3);
    }
    if(null != this.sTitle){
      _os.write(this.sTitle, 4);
    }
    if(null != this.mTitleLang){
      _os.write(this.mTitleLang, 5);
    }
    if(null != this.sDesc){
      _os.write(this.sDesc, 6);
    }
    if(null != this.mDescLang){
      _os.write(this.mDescLang, 7);
    }
    _os.write(this.iState, 8);
    _os.write(this.iProgress, 9);
    _os.write(this.lEndTime, 10);
    _os.write(this.lCurScore, 11);
  }

  /**
   * These three statics are shared by all instances, filled once on the first readFrom and not
   * changed afterwards. Each holds one sample element, a RewardInfo or a String key with a String
   * value, only so the stream knows what element types to build.
   */
  static ArrayList<RewardInfo> cache_vReward;
  static Map<String,String> cache_mTitleLang;
  static Map<String,String> cache_mDescLang;
  public void readFrom(JceInputStream _is) {
    // Primitive reads pass the current field value as the fallback for an absent tag, so on a
    // freshly constructed instance a missing tag 0 leaves iId at 0.
    this.setIId(_is.read(this.iId, 0, false));
    this.setLScore(_is.read(this.lScore, 1, false));
    this.setILoopLimit(_is.read(this.iLoopLimit, 2, false));
    if (cache_vReward == null) {
      cache_vReward = new ArrayList<>();
      RewardInfo tmp_RewardInfo = new RewardInfo();
      cache_vReward.add(tmp_RewardInfo);
    }
    // The unchecked cast relies on the prototype list holding RewardInfo elements.
    this.setVReward((ArrayList<RewardInfo>)_is.read(cache_vReward, 3, false));
    // Strings are read by tag alone, with no current value passed as a fallback.
    this.setSTitle(_is.readString(4, false));
    if (cache_mTitleLang == null) {
      cache_mTitleLang = new HashMap<>();
      String __var_tmp_mTitleLang_0 = "";
      String __var_tmp_mTitleLang_1 = "";
      cache_mTitleLang.put(__var_tmp_mTitleLang_0, __var_tmp_mTitleLang_1);
    }
    // The cast to Map<String,String> matches the prototype's String key and String value.
    this.setMTitleLang((Map<String,String>)_is.read(cache_mTitleLang, 5, false));
    this.setSDesc(_is.readString(6, false));
    if (cache_mDescLang == null) {
      cache_mDescLang = new HashMap<>();
      String __var_tmp_mDescLang_0 = "";
      String __var_tmp_mDescLang_1 = "";
      cache_mDescLang.put(__var_tmp_mDescLang_0, __var_tmp_mDescLang_1);
    }
    this.setMDescLang((Map<String,String>)_is.read(cache_mDescLang, 7, false));
    // Tags 8 to 11 are primitives read the same way as tags 0 to 2.
    this.setIState(_is.read(this.iState, 8, false));
    this.setIProgress(_is.read(this.iProgress, 9, false));
    this.setLEndTime(_is.read(this.lEndTime, 10, false));
    this.setLCurScore(_is.read(this.lCurScore, 11, false));
  }

  public String className() {
    return "Nimo.SeniorStarTaskDetail";
  }

  public String fullClassName() {
    return "com.calnorel.wup.starlevelbase.SeniorStarTaskDetail";
  }

  public void display(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.display(this.iId, "iId");
    _ds.display(this.lScore, "lScore");
    _ds.display(this.iLoopLimit, "iLoopLimit");
    _ds.display(this.vReward, "vReward");
    _ds.display(this.sTitle, "sTitle");
    _ds.display(this.mTitleLang, "mTitleLang");
    _ds.display(this.sDesc, "sDesc");
    _ds.display(this.mDescLang, "mDescLang");
    _ds.display(this.iState, "iState");
    _ds.display(this.iProgress, "iProgress");
    _ds.display(this.lEndTime, "lEndTime");
    _ds.display(this.lCurScore, "lCurScore");
  }

  public boolean equals(Object o) {
    if (this == o)        return true;
    if (null == o)        return false;
    // The getClass check keeps subclass instances from comparing equal to this class.
    if (getClass() != o.getClass())            return false;
    SeniorStarTaskDetail tmp = (SeniorStarTaskDetail)o;
    // Each of the twelve fields is compared through JceUtil.equals, in tag order; all must match.
    return (true && JceUtil.equals(this.iId, tmp.iId))
     && (true && JceUtil.equals(this.lScore, tmp.lScore))
     && (true && JceUtil.equals(this.iLoopLimit, tmp.iLoopLimit))
     && (true && JceUtil.equals(this.vReward, tmp.vReward))
     && (true && JceUtil.equals(this.sTitle, tmp.sTitle))
     && (true && JceUtil.equals(this.mTitleLang, tmp.mTitleLang))
     && (true && JceUtil.equals(this.sDesc, tmp.sDesc))
     && (true && JceUtil.equals(this.mDescLang, tmp.mDescLang))
     && (true && JceUtil.equals(this.iState, tmp.iState))
     && (true && JceUtil.equals(this.iProgress, tmp.iProgress))
     && (true && JceUtil.equals(this.lEndTime, tmp.lEndTime))
     && (true && JceUtil.equals(this.lCurScore, tmp.lCurScore))
    ;
  }

  public int hashCode() {
    // Combines the per-field hashes of the same twelve fields that equals compares. Any field
    // added to or removed from one method must change in the other too.
    return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iId),JceUtil.hashCode(this.lScore),JceUtil.hashCode(this.iLoopLimit),JceUtil.hashCode(this.vReward),JceUtil.hashCode(this.sTitle),JceUtil.hashCode(this.mTitleLang),JceUtil.hashCode(this.sDesc),JceUtil.hashCode(this.mDescLang),JceUtil.hashCode(this.iState),JceUtil.hashCode(this.iProgress),JceUtil.hashCode(this.lEndTime),JceUtil.hashCode(this.lCurScore)});
  }

    public int getIId() {
        return iId;
    }

    public void setIId(int iId) {
        this.iId = iId;
    }

    public long getLScore() {
        return lScore;
    }

    public void setLScore(long lScore) {
        this.lScore = lScore;
    }

    public int getILoopLimit() {
        return iLoopLimit;
    }

    public void setILoopLimit(int iLoopLimit) {
        this.iLoopLimit = iLoopLimit;
    }

    public ArrayList<RewardInfo> getVReward() {
        return vReward;
    }

    public void setVReward(ArrayList<RewardInfo> vReward) {
        this.vReward = vReward;
    }

    public String getSTitle() {
        return sTitle;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public Map<String, String> getMTitleLang() {
        return mTitleLang;
    }

    public void setMTitleLang(Map<String, String> mTitleLang) {
        this.mTitleLang = mTitleLang;
    }

    public String getSDesc() {
        return sDesc;
    }

    public void setSDesc(String sDesc) {
        this.sDesc = sDesc;
    }

    public Map<String, String> getMDescLang() {
        return mDescLang;
    }

    public void setMDescLang(Map<String, String> mDescLang) {
        this.mDescLang = mDescLang;
    }

    public int getIState() {
        return iState;
    }

    public void setIState(int iState) {
        this.iState = iState;
    }

    public int getIProgress() {
        return iProgress;
    }

    public void setIProgress(int iProgress) {
        this.iProgress = iProgress;
    }

    public long getLEndTime() {
        return lEndTime;
    }

    public void setLEndTime(long lEndTime) {
        this.lEndTime = lEndTime;
    }

    public long getLCurScore() {
        return lCurScore;
    }

    public void setLCurScore(long lCurScore) {
        this.lCurScore = lCurScore;
    }


    public static final Parcelable.Creator<SeniorStarTaskDetail> CREATOR = new Parcelable.Creator<SeniorStarTaskDetail>() {

        // Decodes into a fresh default instance, so primitive fields whose tags are absent from
        // the bytes keep the constructor's zero values.
        public SeniorStarTaskDetail createFromParcel(Parcel _is) {
            byte[] _byte = _is.createByteArray();
            JceInputStream jce = new JceInputStream();
            jce.warp(_byte);
            SeniorStarTaskDetail _jr = new SeniorStarTaskDetail();
            _jr.readFrom(jce);
            return _jr;
        }

        public SeniorStarTaskDetail[] newArray(int size) {
            return new SeniorStarTaskDetail[size];
        }
    };


    /**
     * Returns 0 because the parcel carries only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }


    /**
     * The flag is unused; the full JCE encoding goes into the parcel as a single byte array for
     * createFromParcel to read back.
     */
    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream jce = new JceOutputStream();
        writeTo(jce);
        parcel.writeByteArray(jce.toByteArray());
    }
}
