/*
 * Holds the response fields country and state and serializes them in JCE form and through Android
 * Parcels. writeTo emits country at tag 0 and state at tag 1, and readFrom reads the same tag
 * numbers, so both methods must stay aligned. writeToParcel stores the JCE encoding as a byte
 * array, and CREATOR rebuilds an object from it via readFrom. Unlike the request structs, this
 * class holds no nested struct, so it needs no static decode template.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetFanActivitySwitchRsp extends JceStruct implements Cloneable, Parcelable {
  /**
   * The initializers already give country "" and state 0, so these lines leave those defaults in
   * place.
   */
  public GetFanActivitySwitchRsp() {
    this.country = "";
    this.state = 0;
    setCountry(this.country);
    setState(this.state);
  }
  
  public GetFanActivitySwitchRsp(String country, int state) {
    setCountry(country);
    setState(state);
  }
  
  public String className() {
    return "NimoBuss.GetFanActivitySwitchRsp";
  }
  
  /**
   * Returns null if super.clone throws CloneNotSupportedException.
   */
  public Object clone() {
    Object object = null;
    try {
      object = super.clone();
    } catch (CloneNotSupportedException e) {}
    return object;
  }
  
  public void display(StringBuilder builder, int level) {
    JceDisplayer jceDisplayer = new JceDisplayer(builder, level);
    jceDisplayer.display(this.country, "country");
    jceDisplayer.display(this.state, "state");
  }
  
  public boolean equals(Object obj) {
    if (this == obj)
      return true; 
    if (obj == null || getClass() != obj.getClass())
      return false; 
    if (!JceUtil.equals(this.country, ((GetFanActivitySwitchRsp)obj).country) || !JceUtil.equals(this.state, ((GetFanActivitySwitchRsp)obj).state))
      return false; 
    return true;
  }
  
  public String fullClassName() {
    return "com.calnorel.wup.nimo_buss.GetFanActivitySwitchRsp";
  }
  
  public String getCountry() {
    return this.country;
  }
  
  public int getState() {
    return this.state;
  }
  
  /**
   * Uses the same fields as equals. If country hashes to 10 and state to 1, Arrays.hashCode yields
   * 31*(31+10)+1 = 1272.
   */
  public int hashCode() {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.country), JceUtil.hashCode(this.state) });
  }
  
  public void readFrom(JceInputStream stream) {
    // Strings are read directly with readString, which takes no default value. state is read with
    // its current value as the fallback when tag 1 is absent.
    setCountry(stream.readString(0, false));
    setState(stream.read(this.state, 1, false));
  }
  
  public void setCountry(String country) {
    this.country = country;
  }
  
  public void setState(int state) {
    this.state = state;
  }
  
  public void writeTo(JceOutputStream stream) {
    // A null country is omitted from the encoding, while state is always written at tag 1.
    String str = this.country;
    if (str != null)
      stream.write(str, 0); 
    stream.write(this.state, 1);
  }
  
  public void writeToParcel(Parcel parcel, int flags) {
    JceOutputStream jceOutputStream = new JceOutputStream();
    writeTo(jceOutputStream);
    parcel.writeByteArray(jceOutputStream.toByteArray());
  }
  
  public static final Parcelable.Creator<GetFanActivitySwitchRsp> CREATOR = new Parcelable.Creator<GetFanActivitySwitchRsp>() {
      // Reverses writeToParcel: reads the byte array, wraps it, and fills a default instance
      // through readFrom.
      public GetFanActivitySwitchRsp createFromParcel(Parcel parcel) {
        byte[] data = parcel.createByteArray();
        JceInputStream jceInputStream = new JceInputStream();
        jceInputStream.warp(data);
        GetFanActivitySwitchRsp getFanActivitySwitchRsp = new GetFanActivitySwitchRsp();
        getFanActivitySwitchRsp.readFrom(jceInputStream);
        return getFanActivitySwitchRsp;
      }
      
      public GetFanActivitySwitchRsp[] newArray(int size) {
        return new GetFanActivitySwitchRsp[size];
      }
    };
  
  public int describeContents() {
    return 0;
  }
  
  public String country = "";
  
  public int state = 0;
}
