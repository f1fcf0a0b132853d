/*
 * Uses the same lazily filled static-catalog pattern as the filter data, but the constructor adds
 * a single entry with id 1000000 and value 0, so getItemName returns a one-element array after
 * initData.
 */
package com.dallevex.nimogameassist.beauty.data;

import java.util.ArrayList;

public class BKOthersData {

	public static ArrayList<ItemParam> mResArrayList = new ArrayList<>();

	public static void initData() {
		if (mResArrayList == null || mResArrayList.isEmpty()) {
			new BKOthersData();
		}
	}

	public BKOthersData() {

		ItemParam itemParam = new ItemParam();
		itemParam.m_id = 1000000;
		itemParam.m_name = "无";
		itemParam.value = 0;
		mResArrayList.add(itemParam);

	}

	/**
	 * paramKey is never set by the constructor, so it stays at the int default 0.
	 */
	public class ItemParam {

		public int m_id;
		public String m_name;
		public float value;
		public int paramKey;
	}


	public static String[] getItemName() {
		if (mResArrayList != null) {
			String[] resArrays = new String[mResArrayList.size()];
			for (int i = 0; i < mResArrayList.size(); i++) {
				resArrays[i] = mResArrayList.get(i).m_name;
			}
			return resArrays;
		}
		return null;
	}

}
