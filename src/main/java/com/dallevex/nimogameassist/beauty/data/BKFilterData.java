/*
 * Builds a process-wide catalog of filter presets, each holding an id, a display name, a resource
 * path and a default strength, and exposes the names as a string array. initData constructs an
 * instance only while the shared static list is empty. The constructor then appends every preset
 * to that list, so the instance itself keeps nothing. Entries are created inside the constructor
 * because ItemParam is an inner class and needs an enclosing instance. getItemName reads the list
 * in insertion order, so index i of its array names the entry at index i of mResArrayList.
 */
package com.dallevex.nimogameassist.beauty.data;

import java.util.ArrayList;

public class BKFilterData {

	/**
	 * Static and shared by every caller; it starts empty and stays empty until initData or the
	 * constructor runs. The constructor's insertion order is the order getItemName reports, with
	 * the AR/empty entry at index 0.
	 */
	public static ArrayList<ItemParam> mResArrayList = new ArrayList<>();

	/**
	 * Calling this again after the list is filled does nothing, so repeated calls keep a single
	 * set of 43 entries. Calling the constructor directly skips this check and appends a second
	 * full set.
	 */
	public static void initData() {
		if (mResArrayList == null || mResArrayList.isEmpty()) {
			new BKFilterData();
		}
	}

	/**
	 * Appends 43 entries in a fixed order and never clears the list first, so each run adds to
	 * whatever is already there.
	 */
	public BKFilterData() {

		ItemParam itemParam1 = new ItemParam();
		// This first entry is the only one whose path lies outside filter/ and whose value is 0f.
		itemParam1.m_id = 301;
		itemParam1.m_name = "无";
		itemParam1.path = "AR/empty";
		itemParam1.value = 0f;
		mResArrayList.add(itemParam1);

		ItemParam itemParam2 = new ItemParam();
		itemParam2.m_id = 100;
		itemParam2.m_name = "原画";
		itemParam2.path = "filter/yuanhua";
		// Every entry after the first gets the same default value of 0.5f.
		itemParam2.value = 0.5f;
		mResArrayList.add(itemParam2);

		ItemParam itemParam3 = new ItemParam();
		// Ids 201 and 202 repeat across these nine entries, so m_id does not single out one of
		// them; only the list position does.
		itemParam3.m_id = 201;
		itemParam3.m_name = "轻奶油";
		itemParam3.path = "filter/qingyan_naiyou";
		itemParam3.value = 0.5f;
		mResArrayList.add(itemParam3);

		ItemParam itemParam4 = new ItemParam();
		itemParam4.m_id = 202;
		itemParam4.m_name = "轻清晰";
		itemParam4.path = "filter/qingyan_qingxi";
		itemParam4.value = 0.5f;
		mResArrayList.add(itemParam4);

		ItemParam itemParam5 = new ItemParam();
		itemParam5.m_id = 201;
		itemParam5.m_name = "轻自然";
		itemParam5.path = "filter/qingyan_ziran";
		itemParam5.value = 0.5f;
		mResArrayList.add(itemParam5);

		ItemParam itemParam6 = new ItemParam();
		itemParam6.m_id = 202;
		itemParam6.m_name = "水牛奶";
		itemParam6.path = "filter/shuiyou_niunai";
		itemParam6.value = 0.5f;
		mResArrayList.add(itemParam6);

		ItemParam itemParam7 = new ItemParam();
		itemParam7.m_id = 201;
		itemParam7.m_name = "水柔和";
		itemParam7.path = "filter/shuiyou_youhe";
		itemParam7.value = 0.5f;
		mResArrayList.add(itemParam7);

		ItemParam itemParam8 = new ItemParam();
		itemParam8.m_id = 202;
		itemParam8.m_name = "水少女";
		itemParam8.path = "filter/shuiyou_shaonv";
		itemParam8.value = 0.5f;
		mResArrayList.add(itemParam8);

		ItemParam itemParam9 = new ItemParam();
		itemParam9.m_id = 202;
		itemParam9.m_name = "水自然";
		itemParam9.path = "filter/shuiyou_ziran";
		itemParam9.value = 0.5f;
		mResArrayList.add(itemParam9);

		ItemParam itemParam10 = new ItemParam();
		itemParam10.m_id = 201;
		itemParam10.m_name = "美黑";
		itemParam10.path = "filter/meihei2";
		itemParam10.value = 0.5f;
		mResArrayList.add(itemParam10);

		ItemParam itemParam11 = new ItemParam();
		itemParam11.m_id = 202;
		itemParam11.m_name = "天空";
		itemParam11.path = "filter/sky";
		itemParam11.value = 0.5f;
		mResArrayList.add(itemParam11);

		ItemParam itemParam12 = new ItemParam();
		// From here the ids climb by one with each entry, from 101 up to 132 at the end of the
		// list, so these 32 entries each have a distinct id.
		itemParam12.m_id = 101;
		itemParam12.m_name = "自然";
		itemParam12.path = "filter/ziran";
		itemParam12.value = 0.5f;
		mResArrayList.add(itemParam12);

		ItemParam itemParam13 = new ItemParam();
		itemParam13.m_id = 102;
		itemParam13.m_name = "甜美";
		itemParam13.path = "filter/tianmei";
		itemParam13.value = 0.5f;
		mResArrayList.add(itemParam13);

		ItemParam itemParam14 = new ItemParam();
		itemParam14.m_id = 103;
		itemParam14.m_name = "清新";
		itemParam14.path = "filter/qingxin";
		itemParam14.value = 0.5f;
		mResArrayList.add(itemParam14);

		ItemParam itemParam15 = new ItemParam();
		itemParam15.m_id = 104;
		itemParam15.m_name = "初夏";
		itemParam15.path = "filter/chuxia";
		itemParam15.value = 0.5f;
		mResArrayList.add(itemParam15);

		ItemParam itemParam16 = new ItemParam();
		itemParam16.m_id = 105;
		itemParam16.m_name = "白皙";
		itemParam16.path = "filter/baixi";
		itemParam16.value = 0.5f;
		mResArrayList.add(itemParam16);

		ItemParam itemParam17 = new ItemParam();
		itemParam17.m_id = 106;
		itemParam17.m_name = "晨光";
		itemParam17.path = "filter/chenguang";
		itemParam17.value = 0.5f;
		mResArrayList.add(itemParam17);

		ItemParam itemParam18 = new ItemParam();
		itemParam18.m_id = 107;
		itemParam18.m_name = "暖阳";
		itemParam18.path = "filter/nuanyang";
		itemParam18.value = 0.5f;
		mResArrayList.add(itemParam18);

		ItemParam itemParam20 = new ItemParam();
		itemParam20.m_id = 108;
		itemParam20.m_name = "美食1";
		itemParam20.path = "filter/food1";
		itemParam20.value = 0.5f;
		mResArrayList.add(itemParam20);

		ItemParam itemParam21 = new ItemParam();
		itemParam21.m_id = 109;
		itemParam21.m_name = "美食2";
		itemParam21.path = "filter/food2";
		itemParam21.value = 0.5f;
		mResArrayList.add(itemParam21);

		ItemParam itemParam22 = new ItemParam();
		itemParam22.m_id = 110;
		itemParam22.m_name = "美食3";
		itemParam22.path = "filter/food3";
		itemParam22.value = 0.5f;
		mResArrayList.add(itemParam22);

		ItemParam itemParam23 = new ItemParam();
		itemParam23.m_id = 111;
		itemParam23.m_name = "美食4";
		itemParam23.path = "filter/food4";
		itemParam23.value = 0.5f;
		mResArrayList.add(itemParam23);

		// 滤镜

		ItemParam itemParam24 = new ItemParam();
		// From this entry on, each name is the same lowercase word as the last segment of its
		// path, e.g. name amaro with path filter/amaro.
		itemParam24.m_id = 112;
		itemParam24.m_name = "amaro";
		itemParam24.path = "filter/amaro";
		itemParam24.value = 0.5f;
		mResArrayList.add(itemParam24);

		ItemParam itemParam25 = new ItemParam();
		itemParam25.m_id = 113;
		itemParam25.m_name = "anitque";
		itemParam25.path = "filter/anitque";
		itemParam25.value = 0.5f;
		mResArrayList.add(itemParam25);

		ItemParam itemParam26 = new ItemParam();
		itemParam26.m_id = 114;
		itemParam26.m_name = "blackcat";
		itemParam26.path = "filter/blackcat";
		itemParam26.value = 0.5f;
		mResArrayList.add(itemParam26);

		ItemParam itemParam27 = new ItemParam();
		itemParam27.m_id = 115;
		itemParam27.m_name = "brooklyn";
		itemParam27.path = "filter/brooklyn";
		itemParam27.value = 0.5f;
		mResArrayList.add(itemParam27);

		ItemParam itemParam28= new ItemParam();
		itemParam28.m_id = 116;
		itemParam28.m_name = "calm";
		itemParam28.path = "filter/calm";
		itemParam28.value = 0.5f;
		mResArrayList.add(itemParam28);

		ItemParam itemParam29 = new ItemParam();
		itemParam29.m_id = 117;
		itemParam29.m_name = "cool";
		itemParam29.path = "filter/cool";
		itemParam29.value = 0.5f;
		mResArrayList.add(itemParam29);

		ItemParam itemParam30 = new ItemParam();
		itemParam30.m_id = 118;
		itemParam30.m_name = "earlybird";
		itemParam30.path = "filter/earlybird";
		itemParam30.value = 0.5f;
		mResArrayList.add(itemParam30);

		ItemParam itemParam31 = new ItemParam();
		itemParam31.m_id = 119;
		itemParam31.m_name = "emerald";
		itemParam31.path = "filter/emerald";
		itemParam31.value = 0.5f;
		mResArrayList.add(itemParam31);

		ItemParam itemParam32 = new ItemParam();
		itemParam32.m_id = 120;
		itemParam32.m_name = "fairytale";
		itemParam32.path = "filter/fairytale";
		itemParam32.value = 0.5f;
		mResArrayList.add(itemParam32);

		ItemParam itemParam33 = new ItemParam();
		itemParam33.m_id = 121;
		itemParam33.m_name = "freud";
		itemParam33.path = "filter/freud";
		itemParam33.value = 0.5f;
		mResArrayList.add(itemParam33);

		ItemParam itemParam34 = new ItemParam();
		itemParam34.m_id = 122;
		itemParam34.m_name = "healthy";
		itemParam34.path = "filter/healthy";
		itemParam34.value = 0.5f;
		mResArrayList.add(itemParam34);

		ItemParam itemParam35 = new ItemParam();
		itemParam35.m_id = 123;
		itemParam35.m_name = "hefe";
		itemParam35.path = "filter/hefe";
		itemParam35.value = 0.5f;
		mResArrayList.add(itemParam35);

		ItemParam itemParam36 = new ItemParam();
		itemParam36.m_id = 124;
		itemParam36.m_name = "hudson";
		itemParam36.path = "filter/hudson";
		itemParam36.value = 0.5f;
		mResArrayList.add(itemParam36);

		ItemParam itemParam37 = new ItemParam();
		itemParam37.m_id = 125;
		itemParam37.m_name = "kevin";
		itemParam37.path = "filter/kevin";
		itemParam37.value = 0.5f;
		mResArrayList.add(itemParam37);

		ItemParam itemParam38 = new ItemParam();
		itemParam38.m_id = 126;
		itemParam38.m_name = "latte";
		itemParam38.path = "filter/latte";
		itemParam38.value = 0.5f;
		mResArrayList.add(itemParam38);

		ItemParam itemParam39 = new ItemParam();
		itemParam39.m_id = 127;
		itemParam39.m_name = "lomo";
		itemParam39.path = "filter/lomo";
		itemParam39.value = 0.5f;
		mResArrayList.add(itemParam39);

		ItemParam itemParam40 = new ItemParam();
		itemParam40.m_id = 128;
		itemParam40.m_name = "romance";
		itemParam40.path = "filter/romance";
		itemParam40.value = 0.5f;
		mResArrayList.add(itemParam40);

		ItemParam itemParam41 = new ItemParam();
		itemParam41.m_id = 129;
		itemParam41.m_name = "sakura";
		itemParam41.path = "filter/sakura";
		itemParam41.value = 0.5f;
		mResArrayList.add(itemParam41);

		ItemParam itemParam42 = new ItemParam();
		itemParam42.m_id = 130;
		itemParam42.m_name = "sketch";
		itemParam42.path = "filter/sketch";
		itemParam42.value = 0.5f;
		mResArrayList.add(itemParam42);

		ItemParam itemParam43 = new ItemParam();
		itemParam43.m_id = 131;
		itemParam43.m_name = "sunset";
		itemParam43.path = "filter/sunset";
		itemParam43.value = 0.5f;
		mResArrayList.add(itemParam43);

		ItemParam itemParam44 = new ItemParam();
		itemParam44.m_id = 132;
		itemParam44.m_name = "whitecat";
		itemParam44.path = "filter/whitecat";
		itemParam44.value = 0.5f;
		mResArrayList.add(itemParam44);

	}

	/**
	 * An inner (non-static) class: new ItemParam() needs an enclosing BKFilterData, which is why
	 * entries are built in the constructor. Its fields are public and mutable, and the list hands
	 * out the same objects, so a change to value made through one reader is seen by all.
	 */
	public class ItemParam {

		public int m_id;
		public String m_name;
		public String path;
		public float value;

	}


	/**
	 * Builds a fresh array sized to the list on each call, copying each name in list order. Before
	 * initData has run it returns an empty array; it returns null only if the static field has
	 * been set to null.
	 */
	public static String[] getItemName(){
		if(mResArrayList != null){
			String[] resArrays = new String[mResArrayList.size()];
			for(int i=0; i<mResArrayList.size();i++){
				resArrays[i] = mResArrayList.get(i).m_name;
			}
			return resArrays;
		}
		return null;
	}
}
