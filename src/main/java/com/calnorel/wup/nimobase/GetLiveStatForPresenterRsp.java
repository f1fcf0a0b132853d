/*
 * Reply holding a result code, a nested GetLiveStatRsp and a time zone string, encoded as JCE tags
 * 0, 1 and 2. readFrom must use the same tag numbers that writeTo writes, and equals, hashCode and
 * display use the same three fields.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetLiveStatForPresenterRsp extends JceStruct
  implements Cloneable
{
  /**
   * Shared by all instances and built on the first readFrom; it is passed to stream.read as the
   * GetLiveStatRsp type for tag 1.
   */
  static GetLiveStatRsp cache_tStat;
  public int iCode = 0;
  public String sTimeZone = "";
  public GetLiveStatRsp tStat = null;

  /**
   * Setters receive the initializer values, leaving code 0, a null tStat and an empty time zone.
   */
  public GetLiveStatForPresenterRsp()
  {
    setICode(this.iCode);
    setTStat(this.tStat);
    setSTimeZone(this.sTimeZone);
  }

  public GetLiveStatForPresenterRsp(int iCode, GetLiveStatRsp tStat, String sTimeZone)
  {
    setICode(iCode);
    setTStat(tStat);
    setSTimeZone(sTimeZone);
  }

  public String className()
  {
    return "Nimo.GetLiveStatForPresenterRsp";
  }

  /**
   * The clone shares the nested tStat with the original, since Object.clone copies references.
   */
  public Object clone()
  {
    Object o = null;
    try
    {
      o = super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // not reached: the class is Cloneable
    }
    return o;
  }

  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.iCode, "iCode");
    displayer.display(this.tStat, "tStat");
    displayer.display(this.sTimeZone, "sTimeZone");
  }

  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if ((o == null) || (getClass() != o.getClass()))
      return false;
    GetLiveStatForPresenterRsp other = (GetLiveStatForPresenterRsp)o;
    return (JceUtil.equals(this.iCode, other.iCode)) && (JceUtil.equals(this.tStat, other.tStat)) && (JceUtil.equals(this.sTimeZone, other.sTimeZone));
  }

  public String fullClassName()
  {
    return "GetLiveStatForPresenterRsp";
  }

  public int getICode()
  {
    return this.iCode;
  }

  public String getSTimeZone()
  {
    return this.sTimeZone;
  }

  public GetLiveStatRsp getTStat()
  {
    return this.tStat;
  }

  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.tStat), JceUtil.hashCode(this.sTimeZone) });
  }

  public void readFrom(JceInputStream stream)
  {
    setICode(stream.read(this.iCode, 0, false));
    if (cache_tStat == null)
      cache_tStat = new GetLiveStatRsp();
    // tStat is decoded before sTimeZone, following tag 1 then tag 2.
    setTStat((GetLiveStatRsp)stream.read(cache_tStat, 1, false));
    setSTimeZone(stream.readString(2, false));
  }

  public void setICode(int iCode)
  {
    this.iCode = iCode;
  }

  public void setSTimeZone(String sTimeZone)
  {
    this.sTimeZone = sTimeZone;
  }

  public void setTStat(GetLiveStatRsp tStat)
  {
    this.tStat = tStat;
  }

  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.iCode, 0);
    // A null tStat or a null time zone is skipped, so only the code at tag 0 is written on every
    // call.
    if (this.tStat != null)
      stream.write(this.tStat, 1);
    if (this.sTimeZone != null)
      stream.write(this.sTimeZone, 2);
  }
}
