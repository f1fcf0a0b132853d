/*
 * Carries a change notice for one senior-star task as a JCE struct: a user id under tag 0, an
 * optional nested SeniorStarTaskDetail under tag 1 and a timestamp under tag 2. writeTo and
 * readFrom must use the same tag for each field. The Parcelable side reuses that encoding by
 * packing the whole struct into one byte array. A parcel round trip therefore runs writeToParcel
 * and writeTo, then createFromParcel, the no-argument constructor and readFrom.
 */
package com.calnorel.wup.starlevelbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SeniorStarTaskChgNotice extends JceStruct implements Cloneable, Parcelable {
  public long lUid;
  /**
   * May be null; writeTo then leaves tag 1 out of the stream.
   */
  public SeniorStarTaskDetail tTaskDetail;
  public long lTimeStamp;
  /**
   * Fields start at 0, null and 0. createFromParcel relies on these defaults before readFrom
   * overwrites them.
   */
  public SeniorStarTaskChgNotice() {
    this.lUid = 0L;
    this.tTaskDetail = null;
    this.lTimeStamp = 0L;
    setLUid(0L);
    setTTaskDetail(tTaskDetail);
    setLTimeStamp(lTimeStamp);
  }

  /**
   * If super.clone throws CloneNotSupportedException, the exception is swallowed and null is
   * returned, so callers must handle null as well as cast the Object.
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
   * Stores the arguments through the setters as given; a null detail is accepted and only drops
   * tag 1 when written.
   */
  public SeniorStarTaskChgNotice(long lUid, SeniorStarTaskDetail tTaskDetail, long lTimeStamp) {
    setLUid(lUid);
    setTTaskDetail(tTaskDetail);
    setLTimeStamp(lTimeStamp);
  }

  public void writeTo(JceOutputStream _os)   {
    _os.write(this.lUid, 0);
    // With no detail only tags 0 and 2 are written. For example, lUid 7, a null detail and
    // lTimeStamp 9 encode two fields.
    if(null != this.tTaskDetail){
      _os.write(this.tTaskDetail, 1);
    }
    _os.write(this.lTimeStamp, 2);
  }

  /**
   * Shared by every instance and created on the first readFrom call. It only serves as the
   * template that tells the stream which struct type to decode for tag 1.
   */
  static SeniorStarTaskDetail cache_tTaskDetail;
  public void readFrom(JceInputStream _is) {
    // Every read passes false, so an absent tag does not fail the decode; for the two longs the
    // current field value is passed as the fallback.
    this.setLUid(_is.read(this.lUid, 0, false));
    if (cache_tTaskDetail == null) {
      cache_tTaskDetail = new SeniorStarTaskDetail();
    }
    this.setTTaskDetail((SeniorStarTaskDetail)_is.read(cache_tTaskDetail, 1, false));
    this.setLTimeStamp(_is.read(this.lTimeStamp, 2, false));
  }

  public String className() {
    return "Nimo.SeniorStarTaskChgNotice";
  }

  public String fullClassName() {
    return "com.calnorel.wup.starlevelbase.SeniorStarTaskChgNotice";
  }

  public void display(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.display(this.lUid, "lUid");
    _ds.display(this.tTaskDetail, "tTaskDetail");
    _ds.display(this.lTimeStamp, "lTimeStamp");
  }

  public boolean equals(Object o) {
    if (this == o)        return true;
    if (null == o)        return false;
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // a plain one.
    if (getClass() != o.getClass())            return false;
    SeniorStarTaskChgNotice tmp = (SeniorStarTaskChgNotice)o;
    return (true && JceUtil.equals(this.lUid, tmp.lUid))
     && (true && JceUtil.equals(this.tTaskDetail, tmp.tTaskDetail))
     && (true && JceUtil.equals(this.lTimeStamp, tmp.lTimeStamp))
    ;
  }

  public int hashCode() {
    // Hashes the same three fields that equals compares; a field added to one must be added to the
    // other.
    return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid),JceUtil.hashCode(this.tTaskDetail),JceUtil.hashCode(this.lTimeStamp)});
  }

    public long getLUid() {
        return lUid;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public SeniorStarTaskDetail getTTaskDetail() {
        return tTaskDetail;
    }

    public void setTTaskDetail(SeniorStarTaskDetail tTaskDetail) {
        this.tTaskDetail = tTaskDetail;
    }

    public long getLTimeStamp() {
        return lTimeStamp;
    }

    public void setLTimeStamp(long lTimeStamp) {
        this.lTimeStamp = lTimeStamp;
    }

    public static final Parcelable.Creator<SeniorStarTaskChgNotice> CREATOR = new Parcelable.Creator<SeniorStarTaskChgNotice>() {

        public SeniorStarTaskChgNotice createFromParcel(Parcel _is) {
            // Expects exactly the single byte array that writeToParcel wrote, read back with
            // createByteArray.
            byte[] _byte = _is.createByteArray();
            JceInputStream jce = new JceInputStream();
            jce.warp(_byte);
            SeniorStarTaskChgNotice _jr = new SeniorStarTaskChgNotice();
            _jr.readFrom(jce);
            return _jr;
        }

        public SeniorStarTaskChgNotice[] newArray(int size) {
            return new SeniorStarTaskChgNotice[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * The flag is ignored; the parcel receives one byte array holding the full JCE encoding.
     */
    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream jce = new JceOutputStream();
        writeTo(jce);
        parcel.writeByteArray(jce.toByteArray());
    }
}
