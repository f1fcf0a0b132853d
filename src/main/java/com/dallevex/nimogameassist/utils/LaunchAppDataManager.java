/*
 * Holds a LaunchAppDataList in a CachedValue under the key "LaunchAppLocalDataProperty".
 * getInstance returns the manager kept by SingletonHelper, and getLaunchAppData and
 * saveLaunchAppData read and write that same cached value.
 */
package com.dallevex.nimogameassist.utils;

import com.google.gson.Gson;
import com.dallevex.nimogameassist.bean.live.LaunchAppDataList;
import com.dallevex.nimogameassist.core.util.SingletonHelper;

import storage2.CachedValue;

public class LaunchAppDataManager {
	/**
	 * create builds the manager with its public constructor; getInstance passes null as the Void
	 * param, which create ignores.
	 */
	private static SingletonHelper<LaunchAppDataManager, Void> sHelper = new SingletonHelper<LaunchAppDataManager, Void>() {
		@Override
		protected LaunchAppDataManager create(Void param) {
			return new LaunchAppDataManager();
		}
	};

	private CachedValue<LaunchAppDataList> mProperty;

	public LaunchAppDataManager() {
		mProperty = new CachedValue<>(null, "LaunchAppLocalDataProperty", LaunchAppDataList.class);
	}

	public static LaunchAppDataManager getInstance() {
		return sHelper.get(null);
	}

	public LaunchAppDataList getLaunchAppData() {
		if (null != mProperty) {
			return mProperty.getValue();
		}
		return null;
	}

	public void saveLaunchAppData(LaunchAppDataList data) {
		if (null != mProperty) {
			mProperty.setValueIfChanged(data);
			String content = new Gson().toJson(data);
			new StringBuilder().append("devuser saveLaunchAppDataList" + " content : ").append(content);
		}
	}
}
