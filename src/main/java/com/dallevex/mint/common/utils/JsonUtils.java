/*
 * Wraps Gson to convert between objects and JSON text, with a new Gson for each call. Every method
 * prints the stack trace of any failure and returns null instead of throwing.
 */
package com.dallevex.mint.common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class JsonUtils {

	/**
	 * 自定义 Object -> Json串
	 */
	public static String toJson(Object feed){
		try {
			return new Gson().toJson(feed);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}


	/**
	 * 自定义 Json串 -> Object
	 */
	public static <T> T fromJson(String json, Class<T> clazz){
		try {
			return new Gson().fromJson(json, clazz);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}


	/**
	 * 自定义 Json串 -> ArrayList
	 */
	public static <T> ArrayList<T> fromJsonToArray(String json, Class<T> clazz){
		try {
			Gson gson = new Gson();
			// Elements are first parsed as generic JsonObjects and then mapped to clazz one by
			// one. Input that is not an array of objects ends in null.
			Type collectionType = new TypeToken<ArrayList<JsonObject>>(){}.getType();
			ArrayList<JsonObject> jsonObjectList = gson.fromJson(json, collectionType);
			ArrayList<T> tList = new ArrayList<T>();

			for (JsonObject jsonObject : jsonObjectList) {
				tList.add(new Gson().fromJson(jsonObject, clazz));
			}

			return tList;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
