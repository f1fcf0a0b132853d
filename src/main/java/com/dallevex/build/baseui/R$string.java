/*
 * Holds the integer ids of string resources, each sharing the 0x7f11 package and type prefix, for
 * passing to Android string lookups; as compile-time constants they are inlined into callers.
 */
package com.dallevex.build.baseui;

@SuppressWarnings("all")
public final class R$string {
	private R$string() {
	}

	public static final int hyzs_camera_permission_denied = 0x7f1114f0;
	public static final int hyzs_description_none = 0x7f1114fb;
	public static final int hyzs_file_downloading = 0x7f111505;
	public static final int hyzs_ids_str_button_cancel = 0x7f111513;
	public static final int hyzs_ids_str_button_ok = 0x7f111514;
	public static final int hyzs_location_permission_denied = 0x7f11151a;
	public static final int hyzs_none = 0x7f111543;
	public static final int hyzs_open_gps_tip = 0x7f111547;
	public static final int hyzs_request_camera_permission_tip = 0x7f11158d;
	public static final int hyzs_request_phone_state_permission_tip = 0x7f11158f;
	public static final int hyzs_request_record_audio_permission_tip = 0x7f111590;
	public static final int hyzs_request_storage_permission_tip = 0x7f111591;
	public static final int hyzs_set_network = 0x7f1115a4;
	public static final int hyzs_storage_permissions_denied = 0x7f1115b7;
	public static final int hyzs_str_day_before_yesterday = 0x7f1115b8;
	public static final int hyzs_str_today = 0x7f1115b9;
	public static final int hyzs_str_yesterday = 0x7f1115ba;
	public static final int hyzs_umeng_fb_powered_by = 0x7f1115cd;
	/**
	 * Names sort by character code, so the hyzs_ group ends at 0x7f1115cd and the str_ entries
	 * resume at 0x7f111e3f; ids rise with the names but are not contiguous.
	 */
	public static final int str_date_format = 0x7f111e3f;
	public static final int str_short_date_format = 0x7f111e40;
	public static final int str_time_format = 0x7f111e41;
	/**
	 * The five sysmsg_fmt entries are consecutive, 0x7f111f6d through 0x7f111f71, so each id is
	 * one more than the previous in digit order.
	 */
	public static final int sysmsg_fmt0 = 0x7f111f6d;
	public static final int sysmsg_fmt1 = 0x7f111f6e;
	public static final int sysmsg_fmt2 = 0x7f111f6f;
	public static final int sysmsg_fmt3 = 0x7f111f70;
	public static final int sysmsg_fmt4 = 0x7f111f71;
}
