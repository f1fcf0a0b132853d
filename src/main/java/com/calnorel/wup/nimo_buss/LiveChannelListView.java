/*
 * Describes one page of live-channel results as a JCE struct: room lists, paging state, game text
 * and several integer type codes, all converted to and from JCE binary by writeTo and readFrom. A
 * Parcelable round trip is layered on top: writeToParcel encodes through writeTo into one byte
 * array, and CREATOR decodes that array back through readFrom into a fresh instance. The tag
 * numbers 0 to 15 tie the two directions together, so writer and reader must agree on them. Static
 * prototype caches are shared by every instance and are filled on the first decode.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Every field has a fixed JCE tag, 0 through 15 in declaration order. writeTo, readFrom, display,
 * equals and hashCode all walk the fields in that order, so a new field needs a new tag and an
 * entry in each of them.
 */
public class LiveChannelListView extends JceStruct  implements Cloneable ,Parcelable {
/**
 * Field initializers run before this body, so each setter only stores the value already present. A
 * new instance therefore holds empty strings, zero ints and null lists and page control.
 */
public LiveChannelListView(){
        setLiveRoomViewList(this.liveRoomViewList);
        setPageControlView(this.pageControlView);
        setGameName(this.gameName);
        setLCID(this.LCID);
        setBg(this.bg);
        setCover(this.cover);
		setIntro(this.intro);
		setGameId(this.gameId);
		setGameAbbrList(this.gameAbbrList);
		setGameTitle(this.gameTitle);
		setGameDescription(this.gameDescription);
		setBusinessType(this.businessType);
		setTemplateType(this.templateType);
		setLiveRoomPKInfos(this.liveRoomPKInfos);
		setSubGameItemList(this.subGameItemList);
		setMultiRoomType(this.multiRoomType);
}
 /**
  * Shared by every instance and created only once, on the first readFrom; it is never written to
  * or assigned by a decode.
  */
 static ArrayList<LiveRoomView> liveRoomViewListCache;
 public ArrayList<LiveRoomView> liveRoomViewList = null;
public void setLiveRoomViewList(ArrayList<LiveRoomView>liveRoomViewList){
this.liveRoomViewList=liveRoomViewList;
}
public ArrayList<LiveRoomView> getLiveRoomViewList(){
return  this.liveRoomViewList;
}
static PageControlView pageControlViewCache;
public PageControlView pageControlView = null;
public void setPageControlView(PageControlView pageControlView){
this.pageControlView=pageControlView;
}
public PageControlView getPageControlView(){
return  this.pageControlView;
}
public String gameName = "";
public void setGameName(String gameName){
this.gameName=gameName;
}
public String getGameName(){
return  this.gameName;
}
public int LCID = 0;
public void setLCID(int LCID){
this.LCID=LCID;
}
public int getLCID(){
return  this.LCID;
}
public String bg = "";
public void setBg(String bg){
this.bg=bg;
}
public String getBg(){
return  this.bg;
}
public String cover = "";
public void setCover(String cover){
this.cover=cover;
}
public String getCover(){
return  this.cover;
}
public String intro = "";
public void setIntro(String intro){
this.intro=intro;
}
public String getIntro(){
return  this.intro;
}
public int gameId = 0;
public void setGameId(int gameId){
this.gameId=gameId;
}
public int getGameId(){
return  this.gameId;
}
static ArrayList<GameAbbr> gameAbbrListCache;
public ArrayList<GameAbbr> gameAbbrList = null;
public void setGameAbbrList(ArrayList<GameAbbr>gameAbbrList){
this.gameAbbrList=gameAbbrList;
}
public ArrayList<GameAbbr> getGameAbbrList(){
return  this.gameAbbrList;
}
public String gameTitle = "";
public void setGameTitle(String gameTitle){
this.gameTitle=gameTitle;
}
public String getGameTitle(){
return  this.gameTitle;
}
public String gameDescription = "";
public void setGameDescription(String gameDescription){
this.gameDescription=gameDescription;
}
public String getGameDescription(){
return  this.gameDescription;
}
public int businessType = 0;
public void setBusinessType(int businessType){
this.businessType=businessType;
}
public int getBusinessType(){
return  this.businessType;
}
public int templateType = 0;
public void setTemplateType(int templateType){
this.templateType=templateType;
}
public int getTemplateType(){
return  this.templateType;
}
static ArrayList<LiveRoomPKInfo> liveRoomPKInfosCache;
public ArrayList<LiveRoomPKInfo> liveRoomPKInfos = null;
public void setLiveRoomPKInfos(ArrayList<LiveRoomPKInfo>liveRoomPKInfos){
this.liveRoomPKInfos=liveRoomPKInfos;
}
public ArrayList<LiveRoomPKInfo> getLiveRoomPKInfos(){
return  this.liveRoomPKInfos;
}
static ArrayList<SubGameItem> subGameItemListCache;
public ArrayList<SubGameItem> subGameItemList = null;
public void setSubGameItemList(ArrayList<SubGameItem>subGameItemList){
this.subGameItemList=subGameItemList;
}
public ArrayList<SubGameItem> getSubGameItemList(){
return  this.subGameItemList;
}
public int multiRoomType = 0;
public void setMultiRoomType(int multiRoomType){
this.multiRoomType=multiRoomType;
}
public int getMultiRoomType(){
return  this.multiRoomType;
}
/**
 * Stores each argument through its setter with no copying, so the lists passed in are the same
 * objects held here. Any reference argument may be null, in which case writeTo leaves out that
 * tag.
 */
public LiveChannelListView(ArrayList<LiveRoomView> liveRoomViewList, PageControlView pageControlView, String gameName, int LCID, String bg, String cover, String intro, int gameId, ArrayList<GameAbbr> gameAbbrList, String gameTitle, String gameDescription, int businessType, int templateType, ArrayList<LiveRoomPKInfo> liveRoomPKInfos, ArrayList<SubGameItem> subGameItemList, int multiRoomType){
setLiveRoomViewList(liveRoomViewList);
setPageControlView(pageControlView);
setGameName(gameName);
setLCID(LCID);
setBg(bg);
setCover(cover);
setIntro(intro);
setGameId(gameId);
setGameAbbrList(gameAbbrList);
setGameTitle(gameTitle);
setGameDescription(gameDescription);
setBusinessType(businessType);
setTemplateType(templateType);
setLiveRoomPKInfos(liveRoomPKInfos);
setSubGameItemList(subGameItemList);
setMultiRoomType(multiRoomType);
}

/**
 * A null list, struct or string is skipped entirely, so the reader sees that tag as absent rather
 * than empty.
 */
public void writeTo(JceOutputStream jce_writeTo_os){
if (   null != this.liveRoomViewList) {
jce_writeTo_os.write((java.util.Collection<LiveRoomView>)this.liveRoomViewList, 0);
}
if (   null != this.pageControlView) {
jce_writeTo_os.write(this.pageControlView, 1);
}
if (   null != this.gameName) {
jce_writeTo_os.write(this.gameName, 2);
}
// The int fields LCID, gameId, businessType, templateType and multiRoomType have no null check and
// are written on every call, zero included.
jce_writeTo_os.write(this.LCID, 3);
if (   null != this.bg) {
jce_writeTo_os.write(this.bg, 4);
}
if (   null != this.cover) {
jce_writeTo_os.write(this.cover, 5);
}
if (   null != this.intro) {
jce_writeTo_os.write(this.intro, 6);
}
jce_writeTo_os.write(this.gameId, 7);
if (   null != this.gameAbbrList) {
jce_writeTo_os.write((java.util.Collection<GameAbbr>)this.gameAbbrList, 8);
}
if (   null != this.gameTitle) {
jce_writeTo_os.write(this.gameTitle, 9);
}
if (   null != this.gameDescription) {
jce_writeTo_os.write(this.gameDescription, 10);
}
jce_writeTo_os.write(this.businessType, 11);
jce_writeTo_os.write(this.templateType, 12);
if (   null != this.liveRoomPKInfos) {
jce_writeTo_os.write((java.util.Collection<LiveRoomPKInfo>)this.liveRoomPKInfos, 13);
}
if (   null != this.subGameItemList) {
jce_writeTo_os.write((java.util.Collection<SubGameItem>)this.subGameItemList, 14);
}
jce_writeTo_os.write(this.multiRoomType, 15);
}
/**
 * Rebuilds an instance from the single byte array that writeToParcel put into the parcel.
 */
static public final android.os.Parcelable.Creator<LiveChannelListView>  CREATOR  = new android.os.Parcelable.Creator<LiveChannelListView> (){
public LiveChannelListView createFromParcel(Parcel parcel) {
byte[] data= parcel.createByteArray();
JceInputStream  inputStream=new JceInputStream();
inputStream.warp(data);
// Starts from the no-arg defaults, so any tag missing from the data leaves that field at its
// default.
LiveChannelListView jce_data= new LiveChannelListView();
// Decoding must follow the same tag layout that writeTo produced.
jce_data.readFrom(inputStream);
return jce_data;
}
public LiveChannelListView[] newArray(int size) {
return new LiveChannelListView[size];
}
};
/**
 * Reads tags 0 to 15 with required set to false, so an absent tag does not fail the read.
 */
public void readFrom(JceInputStream jce_readFrom_is){
// the cached lists hold one prototype element that tells the stream which type to decode
if(null==liveRoomViewListCache){
liveRoomViewListCache = new  ArrayList<LiveRoomView>();
 LiveRoomView var_liveRoomViewListCache = new LiveRoomView();
liveRoomViewListCache.add(var_liveRoomViewListCache);
}
setLiveRoomViewList((ArrayList<LiveRoomView>) jce_readFrom_is.read(liveRoomViewListCache, 0, false));
if(null==pageControlViewCache){
pageControlViewCache = new  PageControlView();
}
setPageControlView((PageControlView) jce_readFrom_is.read(pageControlViewCache, 1, false));
setGameName(jce_readFrom_is.readString(2, false));
// The current field value is passed as the default that the stream gives back when tag 3 is
// absent. On a fresh instance that value is 0. The same pattern holds for tags 7, 11, 12 and 15.
setLCID(jce_readFrom_is.read(LCID, 3, false));
setBg(jce_readFrom_is.readString(4, false));
setCover(jce_readFrom_is.readString(5, false));
setIntro(jce_readFrom_is.readString(6, false));
setGameId(jce_readFrom_is.read(gameId, 7, false));
// The single blank GameAbbr element serves only as the element type; it is not the decoded
// content.
if(null==gameAbbrListCache){
gameAbbrListCache = new  ArrayList<GameAbbr>();
 GameAbbr var_gameAbbrListCache = new GameAbbr();
gameAbbrListCache.add(var_gameAbbrListCache);
}
setGameAbbrList((ArrayList<GameAbbr>) jce_readFrom_is.read(gameAbbrListCache, 8, false));
setGameTitle(jce_readFrom_is.readString(9, false));
setGameDescription(jce_readFrom_is.readString(10, false));
setBusinessType(jce_readFrom_is.read(businessType, 11, false));
setTemplateType(jce_readFrom_is.read(templateType, 12, false));
if(null==liveRoomPKInfosCache){
liveRoomPKInfosCache = new  ArrayList<LiveRoomPKInfo>();
 LiveRoomPKInfo var_liveRoomPKInfosCache = new LiveRoomPKInfo();
liveRoomPKInfosCache.add(var_liveRoomPKInfosCache);
}
setLiveRoomPKInfos((ArrayList<LiveRoomPKInfo>) jce_readFrom_is.read(liveRoomPKInfosCache, 13, false));
if(null==subGameItemListCache){
subGameItemListCache = new  ArrayList<SubGameItem>();
 SubGameItem var_subGameItemListCache = new SubGameItem();
subGameItemListCache.add(var_subGameItemListCache);
}
setSubGameItemList((ArrayList<SubGameItem>) jce_readFrom_is.read(subGameItemListCache, 14, false));
setMultiRoomType(jce_readFrom_is.read(multiRoomType, 15, false));
}

/**
 * Gives the Java class name, while className gives the struct name under the NimoBuss namespace.
 */
public String fullClassName() {
return "com.calnorel.wup.nimo_buss.LiveChannelListView";
}
public String className() {
return "NimoBuss.LiveChannelListView";
}
/**
 * Appends every field, labelled by name, at the indent level given. Null lists and structs are
 * passed through to JceDisplayer as they are.
 */
public void display(StringBuilder jce_display_sb, int jce_display_level){
JceDisplayer jce_display = new JceDisplayer(jce_display_sb, jce_display_level);
jce_display.display(this.liveRoomViewList, "liveRoomViewList");
jce_display.display(this.pageControlView, "pageControlView");
jce_display.display(this.gameName, "gameName");
jce_display.display(this.LCID, "LCID");
jce_display.display(this.bg, "bg");
jce_display.display(this.cover, "cover");
jce_display.display(this.intro, "intro");
jce_display.display(this.gameId, "gameId");
jce_display.display(this.gameAbbrList, "gameAbbrList");
jce_display.display(this.gameTitle, "gameTitle");
jce_display.display(this.gameDescription, "gameDescription");
jce_display.display(this.businessType, "businessType");
jce_display.display(this.templateType, "templateType");
jce_display.display(this.liveRoomPKInfos, "liveRoomPKInfos");
jce_display.display(this.subGameItemList, "subGameItemList");
jce_display.display(this.multiRoomType, "multiRoomType");
}

/**
 * Returning 0 declares that the parcel holds no file descriptors or other special objects.
 */
public int describeContents(){return 0;}
/**
 * Compares all sixteen fields through JceUtil.equals. Because of the getClass check, an instance
 * of a subclass never equals a LiveChannelListView.
 */
public  boolean equals(Object o){
if (this == o) {
return true;
}
if (o == null || getClass() != o.getClass()) {
return false;
}
LiveChannelListView t = (LiveChannelListView) o;
return (
JceUtil.equals(liveRoomViewList, t.liveRoomViewList) && JceUtil.equals(pageControlView, t.pageControlView) && JceUtil.equals(gameName, t.gameName) && JceUtil.equals(LCID, t.LCID) && JceUtil.equals(bg, t.bg) && JceUtil.equals(cover, t.cover) && JceUtil.equals(intro, t.intro) && JceUtil.equals(gameId, t.gameId) && JceUtil.equals(gameAbbrList, t.gameAbbrList) && JceUtil.equals(gameTitle, t.gameTitle) && JceUtil.equals(gameDescription, t.gameDescription) && JceUtil.equals(businessType, t.businessType) && JceUtil.equals(templateType, t.templateType) && JceUtil.equals(liveRoomPKInfos, t.liveRoomPKInfos) && JceUtil.equals(subGameItemList, t.subGameItemList) && JceUtil.equals(multiRoomType, t.multiRoomType) );
}

  /**
   * Delegates to super.clone and returns null if CloneNotSupportedException is thrown, so callers
   * receive null in that case.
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
 * Hashes the same sixteen fields as equals, in the same order, through Arrays.hashCode. Instances
 * that are equal therefore give the same hash.
 */
public   int hashCode(){
int _ret=0;
_ret = Arrays.hashCode(new  int[]{
JceUtil.hashCode(liveRoomViewList),JceUtil.hashCode(pageControlView),JceUtil.hashCode(gameName),JceUtil.hashCode(LCID),JceUtil.hashCode(bg),JceUtil.hashCode(cover),JceUtil.hashCode(intro),JceUtil.hashCode(gameId),JceUtil.hashCode(gameAbbrList),JceUtil.hashCode(gameTitle),JceUtil.hashCode(gameDescription),JceUtil.hashCode(businessType),JceUtil.hashCode(templateType),JceUtil.hashCode(liveRoomPKInfos),JceUtil.hashCode(subGameItemList),JceUtil.hashCode(multiRoomType)
	  }
);
return _ret;
}

/**
 * Writes the whole struct as one JCE-encoded byte array and ignores flags.
 * CREATOR.createFromParcel reads that array back with createByteArray.
 */
@Override
public void writeToParcel(Parcel parcel, int flags) {
 JceOutputStream  outputStream=new JceOutputStream();
 writeTo(outputStream);
 byte[] data= outputStream.toByteArray();
  parcel.writeByteArray(data);
}
}
