/*
 * Read and write helpers that tolerate null arrays and out-of-range indexes, for single slots of
 * object, char, int, boolean, Bitmap and View arrays and for rows or cells of 2D int and View
 * arrays. A read returns the given default, and a write does nothing, when the array is null or
 * the index is not below its length. Every method also wraps its access in a catch-all that prints
 * the stack trace. A negative index passes the length check, so on the one-dimensional overloads
 * it throws inside the try and ends the same way.
 */
package com.dallevex.nimo.giftsend;

import android.graphics.Bitmap;
import android.view.View;

/* 功能介绍：封装数组常用的方法（自动做空判断和索引边界判断，避免崩溃和闪退）
 */
public class ArrayEx {
	/**
	 * 描述：获得索引值，无论是否在数组范围内都做约束，避免崩溃!
	 */
	public static Object get(Object[] array, int index, Object def) {
		try {
			return (array!=null && index<array.length?  array[index] : def);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return def;
	}

	/**
	 * 描述：设置值，无论是否在数组范围内都做约束，避免崩溃!
	 */
	public static void set(Object[] array, int index, Object new_value) {
		// An element of the wrong runtime type throws ArrayStoreException here; it is caught and
		// the slot is left unchanged.
		try {
			if (array!=null && index<array.length) {
				array[index] = new_value;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static char get(char[] data, int i, char def) {
		try {
			return (data!=null && i<data.length?  data[i] : def);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return def;
	}

	public static void set(int[] data, int key, Integer new_value) {
		try {
			// A null new_value is skipped because unboxing it into the int slot would throw.
			if (data!=null && key<data.length && new_value!=null) {
				data[key] = new_value;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static Bitmap get(Bitmap[] bitmaps, int i, Bitmap def) {
		try {
			return (bitmaps!=null && i<bitmaps.length?  bitmaps[i] : def);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return def;
	}

	public static void set(boolean[] array, int index, boolean new_value) {
		try {
			if (array!=null && index<array.length) {
				array[index] = new_value;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static int get(int[] data, int i, int def) {
		try {
			return (data!=null && i<data.length?  data[i] : def);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return def;
	}

	public static View get(View[] views, int i, View def) {
		try {
			return (views!=null && i<views.length?  views[i] : def);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return def;
	}
	public static boolean get(boolean[] data, int i, boolean def) {
		try {
			return (data!=null && i<data.length?  data[i] : def);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return def;
	}


	/**
	 * 描述：获得数据第index行，无论是否在数组范围内都做约束，避免崩溃!
	 */
	public static int[] get(int[][] data, int index, int[] def) {
		try {
			if (data!=null && index<data.length) {
				// The loop returns data[index] once _r reaches it; a negative index never matches,
				// so the method falls through to def without throwing.
				for (int _r=0; _r<data.length; _r++) { //获得集合
					if (_r==index) {
						return data[_r];
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return def;
	}
	
	/**
	 * 描述：获得数据data[index][key]值，无则默认值 无论是否在数组范围内都做约束，避免崩溃!
	 */
	public static int get(int[][] data, int index, int key, int def) {
		try {
			if (data!=null && index<data.length) {
				for (int _r=0; _r<data.length; _r++) { //获得集合
					if (_r==index) {
						int[] sub_data = data[_r];
						// A null row returns def. A key that is negative or at or past the row
						// length matches no column; for example, a row of length 3 with key 5
						// returns def.
						if (sub_data==null) return def;
						for (int _c=0; _c<sub_data.length; _c++) {//获得索引值
							if (_c==key) {
								return sub_data[_c];
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return def;
	}

	/**
	 * 描述：获得数据第index行，无则默认值 无论是否在数组范围内都做约束，避免崩溃!
	 */
	public static View[] get(View[][] data, int index, View[] def) {
		try {
			if (data!=null && index<data.length) {
				for (int _r=0; _r<data.length; _r++) { //获得集合
					if (_r==index) {
						return data[_r];
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return def;
	}
}
