/*
 * Holds one response record of fourteen fields: a nested struct, two lists of nested structs, four
 * integers and eight strings. writeTo and readFrom map each field to a fixed JCE tag from 0 to 13,
 * and the Parcelable methods reuse them by carrying the JCE bytes as a single byte array. Decoding
 * the nested struct and both lists draws on static template objects that readFrom creates on first
 * use and then shares with every later call on any instance. equals, hashCode and display walk the
 * same fourteen fields in tag order.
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

public class GameTypeLiveRoomRsp extends JceStruct implements Cloneable, Parcelable
{
	/**
	 * Reference fields start null or empty; writeTo skips any that are null, so their tags do not
	 * appear in the encoded bytes.
	 */
	public PageControlView pageControlView = null;
	public ArrayList<LiveRoomView> liveRoomViewList = null;
	public int lcid = 0;
	public long gameType = 0L;
	public String gameName = "";
	public String cover = "";
	public String bg = "";
	public String gameTitle = "";
	public String gameDescription = "";
	public int businessType = 0;
	public int templateType = 0;
	public String intro = "";
	public ArrayList<GameAbbr> gameAbbrList = null;
	public String recommendRegion = "";

	/**
	 * Passes each field's own initial value back through its setter, so a new instance holds null
	 * for the struct and both lists, zero for the numbers and empty strings for the text fields;
	 * CREATOR decodes into an instance in this state.
	 */
	public GameTypeLiveRoomRsp() {
		this.setPageControlView(this.pageControlView);
		this.setLiveRoomViewList(this.liveRoomViewList);
		this.setLcid(this.lcid);
		this.setGameType(this.gameType);
		this.setGameName(this.gameName);
		this.setCover(this.cover);
		this.setBg(this.bg);
		this.setGameTitle(this.gameTitle);
		this.setGameDescription(this.gameDescription);
		this.setBusinessType(this.businessType);
		this.setTemplateType(this.templateType);
		this.setIntro(this.intro);
		this.setGameAbbrList(this.gameAbbrList);
		this.setRecommendRegion(this.recommendRegion);
	}

	/**
	 * Stores every argument as given, without copying the lists or checking for null, so a
	 * caller's later change to a passed list shows through this object.
	 */
	public GameTypeLiveRoomRsp(PageControlView pageControlView, ArrayList<LiveRoomView> liveRoomViewList, int lcid, long gameType, String gameName, String cover, String bg, String gameTitle, String gameDescription, int businessType, int templateType, String intro, ArrayList<GameAbbr> gameAbbrList, String recommendRegion) {
		this.setPageControlView(pageControlView);
		this.setLiveRoomViewList(liveRoomViewList);
		this.setLcid(lcid);
		this.setGameType(gameType);
		this.setGameName(gameName);
		this.setCover(cover);
		this.setBg(bg);
		this.setGameTitle(gameTitle);
		this.setGameDescription(gameDescription);
		this.setBusinessType(businessType);
		this.setTemplateType(templateType);
		this.setIntro(intro);
		this.setGameAbbrList(gameAbbrList);
		this.setRecommendRegion(recommendRegion);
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
	 * Appends each field with its name at the given indent level, in the same order as the tags.
	 */
	public void display(StringBuilder builder, int level) {
		JceDisplayer displayer = new JceDisplayer(builder, level);
		displayer.display(this.pageControlView, "pageControlView");
		displayer.display(this.liveRoomViewList, "liveRoomViewList");
		displayer.display(this.lcid, "lcid");
		displayer.display(this.gameType, "gameType");
		displayer.display(this.gameName, "gameName");
		displayer.display(this.cover, "cover");
		displayer.display(this.bg, "bg");
		displayer.display(this.gameTitle, "gameTitle");
		displayer.display(this.gameDescription, "gameDescription");
		displayer.display(this.businessType, "businessType");
		displayer.display(this.templateType, "templateType");
		displayer.display(this.intro, "intro");
		displayer.display(this.gameAbbrList, "gameAbbrList");
		displayer.display(this.recommendRegion, "recommendRegion");
	}

	public String className() {
		return "NimoBuss.GameTypeLiveRoomRsp";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.GameTypeLiveRoomRsp";
	}

	/**
	 * Requires the exact same runtime class, so a subclass instance never equals this type; the
	 * nested conditional compares fields in declaration order, returns false at the first mismatch
	 * and reaches true only when all fourteen match under JceUtil.equals.
	 */
	public boolean equals(Object o) {
		if(this == o) {
			return true;
		} else if(null == o) {
			return false;
		} else if(this.getClass() != o.getClass()) {
			return false;
		} else {
			GameTypeLiveRoomRsp other = (GameTypeLiveRoomRsp)o;
			return !JceUtil.equals(this.pageControlView, other.pageControlView)?false:(!JceUtil.equals(this.liveRoomViewList, other.liveRoomViewList)?false:(!JceUtil.equals(this.lcid, other.lcid)?false:(!JceUtil.equals(this.gameType, other.gameType)?false:(!JceUtil.equals(this.gameName, other.gameName)?false:(!JceUtil.equals(this.cover, other.cover)?false:(!JceUtil.equals(this.bg, other.bg)?false:(!JceUtil.equals(this.gameTitle, other.gameTitle)?false:(!JceUtil.equals(this.gameDescription, other.gameDescription)?false:(!JceUtil.equals(this.businessType, other.businessType)?false:(!JceUtil.equals(this.templateType, other.templateType)?false:(!JceUtil.equals(this.intro, other.intro)?false:(!JceUtil.equals(this.gameAbbrList, other.gameAbbrList)?false:JceUtil.equals(this.recommendRegion, other.recommendRegion)))))))))))));
		}
	}

	/**
	 * Builds one JceUtil hash per field over the same fourteen fields equals compares and folds
	 * them with Arrays.hashCode, so adding or removing a field means changing both methods
	 * together.
	 */
	public int hashCode() {
		int[] hashes = new int[]{JceUtil.hashCode(this.pageControlView), JceUtil.hashCode(this.liveRoomViewList), JceUtil.hashCode(this.lcid), JceUtil.hashCode(this.gameType), JceUtil.hashCode(this.gameName), JceUtil.hashCode(this.cover), JceUtil.hashCode(this.bg), JceUtil.hashCode(this.gameTitle), JceUtil.hashCode(this.gameDescription), JceUtil.hashCode(this.businessType), JceUtil.hashCode(this.templateType), JceUtil.hashCode(this.intro), JceUtil.hashCode(this.gameAbbrList), JceUtil.hashCode(this.recommendRegion)};
		return Arrays.hashCode(hashes);
	}

	/**
	 * Encodes the whole struct through writeTo and writes it as one byte array; flags is not
	 * consulted, and CREATOR reads the array back with createByteArray.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream stream = new JceOutputStream();
		this.writeTo(stream);
		parcel.writeByteArray(stream.toByteArray());
	}

	/**
	 * Returns 0 because the parcel carries only a byte array and no file descriptors.
	 */
	public int describeContents() {
		return 0;
	}

	/**
	 * Rebuilds an instance from a parcel written by writeToParcel by reading the byte array,
	 * wrapping it in a JceInputStream and decoding it into a newly constructed instance through
	 * readFrom.
	 */
	public static final Creator<GameTypeLiveRoomRsp> CREATOR = new Creator<GameTypeLiveRoomRsp>() {
		public GameTypeLiveRoomRsp createFromParcel(Parcel parcel) {
			byte[] bytes = parcel.createByteArray();
			JceInputStream stream = new JceInputStream();
			stream.warp(bytes);
			GameTypeLiveRoomRsp rsp = new GameTypeLiveRoomRsp();
			rsp.readFrom(stream);
			return rsp;
		}

		public GameTypeLiveRoomRsp[] newArray(int size) {
			return new GameTypeLiveRoomRsp[size];
		}
	};

	/**
	 * Decodes tags 0 through 13 in the order writeTo writes them; every read is optional (the
	 * false argument), so a missing tag does not stop decoding. Numeric reads pass the field's
	 * current value as the fallback for a missing tag, while string reads take only the tag.
	 */
	public void readFrom(JceInputStream stream) {
		// Built once and then reused as the template for reading the nested struct at tag 0.
		if(null == cache_pageControlView) {
			cache_pageControlView = new PageControlView();
		}

		this.setPageControlView((PageControlView)stream.read(cache_pageControlView, 0, false));
		// The shared list gets one element so the list read at tag 1 has an element type to decode
		// entries into; it is created once and shared by all instances.
		if(null == cache_liveRoomViewList) {
			cache_liveRoomViewList = new ArrayList();
			LiveRoomView view = new LiveRoomView();
			cache_liveRoomViewList.add(view);
		}

		this.setLiveRoomViewList((ArrayList)stream.read(cache_liveRoomViewList, 1, false));
		this.setLcid(stream.read(this.lcid, 2, false));
		this.setGameType(stream.read(this.gameType, 3, false));
		this.setGameName(stream.readString(4, false));
		this.setCover(stream.readString(5, false));
		this.setBg(stream.readString(6, false));
		this.setGameTitle(stream.readString(7, false));
		this.setGameDescription(stream.readString(8, false));
		this.setBusinessType(stream.read(this.businessType, 9, false));
		this.setTemplateType(stream.read(this.templateType, 10, false));
		this.setIntro(stream.readString(11, false));
		// Same pattern for tag 12: one placeholder element gives the list read its element type.
		if(null == cache_gameAbbrList) {
			cache_gameAbbrList = new ArrayList();
			GameAbbr abbr = new GameAbbr();
			cache_gameAbbrList.add(abbr);
		}

		this.setGameAbbrList((ArrayList)stream.read(cache_gameAbbrList, 12, false));
		this.setRecommendRegion(stream.readString(13, false));
	}

	/**
	 * Writes fields in ascending tag order. The numeric fields at tags 2, 3, 9 and 10 are always
	 * written; the struct, both lists and the strings only when non-null. For example, if cover
	 * alone is null, tags 0 to 4 and 6 to 13 are emitted.
	 */
	public void writeTo(JceOutputStream stream) {
		if(this.pageControlView != null) {
			stream.write(this.pageControlView, 0);
		}

		if(this.liveRoomViewList != null) {
			stream.write(this.liveRoomViewList, 1);
		}

		stream.write(this.lcid, 2);
		stream.write(this.gameType, 3);
		if(this.gameName != null) {
			stream.write(this.gameName, 4);
		}

		if(this.cover != null) {
			stream.write(this.cover, 5);
		}

		if(this.bg != null) {
			stream.write(this.bg, 6);
		}

		if(this.gameTitle != null) {
			stream.write(this.gameTitle, 7);
		}

		if(this.gameDescription != null) {
			stream.write(this.gameDescription, 8);
		}

		stream.write(this.businessType, 9);
		stream.write(this.templateType, 10);
		if(this.intro != null) {
			stream.write(this.intro, 11);
		}

		if(this.gameAbbrList != null) {
			stream.write(this.gameAbbrList, 12);
		}

		if(this.recommendRegion != null) {
			stream.write(this.recommendRegion, 13);
		}

	}

	/**
	 * Template objects shared by every instance and filled lazily by readFrom on its first call.
	 */
	static ArrayList<LiveRoomView> cache_liveRoomViewList;
	static ArrayList<GameAbbr> cache_gameAbbrList;
	static PageControlView cache_pageControlView;

    /**
     * Plain accessors with no validation or copying; the constructors and readFrom route every
     * assignment through these setters.
     */
    public PageControlView getPageControlView() { 
    	return pageControlView;  
    } 
    public void setPageControlView(PageControlView pageControlView) { 
    	this.pageControlView = pageControlView;  
    } 
    public ArrayList<LiveRoomView> getLiveRoomViewList() { 
    	return liveRoomViewList;  
    } 
    public void setLiveRoomViewList(ArrayList<LiveRoomView> liveRoomViewList) { 
    	this.liveRoomViewList = liveRoomViewList;  
    } 
    public int getLcid() { 
    	return lcid;  
    } 
    public void setLcid(int lcid) { 
    	this.lcid = lcid;  
    } 
    public long getGameType() { 
    	return gameType;  
    } 
    public void setGameType(long gameType) { 
    	this.gameType = gameType;  
    } 
    public String getGameName() { 
    	return gameName;  
    } 
    public void setGameName(String gameName) { 
    	this.gameName = gameName;  
    } 
    public String getCover() { 
    	return cover;  
    } 
    public void setCover(String cover) { 
    	this.cover = cover;  
    } 
    public String getBg() { 
    	return bg;  
    } 
    public void setBg(String bg) { 
    	this.bg = bg;  
    } 
    public String getGameTitle() { 
    	return gameTitle;  
    } 
    public void setGameTitle(String gameTitle) { 
    	this.gameTitle = gameTitle;  
    } 
    public String getGameDescription() { 
    	return gameDescription;  
    } 
    public void setGameDescription(String gameDescription) { 
    	this.gameDescription = gameDescription;  
    } 
    public int getBusinessType() { 
    	return businessType;  
    } 
    public void setBusinessType(int businessType) { 
    	this.businessType = businessType;  
    } 
    public int getTemplateType() { 
    	return templateType;  
    } 
    public void setTemplateType(int templateType) { 
    	this.templateType = templateType;  
    } 
    public String getIntro() { 
    	return intro;  
    } 
    public void setIntro(String intro) { 
    	this.intro = intro;  
    } 
    public ArrayList<GameAbbr> getGameAbbrList() { 
    	return gameAbbrList;  
    } 
    public void setGameAbbrList(ArrayList<GameAbbr> gameAbbrList) { 
    	this.gameAbbrList = gameAbbrList;  
    } 
    public String getRecommendRegion() { 
    	return recommendRegion;  
    } 
    public void setRecommendRegion(String recommendRegion) { 
    	this.recommendRegion = recommendRegion;  
    } 

}
