/*
 * Holds an int iCode and a list of RedDotCfg entries, encoded as JCE tags 0 and 1 and carried
 * through Android Parcels as those JCE bytes. writeTo always writes iCode but writes the list only
 * when it is non-null. readFrom reads both tags as optional, in the same order. writeToParcel and
 * CREATOR wrap writeTo and readFrom around one byte array, so any tag change must be made in both
 * methods.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

  public class GetRedDotConfigRsp
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<GetRedDotConfigRsp> CREATOR = new Parcelable.Creator<GetRedDotConfigRsp>() {
	public GetRedDotConfigRsp createFromParcel(Parcel paramParcel) {
      Parcel localParcel = paramParcel;
      byte[] arrayOfByte = localParcel.createByteArray();
      JceInputStream localJceInputStream = new JceInputStream();
      localJceInputStream.warp(arrayOfByte);
      GetRedDotConfigRsp localGetRedDotConfigRsp = new GetRedDotConfigRsp();
      localGetRedDotConfigRsp.readFrom(localJceInputStream);
      return localGetRedDotConfigRsp;
      }
    
    public GetRedDotConfigRsp[] newArray(int size) {
      return new GetRedDotConfigRsp[size];
    }
  };
  /**
   * Built on the first readFrom with exactly one RedDotCfg, which the stream uses as the element
   * template when decoding tag 1. It is static, so every instance shares it.
   */
  static ArrayList<RedDotCfg> cache_vRedDotCfg;
  public int iCode = 0;
  public ArrayList<RedDotCfg> vRedDotCfg = null;
  
  /**
   * Passes the fields their own initial values, so a new object keeps iCode 0 and a null list.
   */
  public GetRedDotConfigRsp() {
    setICode(this.iCode);
    setVRedDotCfg(this.vRedDotCfg);
  }
  
  public GetRedDotConfigRsp(int iCode, ArrayList<RedDotCfg> vRedDotCfg) {
    setICode(iCode);
    setVRedDotCfg(vRedDotCfg);
  }
  
  public Object clone() {
    // Stays null, and is returned as null, only if super.clone throws CloneNotSupportedException.
    Object localObject = null;
    try {
      Object localClone = super.clone();
      localObject = localClone;
      return localObject;
    } catch (CloneNotSupportedException localCloneNotSupportedException) {}
    return localObject;
  }
  
  public String className() { return "Nimo.GetRedDotConfigRsp"; }
  
  public int describeContents() { return 0; }
  
  public void display(StringBuilder paramStringBuilder, int level) {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, level);
    localJceDisplayer.display(this.iCode, "iCode");
    localJceDisplayer.display(this.vRedDotCfg, "vRedDotCfg");
  }
  
  public boolean equals(Object paramObject) {
    if (this == paramObject)
        return true;
      if ((paramObject == null) || (getClass() != paramObject.getClass())) {
        return false;
      }
    GetRedDotConfigRsp localGetRedDotConfigRsp = (GetRedDotConfigRsp)paramObject;
      if (!JceUtil.equals(this.iCode, localGetRedDotConfigRsp.iCode)) {
        return false;
      }
      if (!JceUtil.equals(this.vRedDotCfg, localGetRedDotConfigRsp.vRedDotCfg)) {
          return false;
      }
    return true;
  }
  
  public String fullClassName() { return "com.duowan.NimoStreamer.GetRedDotConfigRsp"; }
  
  public int getICode() { return this.iCode; }
  
  public ArrayList<RedDotCfg> getVRedDotCfg() { return this.vRedDotCfg; }
  
  /**
   * Let a be the iCode hash and b the list hash. Arrays.hashCode folds them as 31*(31+a)+b = 961 +
   * 31a + b, so swapping the two values changes the result. equals checks the same two fields.
   */
  public int hashCode() {
    int arrayOfInt[] = new int[2];
    int i = JceUtil.hashCode(this.iCode);
    arrayOfInt[0] = i;
    i = JceUtil.hashCode(this.vRedDotCfg);
    arrayOfInt[1] = i;
    return Arrays.hashCode(arrayOfInt);
  }
  
  public void readFrom(JceInputStream paramJceInputStream) {
    int i = this.iCode;
    // The current iCode is passed as the default for this read. On an object made by CREATOR that
    // default is 0.
    int j = paramJceInputStream.read(i, 0, false);
    setICode(j);
    if (cache_vRedDotCfg == null)
    {
      cache_vRedDotCfg = new ArrayList();
      RedDotCfg localRedDotCfg = new RedDotCfg();
      cache_vRedDotCfg.add(localRedDotCfg);
    }
    ArrayList localArrayList = cache_vRedDotCfg;
    // Tag 1 is read as optional. The raw result is cast back to ArrayList before it is stored.
    Object localResult = paramJceInputStream.read(localArrayList, 1, false);
    setVRedDotCfg((ArrayList)localResult);
  }
  
  public void setICode(int iCode) {  this.iCode = iCode; }
  
  public void setVRedDotCfg(ArrayList<RedDotCfg> vRedDotCfg) { this.vRedDotCfg = vRedDotCfg; }
  
  public void writeTo(JceOutputStream paramJceOutputStream) {
    int i = this.iCode;
    // iCode is written even when it is 0, unlike the list, which is left out of tag 1 when null.
    paramJceOutputStream.write(i, 0);
    ArrayList localArrayList = this.vRedDotCfg;
    if (localArrayList != null)
    {
      localArrayList = this.vRedDotCfg;
      paramJceOutputStream.write(localArrayList, 1);
    }
  }
  
  public void writeToParcel(Parcel paramParcel, int flags) {
    JceOutputStream localJceOutputStream = new JceOutputStream();
    writeTo(localJceOutputStream);
    byte[] arrayOfByte = localJceOutputStream.toByteArray();
    paramParcel.writeByteArray(arrayOfByte);
  }
}
