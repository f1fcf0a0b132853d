/*
 * Maps five display-type codes to named instances using the same hand-written enum pattern. Codes
 * 1 to 5 map to slots 0 to 4 in order, so convert(3) returns CBANNER and convert("XXL") returns
 * the slot-4 instance. Any other code or name yields null.
 */
package com.calnorel.wup.adxserver;

public final class ShowType {
	public static final int _BANNER = 1;	//	首页瀑布流bannner
	public static final int _XFQ = 2;	//	瀑布流小U卡
	public static final int _CBANNER = 3;	//	大厅D类卡图片
	public static final int _AD_TIME = 4;	//	直播间贴片广告
	public static final int _XXL = 5;	//	信息流详细页


	// 必须在下列实例之前创建，构造函数会写入此数组
	private static ShowType[] values = new ShowType[5];

	public static final ShowType BANNER = new ShowType(0, _BANNER, "BANNER");
	public static final ShowType XFQ = new ShowType(1, _XFQ, "XFQ");
	public static final ShowType CBANNER = new ShowType(2, _CBANNER, "CBANNER");
	public static final ShowType AD_TIME = new ShowType(3, _AD_TIME, "AD_TIME");
	public static final ShowType XXL = new ShowType(4, _XXL, "XXL");

	public int value() {
		return this.value;
	}

	@Override
	public String toString() {
		return this.name;
	}

	/**
	 * Each instance fills its own slot; all five slots are used, so the convert loops never meet a
	 * null entry.
	 */
	private ShowType(int index, int value, String name) {
		this.name = name;
		this.value = value;
		values[index] = this;
	}

	public static ShowType convert(int val) {
		for(int i=0; i < values.length; i++) {
			if(values[i].value() == val) {
				return values[i];
			}
		}
		return null;
	}

	public static ShowType convert(String val) {
		for(int i=0; i < values.length; i++) {
			if(values[i].toString().equals(val)) {
				return values[i];
			}
		}
		return null;
	}

	private String name = new String();
	private int value;
}
