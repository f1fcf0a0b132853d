/*
 * Maps ad template codes to named singleton instances, in the manner of a hand-written enum. The
 * int constants hold the codes. Each instance pairs one code with its name and registers itself in
 * the static values array at the slot given by its index. The two convert methods search that
 * array linearly, by code or by name, and return null when nothing matches. Every code constant
 * has exactly one instance and no two instances share a code, so each lookup has at most one hit.
 */
package com.calnorel.wup.adxserver;

public final class EAdInfoTemplateId {
	public static final int _E_APP_FLASH = 100;	//	全屏开屏

	public static final int _E_APP_TOP_BANNER = 101;	//	顶部BANNER

	public static final int _E_APP_SUS_BALL = 102;	//	悬浮球
	public static final int _E_APP_MIDDLE_BANNER = 103;	//	中间小BANNER

	public static final int _E_APP_AD_MOMENT_IMAGE = 104;	//	插屏-图片
	public static final int _E_APP_AD_MOMENT_VIDEO = 105;	//	插屏-视频
	public static final int _E_APP_AD_VIDEO_PAGE = 106;	//	视频落地页

	public static final int _E_APP_AD_MID_VID = 107;	//	直播间中部视频广告
	public static final int _E_APP_AD_BALL = 108;	//	悬浮球广告
	public static final int _E_APP_AD_MID_PIC = 109;	//	直播间中部图片广告

	public static final int _E_APP_AD_ICON_IMAGE = 110;	//	视频退出时icon广告（图片）
	public static final int _E_APP_AD_ICON_VIDEO = 111;	//	视频退出时icon广告（视频）

	public static final int _E_APP_AD_SJ_VIDEO = 125;
	public static final int _E_APP_AD_FULL_VIDEO_2 = 130;  //全屏视频广告

	public static final int _E_APP_AD_SMALL_CARD = 202;	//	下滑小卡广告
	public static final int _E_APP_AD_BIG_CARD = 203;	//	下滑大卡广告

	public static final int _E_APP_AD_FLOW_VIDEO=200; //首页瀑布流视频广告
	public static final int _E_APP_AD_VIDEO_IMAGE=201; //首页瀑布流视频图文广告

	public static final int _E_APP_AD_FLOW_BIG_IMAGE=204; //首页瀑布流大图广告

	public static final int _E_APP_AD_VIDEO_IMAGE_2=205;//首页瀑布流视频图文广告

	public static final int _E_APP_AD_BIG_CARD_2 = 206;	//	下滑大卡广告

	public static final int _E_APP_AD_SMALL_CARD_2 = 207;
	public static final int _E_APP_AD_SY_XXL_TW = 208;
	public static final int _E_APP_AD_SY_XXL_TWSP = 209;

	public static final int _E_APP_AD_STIMULATE_VIDEO = 300;

	public static final int _E_APP_AD_SY_XLSX = 302;	// 首页详细 新闻视频流


	public static final int _E_APP_AD_FULL_VIDEO = 400;	// 全屏视频


	// 必须在下列实例之前创建，构造函数会写入此数组
	private static EAdInfoTemplateId[] values = new EAdInfoTemplateId[27];

	/**
	 * Slots 0 to 26 are each used exactly once, filling the 27-slot array; slot order is not code
	 * order, e.g. 110 sits at slot 22 and 400 at slot 25. A new instance needs a larger array or
	 * the constructor throws ArrayIndexOutOfBoundsException, and a slot left empty would make the
	 * convert loops throw NullPointerException.
	 */
	public static final EAdInfoTemplateId E_APP_FLASH = new EAdInfoTemplateId(0, _E_APP_FLASH, "E_APP_FLASH");
	public static final EAdInfoTemplateId E_APP_TOP_BANNER = new EAdInfoTemplateId(1, _E_APP_TOP_BANNER, "E_APP_TOP_BANNER");
	public static final EAdInfoTemplateId E_APP_SUS_BALL = new EAdInfoTemplateId(2, _E_APP_SUS_BALL, "E_APP_SUS_BALL");
	public static final EAdInfoTemplateId E_APP_MIDDLE_BANNER = new EAdInfoTemplateId(3, _E_APP_MIDDLE_BANNER, "E_APP_MIDDLE_BANNER");


	public static final EAdInfoTemplateId E_APP_AD_MOMENT_IMAGE = new EAdInfoTemplateId(4, _E_APP_AD_MOMENT_IMAGE, "E_APP_AD_MOMENT_IMAGE");
	public static final EAdInfoTemplateId E_APP_AD_MOMENT_VIDEO = new EAdInfoTemplateId(5, _E_APP_AD_MOMENT_VIDEO, "E_APP_AD_MOMENT_VIDEO");
	public static final EAdInfoTemplateId E_APP_AD_VIDEO_PAGE = new EAdInfoTemplateId(6, _E_APP_AD_VIDEO_PAGE, "E_APP_AD_VIDEO_PAGE");

	public static final EAdInfoTemplateId E_APP_AD_MID_VID = new EAdInfoTemplateId(7, _E_APP_AD_MID_VID, "E_APP_AD_MID_VID");
	public static final EAdInfoTemplateId E_APP_AD_BALL = new EAdInfoTemplateId(8, _E_APP_AD_BALL, "E_APP_AD_BALL");
	public static final EAdInfoTemplateId E_APP_AD_MID_PIC = new EAdInfoTemplateId(9, _E_APP_AD_MID_PIC, "E_APP_AD_MID_PIC");

	public static final EAdInfoTemplateId E_APP_AD_SMALL_CARD = new EAdInfoTemplateId(10, _E_APP_AD_SMALL_CARD, "E_APP_AD_SMALL_CARD");
	public static final EAdInfoTemplateId E_APP_AD_BIG_CARD = new EAdInfoTemplateId(11, _E_APP_AD_BIG_CARD, "E_APP_AD_BIG_CARD");
	public static final EAdInfoTemplateId E_APP_AD_FLOW_VIDEO = new EAdInfoTemplateId(12, _E_APP_AD_FLOW_VIDEO, "E_APP_AD_FLOW_VIDEO");
	public static final EAdInfoTemplateId E_APP_AD_VIDEO_IMAGE = new EAdInfoTemplateId(13, _E_APP_AD_VIDEO_IMAGE, "E_APP_AD_VIDEO_IMAGE");
	public static final EAdInfoTemplateId E_APP_AD_FLOW_BIG_IMAGE = new EAdInfoTemplateId(14, _E_APP_AD_FLOW_BIG_IMAGE, "E_APP_AD_FLOW_BIG_IMAGE");
	public static final EAdInfoTemplateId E_APP_AD_VIDEO_IMAGE_2 = new EAdInfoTemplateId(15, _E_APP_AD_VIDEO_IMAGE_2, "E_APP_AD_VIDEO_IMAGE_2");
	public static final EAdInfoTemplateId E_APP_AD_BIG_CARD_2 = new EAdInfoTemplateId(16, _E_APP_AD_BIG_CARD_2, "E_APP_AD_BIG_CARD_2");
	public static final EAdInfoTemplateId E_APP_AD_SMALL_CARD_2 = new EAdInfoTemplateId(17, _E_APP_AD_SMALL_CARD_2, "E_APP_AD_SMALL_CARD_2");
	public static final EAdInfoTemplateId E_APP_AD_SY_XXL_TW = new EAdInfoTemplateId(18, _E_APP_AD_SY_XXL_TW, "E_APP_AD_SY_XXL_TW");

	public static final EAdInfoTemplateId E_APP_AD_SY_XXL_TWSP = new EAdInfoTemplateId(19, _E_APP_AD_SY_XXL_TWSP, "E_APP_AD_SY_XXL_TWSP");
	public static final EAdInfoTemplateId E_APP_AD_STIMULATE_VIDEO = new EAdInfoTemplateId(20, _E_APP_AD_STIMULATE_VIDEO, "E_APP_AD_STIMULATE_VIDEO");
	public static final EAdInfoTemplateId E_APP_AD_SY_XLSX = new EAdInfoTemplateId(21, _E_APP_AD_SY_XLSX, "E_APP_AD_SY_XLSX");
	public static final EAdInfoTemplateId E_APP_AD_ICON_IMAGE = new EAdInfoTemplateId(22, _E_APP_AD_ICON_IMAGE, "E_APP_AD_ICON_IMAGE");

	public static final EAdInfoTemplateId E_APP_AD_ICON_VIDEO = new EAdInfoTemplateId(23, _E_APP_AD_ICON_VIDEO, "E_APP_AD_ICON_VIDEO");
	public static final EAdInfoTemplateId E_APP_AD_SJ_VIDEO = new EAdInfoTemplateId(24, _E_APP_AD_SJ_VIDEO, "E_APP_AD_SJ_VIDEO");


	public static final EAdInfoTemplateId E_APP_AD_FULL_VIDEO = new EAdInfoTemplateId(25, _E_APP_AD_FULL_VIDEO, "E_APP_AD_FULL_VIDEO");
	public static final EAdInfoTemplateId E_APP_AD_FULL_VIDEO_2 = new EAdInfoTemplateId(26, _E_APP_AD_FULL_VIDEO_2, "E_APP_AD_FULL_VIDEO_2");
	/**
	 * Returns the numeric code, the same number as the matching underscore constant.
	 */
	public int value() {
		return this.value;
	}

	/**
	 * Returns the name, which convert(String) compares against.
	 */
	@Override
	public String toString() {
		return this.name;
	}

	/**
	 * Private, so the instances declared here are the only ones; the index picks the array slot
	 * and is not stored.
	 */
	private EAdInfoTemplateId(int index, int value, String name) {
		this.name = name;
		this.value = value;
		values[index] = this;
	}

	/**
	 * Linear scan by code in slot order. Example: convert(205) stops at slot 15 and returns
	 * E_APP_AD_VIDEO_IMAGE_2, while convert(999) runs through all 27 slots and returns null.
	 */
	public static EAdInfoTemplateId convert(int val) {
		for(int i=0; i < values.length; i++) {
			if(values[i].value() == val) {
				return values[i];
			}
		}
		return null;
	}

	/**
	 * Matches the exact, case-sensitive name, e.g. "E_APP_FLASH" returns slot 0; a null argument
	 * never equals a name, so it returns null.
	 */
	public static EAdInfoTemplateId convert(String val) {
		for(int i=0; i < values.length; i++) {
			if(values[i].toString().equals(val)) {
				return values[i];
			}
		}
		return null;
	}

	/**
	 * The empty-string initialiser runs before the constructor body, which always replaces it.
	 */
	private String name = new String();
	private int value;
}
