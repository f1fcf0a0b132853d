/*
 * Enum-style set of 14 packet types, each pairing a numeric wire value with its name. Each
 * constructor stores its instance into __values at its index, and the two convert methods scan
 * that array to map a value or a name back to the instance.
 */
package com.dallevex.nimogameassist.websocket.jce;

public final class EPktType {
	public static final int _kTLoginReq = 100;
	public static final int _kTLoginRsp = 101;
	public static final int _kTLogoutReq = 102;
	public static final int _kTLogoutRsp = 103;
	public static final int _kTSubReq = 104;
	public static final int _kTSubRsp = 105;
	public static final int _kTUnsubReq = 106;
	public static final int _kTUnsubRsp = 107;
	public static final int _kTHeartBeatReq = 108;
	public static final int _kTHeartBeatRsp = 109;
	public static final int _kTUnbindGuidReq = 201;
	public static final int _kTUnbindGuidRsp = 202;
	public static final int _kTUpMsg = 300;
	public static final int _kTDownMsg = 301;

	/**
	 * Must stay declared before the constants, since static initializers run in textual order and
	 * each constructor writes into this array; its size must equal the number of constants.
	 */
	private static EPktType[] __values = new EPktType[14];

	public static final EPktType kTLoginReq = new EPktType(0, _kTLoginReq, "kTLoginReq");
	public static final EPktType kTLoginRsp = new EPktType(1, _kTLoginRsp, "kTLoginRsp");
	public static final EPktType kTLogoutReq = new EPktType(2, _kTLogoutReq, "kTLogoutReq");
	public static final EPktType kTLogoutRsp = new EPktType(3, _kTLogoutRsp, "kTLogoutRsp");
	public static final EPktType kTSubReq = new EPktType(4, _kTSubReq, "kTSubReq");
	public static final EPktType kTSubRsp = new EPktType(5, _kTSubRsp, "kTSubRsp");
	public static final EPktType kTUnsubReq = new EPktType(6, _kTUnsubReq, "kTUnsubReq");
	public static final EPktType kTUnsubRsp = new EPktType(7, _kTUnsubRsp, "kTUnsubRsp");
	public static final EPktType kTHeartBeatReq = new EPktType(8, _kTHeartBeatReq, "kTHeartBeatReq");
	public static final EPktType kTHeartBeatRsp = new EPktType(9, _kTHeartBeatRsp, "kTHeartBeatRsp");
	public static final EPktType kTUnbindGuidReq = new EPktType(10, _kTUnbindGuidReq, "kTUnbindGuidReq");
	public static final EPktType kTUnbindGuidRsp = new EPktType(11, _kTUnbindGuidRsp, "kTUnbindGuidRsp");
	public static final EPktType kTUpMsg = new EPktType(12, _kTUpMsg, "kTUpMsg");
	public static final EPktType kTDownMsg = new EPktType(13, _kTDownMsg, "kTDownMsg");

	public int value() {
		return __value;
	}

	public static EPktType convert(int value) {
		// Linear scan; e.g. convert(301) returns kTDownMsg, while 110, which no constant uses,
		// returns null.
		for (int i = 0; i < __values.length; ++i) {
			if (__values[i].value() == value) {
				return __values[i];
			}
		}
		return null;
	}

	public static EPktType convert(String name) {
		for (int i = 0; i < __values.length; ++i) {
			// Exact, case-sensitive match on the construction name, so "kTSubReq" matches but
			// "ktsubreq" returns null.
			if (__values[i].toString().equals(name)) {
				return __values[i];
			}
		}
		return null;
	}

	private EPktType(int index, int value, String name) {
		// Replaces the empty string from the field initializer, which runs before this body.
		__T = name;
		__value = value;
		__values[index] = this;
	}

	@Override
	public String toString() {
		return __T;
	}

	private String __T = new String();
	private int __value;
}
