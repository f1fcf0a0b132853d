/*
 * Holds the request parameters for a live-channel query: a nested BaseParam, game and locale
 * filters, paging values, a stream-status filter and a test flag. writeTo and readFrom encode it
 * as JCE tags 0 to 9. Parcelling wraps that encoding in a single byte array.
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

/**
 * Fields map to JCE tags 0 to 9 in declaration order, and every method lists them in that order.
 */
public class LiveChannelParam extends JceStruct  implements Cloneable ,Parcelable {
/**
 * Each setter stores the value already put there by its field initializer. A new instance
 * therefore has null baseParam, empty strings, zeros, liveStreamStatus 1 and innerTest false.
 */
public LiveChannelParam(){
        setBaseParam(this.baseParam);
        setGameType(this.gameType);
        setCountryCode(this.countryCode);
        setLanguage(this.language);
        setLcId(this.lcId);
        setGameAbbr(this.gameAbbr);
        setSize(this.size);
        setPageNum(this.pageNum);
        setLiveStreamStatus(this.liveStreamStatus);
        setInnerTest(this.innerTest);
}
 /**
  * Shared by every instance and created only once, on the first readFrom, as the type prototype
  * for tag 0.
  */
 static BaseParam baseParamCache;
 public BaseParam baseParam = null;
/**
 * 基础参数
 * **/ 
public void setBaseParam(BaseParam baseParam){
this.baseParam=baseParam;
}
public BaseParam getBaseParam(){
return  this.baseParam;
}
public long gameType = 0;
public void setGameType(long gameType){
this.gameType=gameType;
}
public long getGameType(){
return  this.gameType;
}
public String countryCode = "";
public void setCountryCode(String countryCode){
this.countryCode=countryCode;
}
public String getCountryCode(){
return  this.countryCode;
}
public String language = "";
public void setLanguage(String language){
this.language=language;
}
public String getLanguage(){
return  this.language;
}
public int lcId = 0;
public void setLcId(int lcId){
this.lcId=lcId;
}
public int getLcId(){
return  this.lcId;
}
public String gameAbbr = "";
public void setGameAbbr(String gameAbbr){
this.gameAbbr=gameAbbr;
}
public String getGameAbbr(){
return  this.gameAbbr;
}
public int size = 0;
public void setSize(int size){
this.size=size;
}
public int getSize(){
return  this.size;
}
public int pageNum = 0;
public void setPageNum(int pageNum){
this.pageNum=pageNum;
}
public int getPageNum(){
return  this.pageNum;
}
/**
 * The only non-zero default. A fresh instance decoded from data without tag 8 keeps the value 1,
 * because readFrom passes the current value as the fallback.
 */
public int liveStreamStatus = 1;
public void setLiveStreamStatus(int liveStreamStatus){
this.liveStreamStatus=liveStreamStatus;
}
public int getLiveStreamStatus(){
return  this.liveStreamStatus;
}
public boolean innerTest = false;
public void setInnerTest(boolean innerTest){
this.innerTest=innerTest;
}
public boolean getInnerTest(){
return  this.innerTest;
}
/**
 * Stores each argument unchanged. A null baseParam, countryCode, language or gameAbbr is then left
 * out by writeTo.
 */
public LiveChannelParam(BaseParam baseParam, long gameType, String countryCode, String language, int lcId, String gameAbbr, int size, int pageNum, int liveStreamStatus, boolean innerTest){
setBaseParam(baseParam);
setGameType(gameType);
setCountryCode(countryCode);
setLanguage(language);
setLcId(lcId);
setGameAbbr(gameAbbr);
setSize(size);
setPageNum(pageNum);
setLiveStreamStatus(liveStreamStatus);
setInnerTest(innerTest);
}

/**
 * Only the reference fields at tags 0, 2, 3 and 5 are null-checked and may be skipped. The
 * primitives at tags 1, 4 and 6 to 9 are written on every call.
 */
public void writeTo(JceOutputStream jce_writeTo_os){
if (   null != this.baseParam) {
jce_writeTo_os.write(this.baseParam, 0);
}
// gameType is a long, so it is written and read through the long overloads of the stream.
jce_writeTo_os.write(this.gameType, 1);
if (   null != this.countryCode) {
jce_writeTo_os.write(this.countryCode, 2);
}
if (   null != this.language) {
jce_writeTo_os.write(this.language, 3);
}
jce_writeTo_os.write(this.lcId, 4);
if (   null != this.gameAbbr) {
jce_writeTo_os.write(this.gameAbbr, 5);
}
jce_writeTo_os.write(this.size, 6);
jce_writeTo_os.write(this.pageNum, 7);
jce_writeTo_os.write(this.liveStreamStatus, 8);
jce_writeTo_os.write(this.innerTest, 9);
}
/**
 * Builds a default instance and lets readFrom overwrite it with whatever tags the parcel's byte
 * array contains.
 */
static public final android.os.Parcelable.Creator<LiveChannelParam>  CREATOR  = new android.os.Parcelable.Creator<LiveChannelParam> (){
public LiveChannelParam createFromParcel(Parcel parcel) {
byte[] data= parcel.createByteArray();
JceInputStream  inputStream=new JceInputStream();
inputStream.warp(data);
LiveChannelParam jce_data= new LiveChannelParam();
jce_data.readFrom(inputStream);
return jce_data;
}
public LiveChannelParam[] newArray(int size) {
return new LiveChannelParam[size];
}
};
/**
 * Every tag is read with required set to false, so a missing tag leaves the field at the value it
 * held before the call.
 */
public void readFrom(JceInputStream jce_readFrom_is){
// the cached instance tells the stream which struct type to decode
if(null==baseParamCache){
baseParamCache = new  BaseParam();
}
setBaseParam((BaseParam) jce_readFrom_is.read(baseParamCache, 0, false));
setGameType(jce_readFrom_is.read(gameType, 1, false));
setCountryCode(jce_readFrom_is.readString(2, false));
setLanguage(jce_readFrom_is.readString(3, false));
setLcId(jce_readFrom_is.read(lcId, 4, false));
setGameAbbr(jce_readFrom_is.readString(5, false));
setSize(jce_readFrom_is.read(size, 6, false));
setPageNum(jce_readFrom_is.read(pageNum, 7, false));
setLiveStreamStatus(jce_readFrom_is.read(liveStreamStatus, 8, false));
// Reads innerTest through the boolean overload, passing the current value as the fallback, which
// is false on a fresh instance.
setInnerTest(jce_readFrom_is.read(innerTest, 9, false));
}

public String fullClassName() {
return "com.calnorel.wup.nimo_buss.LiveChannelParam";
}
public String className() {
return "NimoBuss.LiveChannelParam";
}
public void display(StringBuilder jce_display_sb, int jce_display_level){
JceDisplayer jce_display = new JceDisplayer(jce_display_sb, jce_display_level);
jce_display.display(this.baseParam, "baseParam");
jce_display.display(this.gameType, "gameType");
jce_display.display(this.countryCode, "countryCode");
jce_display.display(this.language, "language");
jce_display.display(this.lcId, "lcId");
jce_display.display(this.gameAbbr, "gameAbbr");
jce_display.display(this.size, "size");
jce_display.display(this.pageNum, "pageNum");
jce_display.display(this.liveStreamStatus, "liveStreamStatus");
jce_display.display(this.innerTest, "innerTest");
}

public int describeContents(){return 0;}
/**
 * Compares all ten fields. With the getClass check, a subclass instance is never equal to this
 * class.
 */
public  boolean equals(Object o){
if (this == o) {
return true;
}
if (o == null || getClass() != o.getClass()) {
return false;
}
LiveChannelParam t = (LiveChannelParam) o;
return (
JceUtil.equals(baseParam, t.baseParam) && JceUtil.equals(gameType, t.gameType) && JceUtil.equals(countryCode, t.countryCode) && JceUtil.equals(language, t.language) && JceUtil.equals(lcId, t.lcId) && JceUtil.equals(gameAbbr, t.gameAbbr) && JceUtil.equals(size, t.size) && JceUtil.equals(pageNum, t.pageNum) && JceUtil.equals(liveStreamStatus, t.liveStreamStatus) && JceUtil.equals(innerTest, t.innerTest) );
}

  /**
   * Returns null if super.clone throws CloneNotSupportedException.
   */
  public Object clone() {
  Object o = null;
  try {
  o= super.clone();
  }catch (CloneNotSupportedException e) {
  }
  return o;
  }
/**
 * Combines the per-field hashes of the same ten fields that equals compares, keeping hashCode
 * consistent with equals.
 */
public   int hashCode(){
int _ret=0;
_ret = Arrays.hashCode(new  int[]{
JceUtil.hashCode(baseParam),JceUtil.hashCode(gameType),JceUtil.hashCode(countryCode),JceUtil.hashCode(language),JceUtil.hashCode(lcId),JceUtil.hashCode(gameAbbr),JceUtil.hashCode(size),JceUtil.hashCode(pageNum),JceUtil.hashCode(liveStreamStatus),JceUtil.hashCode(innerTest)
	  }
);
return _ret;
}

/**
 * Encodes through writeTo and stores the bytes as one array, which CREATOR reads back with
 * createByteArray.
 */
@Override
public void writeToParcel(Parcel parcel, int flags) {
 JceOutputStream  outputStream=new JceOutputStream();
 writeTo(outputStream);
 byte[] data= outputStream.toByteArray();
  parcel.writeByteArray(data);
}
}
