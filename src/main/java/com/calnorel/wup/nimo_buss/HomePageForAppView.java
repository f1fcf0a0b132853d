/*
 * Holds one home-page response: banners, game entries, two lists of recommend modules, top tabs,
 * ad entities, an LCID number, a region code and a test-group string. These are stored as a JCE
 * struct so they can be written to and read from a tagged binary stream and carried through
 * Android Parcels. readFrom and writeTo share the tag numbers 0 to 8, one per field, and the
 * Parcel path wraps that same encoding in a byte array. equals, hashCode and display all walk the
 * nine fields in the same tag order.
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

public class HomePageForAppView extends JceStruct implements Cloneable,Parcelable
{

	public ArrayList<BannerView> bannerViewList = null;
	public ArrayList<RecommendGameEntity> gameDetailList = null;
	public ArrayList<RecommendModuleView> recommendModuleViewList = null;
	public int LCID = 0;
	public ArrayList<TopTabView> topTabList = null;
	public String regionCode = "";
	public String hotAbTestGroup = "";
	public ArrayList<RecommendModuleView> backupRecommendModuleViewList = null;
	public ArrayList<AdsEntity> AdsEntityList = null;

	/**
	 * Passes each field's declared default through its setter, so a fresh instance has null lists,
	 * empty strings and LCID 0; writing such an instance emits only tags 3, 5 and 6.
	 */
	public HomePageForAppView()
	{
		setBannerViewList(bannerViewList);
		setGameDetailList(gameDetailList);
		setRecommendModuleViewList(recommendModuleViewList);
		setLCID(LCID);
		setTopTabList(topTabList);
		setRegionCode(regionCode);
		setHotAbTestGroup(hotAbTestGroup);
		setBackupRecommendModuleViewList(backupRecommendModuleViewList);
		setAdsEntityList(AdsEntityList);
	}


	/**
	 * Requires the exact same runtime class, so a subclass instance is never equal to this one;
	 * the nine fields are then compared pairwise through JceUtil, and the chain stops at the first
	 * mismatch.
	 */
	public boolean equals(Object o)
	{
		if (this == o) {
			return true;
		}
		if ((o == null) || (getClass() != o.getClass())) {
			return false;
		}
		HomePageForAppView t = (HomePageForAppView) o;
		return (JceUtil.equals(this.bannerViewList, t.bannerViewList)) && (JceUtil.equals(this.gameDetailList, t.gameDetailList)) && (JceUtil.equals(this.recommendModuleViewList, t.recommendModuleViewList)) && (JceUtil.equals(this.LCID, t.LCID)) && (JceUtil.equals(this.topTabList, t.topTabList)) && (JceUtil.equals(this.regionCode, t.regionCode)) && (JceUtil.equals(this.hotAbTestGroup, t.hotAbTestGroup)) && (JceUtil.equals(this.backupRecommendModuleViewList, t.backupRecommendModuleViewList)) && (JceUtil.equals(this.AdsEntityList, t.AdsEntityList));
	}


	/**
	 * Feeds the per-field hashes of the same nine fields that equals compares into
	 * Arrays.hashCode, so equal objects produce equal hashes.
	 */
	public int hashCode()
	{
		return Arrays.hashCode(new int[] { JceUtil.hashCode(this.bannerViewList), JceUtil.hashCode(this.gameDetailList), JceUtil.hashCode(this.recommendModuleViewList), JceUtil.hashCode(this.LCID), JceUtil.hashCode(this.topTabList), JceUtil.hashCode(this.regionCode), JceUtil.hashCode(this.hotAbTestGroup), JceUtil.hashCode(this.backupRecommendModuleViewList), JceUtil.hashCode(this.AdsEntityList) });
	}


	/**
	 * Delegates to the superclass clone; if that throws CloneNotSupportedException, the exception
	 * is swallowed and null is returned.
	 */
	public Object clone()
	{
		Object o = null;
		try
		{
			o = super.clone();
		}
		catch (CloneNotSupportedException ex) {}

		return o;
	}

	/**
	 * Appends each field with its label to the builder at the given nesting level, in tag order.
	 */
	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.bannerViewList, "bannerViewList");
		_ds.display(this.gameDetailList, "gameDetailList");
		_ds.display(this.recommendModuleViewList, "recommendModuleViewList");
		_ds.display(this.LCID, "LCID");
		_ds.display(this.topTabList, "topTabList");
		_ds.display(this.regionCode, "regionCode");
		_ds.display(this.hotAbTestGroup, "hotAbTestGroup");
		_ds.display(this.backupRecommendModuleViewList, "backupRecommendModuleViewList");
		_ds.display(this.AdsEntityList, "AdsEntityList");
	}

	/**
	 * Each list read needs a non-null prototype list holding one sample element, so the stream
	 * knows which element type to build. These prototypes live in static fields that are created
	 * once and then reused by every instance. Every read passes false, which marks its tag as
	 * optional.
	 */
	public void readFrom(JceInputStream _is)
	{
		if (cache_bannerViewList == null)
		{
			cache_bannerViewList = new ArrayList();
			BannerView bannerView = new BannerView();
			cache_bannerViewList.add(bannerView);
		}
		setBannerViewList((ArrayList)_is.read(cache_bannerViewList, 0, false));

		if (cache_gameDetailList == null)
		{
			cache_gameDetailList = new ArrayList();
			RecommendGameEntity gameEntity = new RecommendGameEntity();
			cache_gameDetailList.add(gameEntity);
		}
		setGameDetailList((ArrayList)_is.read(cache_gameDetailList, 1, false));

		if (cache_recommendModuleViewList == null)
		{
			cache_recommendModuleViewList = new ArrayList();
			RecommendModuleView moduleView = new RecommendModuleView();
			cache_recommendModuleViewList.add(moduleView);
		}
		setRecommendModuleViewList((ArrayList)_is.read(cache_recommendModuleViewList, 2, false));
		// The current LCID is passed as the value to fall back on, so on a fresh instance that
		// value is 0.
		setLCID(_is.read(this.LCID, 3, false));

		if (cache_topTabList == null)
		{
			cache_topTabList = new ArrayList();
			TopTabView topTabView = new TopTabView();
			cache_topTabList.add(topTabView);
		}
		setTopTabList((ArrayList)_is.read(cache_topTabList, 4, false));
		// Tags 5 and 6 are plain strings and need no prototype.
		setRegionCode(_is.readString(5, false));
		setHotAbTestGroup(_is.readString(6, false));

		if (cache_backupRecommendModuleViewList == null)
		{
			cache_backupRecommendModuleViewList = new ArrayList();
			RecommendModuleView backupModuleView = new RecommendModuleView();
			cache_backupRecommendModuleViewList.add(backupModuleView);
		}
		setBackupRecommendModuleViewList((ArrayList)_is.read(cache_backupRecommendModuleViewList, 7, false));

		if (cache_AdsEntityList == null)
		{
			cache_AdsEntityList = new ArrayList();
			AdsEntity adsEntity = new AdsEntity();
			cache_AdsEntityList.add(adsEntity);
		}
		setAdsEntityList((ArrayList)_is.read(cache_AdsEntityList, 8, false));
	}

	/**
	 * Null fields are skipped entirely, so their tags are absent from the output. LCID is a
	 * primitive and is always written. The tag numbers here must match the ones in readFrom, or
	 * fields land in the wrong place on the round trip.
	 */
	public void writeTo(JceOutputStream _os)
	{
		if (this.bannerViewList != null) {
			_os.write(this.bannerViewList, 0);
		}
		if (this.gameDetailList != null) {
			_os.write(this.gameDetailList, 1);
		}
		if (this.recommendModuleViewList != null) {
			_os.write(this.recommendModuleViewList, 2);
		}
		_os.write(this.LCID, 3);
		if (this.topTabList != null) {
			_os.write(this.topTabList, 4);
		}
		if (this.regionCode != null) {
			_os.write(this.regionCode, 5);
		}
		if (this.hotAbTestGroup != null) {
			_os.write(this.hotAbTestGroup, 6);
		}
		if (this.backupRecommendModuleViewList != null) {
			_os.write(this.backupRecommendModuleViewList, 7);
		}
		if (this.AdsEntityList != null) {
			_os.write(this.AdsEntityList, 8);
		}
	}

	/**
	 * Stores the given list and string references as they are, so the caller and this struct share
	 * the same list objects.
	 */
	public HomePageForAppView(ArrayList<BannerView> bannerViewList, ArrayList<RecommendGameEntity> gameDetailList, ArrayList<RecommendModuleView> recommendModuleViewList, int LCID, ArrayList<TopTabView> topTabList, String regionCode, String hotAbTestGroup, ArrayList<RecommendModuleView> backupRecommendModuleViewList, ArrayList<AdsEntity> AdsEntityList)
	{
		setBannerViewList(bannerViewList);
		setGameDetailList(gameDetailList);
		setRecommendModuleViewList(recommendModuleViewList);
		setLCID(LCID);
		setTopTabList(topTabList);
		setRegionCode(regionCode);
		setHotAbTestGroup(hotAbTestGroup);
		setBackupRecommendModuleViewList(backupRecommendModuleViewList);
		setAdsEntityList(AdsEntityList);
	}
	/**
	 * Static prototype lists shared by all instances. They are filled lazily by readFrom and serve
	 * only as type samples for the stream reader.
	 */
	static ArrayList<BannerView> cache_bannerViewList;
	static ArrayList<RecommendGameEntity> cache_gameDetailList;
	static ArrayList<RecommendModuleView> cache_recommendModuleViewList;
	static ArrayList<TopTabView> cache_topTabList;
	static ArrayList<RecommendModuleView> cache_backupRecommendModuleViewList;
	static ArrayList<AdsEntity> cache_AdsEntityList;
	/**
	 * The setters and getters below assign and return fields directly, with no copying or null
	 * checks.
	 */
	public void setBannerViewList(ArrayList<BannerView> bannerViewList) {
		this.bannerViewList = bannerViewList;
	}
	public void setGameDetailList(ArrayList<RecommendGameEntity> gameDetailList) {
		this.gameDetailList = gameDetailList;
	}
	public void setRecommendModuleViewList(ArrayList<RecommendModuleView> recommendModuleViewList) {
		this.recommendModuleViewList = recommendModuleViewList;
	}
	public void setLCID(int LCID) {
		this.LCID = LCID;
	}
	public void setTopTabList(ArrayList<TopTabView> topTabList) {
		this.topTabList = topTabList;
	}
	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}
	public void setHotAbTestGroup(String hotAbTestGroup) {
		this.hotAbTestGroup = hotAbTestGroup;
	}
	public void setBackupRecommendModuleViewList(ArrayList<RecommendModuleView> backupRecommendModuleViewList) {
		this.backupRecommendModuleViewList = backupRecommendModuleViewList;
	}
	public void setAdsEntityList(ArrayList<AdsEntity> AdsEntityList) {
		this.AdsEntityList = AdsEntityList;
	}
	public ArrayList<BannerView> getBannerViewList() {
		return this.bannerViewList;
	}
	public ArrayList<RecommendGameEntity> getGameDetailList() {
		return this.gameDetailList;
	}
	public ArrayList<RecommendModuleView> getRecommendModuleViewList() {
		return this.recommendModuleViewList;
	}
	public int getLCID() {
		return this.LCID;
	}
	public ArrayList<TopTabView> getTopTabList() {
		return this.topTabList;
	}
	public String getRegionCode() {
		return this.regionCode;
	}
	public String getHotAbTestGroup() {
		return this.hotAbTestGroup;
	}
	public ArrayList<RecommendModuleView> getBackupRecommendModuleViewList() {
		return this.backupRecommendModuleViewList;
	}
	public ArrayList<AdsEntity> getAdsEntityList() {
		return this.AdsEntityList;
	}


	/**
	 * Returns fixed strings and reads no instance state.
	 */
	public String className()
	{
		return "NimoBuss.HomePageForAppView";
	}

	public String fullClassName()
	{
		return "com.calnorel.wup.nimo_buss.HomePageForAppView";
	}

	/**
	 * Returns 0, the Parcelable value for contents that contain no file descriptors.
	 */
	public int describeContents()
	{
		return 0;
	}

	/**
	 * The whole struct travels as one byte array built by writeTo; the flags argument is not used.
	 */
	public void writeToParcel(Parcel parcel, int flags)
	{
		JceOutputStream _os = new JceOutputStream();
		writeTo(_os);
		parcel.writeByteArray(_os.toByteArray());
	}

	/**
	 * Reverses writeToParcel: it takes the byte array out of the parcel, hands it to a JCE input
	 * stream, and fills a default-constructed instance through readFrom.
	 */
	public static final Parcelable.Creator<HomePageForAppView> CREATOR = new Parcelable.Creator() {
		public HomePageForAppView createFromParcel(Parcel parcel)
		{
			JceInputStream _is = new JceInputStream();
			byte[] _data = parcel.createByteArray();
			// The stream must hold the data before readFrom runs, because readFrom reads each tag
			// straight from it.
			_is.warp(_data);
			HomePageForAppView _ret = new HomePageForAppView();
			_ret.readFrom(_is);
			return _ret;
		}

		// Returns an array of the requested size with every slot null, as Parcelable.Creator
		// requires.
		public HomePageForAppView[] newArray(int size) {
			return new HomePageForAppView[size];
		}
	};
}
