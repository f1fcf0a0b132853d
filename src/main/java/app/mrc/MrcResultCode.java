/*
 * Defines a closed set of result constants, each pairing an integer code with a message string,
 * built as a class with a private constructor rather than a Java enum. During class initialization
 * each constant's constructor writes the new instance into the shared VALUES array at its declared
 * index. The array must therefore exist before the first constant is built and must be large
 * enough for the highest index. fromCode later scans that array to map an integer back to its
 * constant, and returns null when no entry carries the code. getCode and toString expose the two
 * stored values.
 */
package app.mrc;

/**
 * Being final with a private constructor, the class has no instances except the static constants
 * below, one object per declaration. equals is not overridden, so two results are equal only when
 * they are the same constant. An == comparison against one of these fields therefore works for
 * values obtained from fromCode as well as from the fields themselves.
 */
public final class MrcResultCode {
	/**
	 * Registry that fromCode scans. Static initializers run in textual order, so this array is
	 * allocated before the first constant below calls the constructor. Declared beneath the
	 * constants, it would still be null when they register, and class initialization would fail
	 * with a NullPointerException. Its length, 558, matches the indices 0 through 557, which are
	 * handed out one per constant in declaration order. A new constant takes index 558 and needs
	 * this length raised: an out-of-range index throws during initialization, and an unfilled slot
	 * stays null for the scan in fromCode to dereference.
	 */
	private static MrcResultCode[] VALUES = new MrcResultCode[558];
	/**
	 * Index 0, code 0, so fromCode(0) returns on the first iteration of its loop. In this first
	 * block index and code are equal, running from 0 through 15. After it they diverge, so the
	 * index is only a storage position in VALUES and must never be read as the code.
	 */
	public static final MrcResultCode kMRC_OK = new MrcResultCode(0, 0, "kMRC_OK");
	public static final MrcResultCode kMRC_FAILED = new MrcResultCode(1, 1, "kMRC_FAILED");
	public static final MrcResultCode kMRC_NOTFOUND = new MrcResultCode(2, 2, "kMRC_NOTFOUND");
	public static final MrcResultCode kMRC_UNKNOWN = new MrcResultCode(3, 3, "kMRC_UNKNOWN");
	public static final MrcResultCode kMRC_DB_FAILED = new MrcResultCode(4, 4, "kMRC_DB_FAILED");
	public static final MrcResultCode kMRC_REDIS_FAILED = new MrcResultCode(5, 5, "kMRC_REDIS_FAILED");
	public static final MrcResultCode kMRC_PARAMETER_ERR = new MrcResultCode(6, 6, "kMRC_PARAMETER_ERR");
	public static final MrcResultCode kMRC_OVERFREQUENCY = new MrcResultCode(7, 7, "kMRC_OVERFREQUENCY");
	public static final MrcResultCode kMRC_TARGET_NOTFOUND = new MrcResultCode(8, 8, "kMRC_TARGET_NOTFOUND");
	public static final MrcResultCode kMRC_LIMIT_NUM = new MrcResultCode(9, 9, "kMRC_LIMIT_NUM");
	public static final MrcResultCode kMRC_NO_CONFIG = new MrcResultCode(10, 10, "kMRC_NO_CONFIG");
	public static final MrcResultCode kMRC_FORBIDDEN = new MrcResultCode(11, 11, "kMRC_FORBIDDEN");
	public static final MrcResultCode kMRC_DCACHE_FAILED = new MrcResultCode(12, 12, "kMRC_DCACHE_FAILED");
	public static final MrcResultCode kMRC_DUPLICATE = new MrcResultCode(13, 13, "kMRC_DUPLICATE");
	public static final MrcResultCode kMRC_INSUFFICIENT_BALANCE = new MrcResultCode(14, 14, "kMRC_INSUFFICIENT_BALANCE");
	/**
	 * Last entry whose index equals its code. No constant carries the codes 16 through 100, so
	 * fromCode(50), for example, compares all 558 slots and returns null.
	 */
	public static final MrcResultCode kMRC_PARTIAL_FAILED = new MrcResultCode(15, 15, "kMRC_PARTIAL_FAILED");

	/**
	 * Here the code jumps to 101 while the index carries on at 16. fromCode(101) finds this entry
	 * after checking slots 0 through 16, seventeen comparisons in all. This block runs codes 101
	 * to 109 at indices 16 to 24.
	 */
	public static final MrcResultCode kMRC_AUTH_ERR = new MrcResultCode(16, 101, "kMRC_AUTH_ERR");
	public static final MrcResultCode kMRC_INVALID_USER = new MrcResultCode(17, 102, "kMRC_INVALID_USER");
	public static final MrcResultCode kMRC_UDBTOKEN_ERR = new MrcResultCode(18, 103, "kMRC_UDBTOKEN_ERR");
	public static final MrcResultCode kMRC_UDBTOKEN_EXPIRED = new MrcResultCode(19, 104, "kMRC_UDBTOKEN_EXPIRED");
	public static final MrcResultCode kMRC_AUTH_UDBBANED = new MrcResultCode(20, 105, "kMRC_AUTH_UDBBANED");
	public static final MrcResultCode kMRC_ANONYMOUS_USER = new MrcResultCode(21, 106, "kMRC_ANONYMOUS_USER");
	public static final MrcResultCode kMRC_CANCELLATION_USER = new MrcResultCode(22, 107, "kMRC_CANCELLATION_USER");
	public static final MrcResultCode kMRC_JAVATOKEN_FAILED = new MrcResultCode(23, 108, "kMRC_JAVATOKEN_FAILED");
	public static final MrcResultCode kMRC_NO_PERMISSION = new MrcResultCode(24, 109, "kMRC_NO_PERMISSION");

	/**
	 * Codes 150 to 152, then 160. No constant holds 153 through 159, so fromCode(155) yields null
	 * rather than a nearby constant. Lookup is exact equality on the integer, never a range match.
	 */
	public static final MrcResultCode kMRC_PIC_AUDIT_FAILED = new MrcResultCode(25, 150, "kMRC_PIC_AUDIT_FAILED");
	public static final MrcResultCode kMRC_PIC_AUDIT_IN_REVIEW = new MrcResultCode(26, 151, "kMRC_PIC_AUDIT_IN_REVIEW");
	public static final MrcResultCode kMRC_TEXT_AUDIT_ILLEGAL = new MrcResultCode(27, 152, "kMRC_TEXT_AUDIT_ILLEGAL");
	public static final MrcResultCode kMRC_RISK_USER         = new MrcResultCode(28, 160, "kMRC_RISK_USER");

	/**
	 * Codes run from 201 through 223 across two blank-line groups without a break, so that split
	 * is visual only. The next jump goes from 223 straight to 230.
	 */
	public static final MrcResultCode kMRC_PRESENTER_AUTH_ERR = new MrcResultCode(29, 201, "kMRC_PRESENTER_AUTH_ERR");
	public static final MrcResultCode kMRC_MASTEROFFLINE = new MrcResultCode(30, 202, "kMRC_MASTEROFFLINE");
	public static final MrcResultCode kMRC_AUTH_FORBID = new MrcResultCode(31, 203, "kMRC_AUTH_FORBID");
	public static final MrcResultCode kMRC_PLAYBLACK_FINISHED = new MrcResultCode(32, 204, "kMRC_PLAYBLACK_FINISHED");
	public static final MrcResultCode kMRC_FORBID_AREA = new MrcResultCode(33, 205, "kMRC_FORBID_AREA");
	public static final MrcResultCode kMRC_PRESENTER_ONLINE = new MrcResultCode(34, 206, "kMRC_PRESENTER_ONLINE");
	public static final MrcResultCode kMRC_ROOMTYPE_ILLEGAL = new MrcResultCode(35, 207, "kMRC_ROOMTYPE_ILLEGAL");
	public static final MrcResultCode kMRC_MAX_CHARACTERS = new MrcResultCode(36, 208, "kMRC_MAX_CHARACTERS");
	public static final MrcResultCode kMRC_USER_PROHIBITED_EDIT = new MrcResultCode(37, 209, "kMRC_USER_PROHIBITED_EDIT");
	public static final MrcResultCode kMRC_REQ_AUDIT_TEXT_FAILED = new MrcResultCode(38, 210, "kMRC_REQ_AUDIT_TEXT_FAILED");
	public static final MrcResultCode kMRC_TEXTURL_DECODE_EXCRPT = new MrcResultCode(39, 211, "kMRC_TEXTURL_DECODE_EXCRPT");
	public static final MrcResultCode kMRC_TEXTURL_ENCODE_EXCRPT = new MrcResultCode(40, 212, "kMRC_TEXTURL_ENCODE_EXCRPT");
	public static final MrcResultCode kMRC_REQ_JAVA_FAILED = new MrcResultCode(41, 213, "kMRC_REQ_JAVA_FAILED");

	/**
	 * The field and its message begin with an upper-case K, unlike most of their neighbours.
	 * toString returns the string exactly as written, so anything that logs or compares messages
	 * sees this capitalised form. fromCode ignores the message and matches on the integer code
	 * alone.
	 */
	public static final MrcResultCode KMRC_ROOM_THEME_EMPTY = new MrcResultCode(42, 214, "KMRC_ROOM_THEME_EMPTY");
	public static final MrcResultCode KMRC_ROOM_NOTEXIST = new MrcResultCode(43, 215, "KMRC_ROOM_NOTEXIST");
	public static final MrcResultCode kMRC_SENSITIVE_CONTENT = new MrcResultCode(44, 216, "kMRC_SENSITIVE_CONTENT");
	public static final MrcResultCode kMRC_PRESENTER_LIVING = new MrcResultCode(45, 217, "kMRC_PRESENTER_LIVING");
	public static final MrcResultCode KMRC_MATCH_FORBID_ROOMTYPE = new MrcResultCode(46, 218, "KMRC_MATCH_FORBID_ROOMTYPE");
	public static final MrcResultCode KMRC_MEDIA_SET_ROOM_FAILED = new MrcResultCode(47, 219, "KMRC_MEDIA_SET_ROOM_FAILED");
	public static final MrcResultCode kMRC_CHANGE_LIVETYPE_LIMIT = new MrcResultCode(48, 220, "kMRC_CHANGE_LIVETYPE_LIMIT");
	public static final MrcResultCode kMRC_CAN_NOT_STOP_PAY_LIVE = new MrcResultCode(49, 221, "kMRC_CAN_NOT_STOP_PAY_LIVE");
	public static final MrcResultCode kMRC_CHANGE_LIVETYPE_IN_LINK = new MrcResultCode(50, 222, "kMRC_CHANGE_LIVETYPE_IN_LINK");
	public static final MrcResultCode kMRC_CONTINUE_LIVE = new MrcResultCode(51, 223, "kMRC_CONTINUE_LIVE");
	/**
	 * Code 230 follows 223 with nothing in between, and the block ends at code 233 with index 55.
	 */
	public static final MrcResultCode kMRC_ROOM_VIEWER_LIMIT = new MrcResultCode(52, 230, "kMRC_ROOM_VIEWER_LIMIT");
	public static final MrcResultCode kMRC_USER_LEVEL_LIMIT = new MrcResultCode(53, 231, "kMRC_USER_LEVEL_LIMIT");
	public static final MrcResultCode kMRC_MYSTEROR_NOT_OPEN = new MrcResultCode(54, 232, "kMRC_MYSTEROR_NOT_OPEN");
	public static final MrcResultCode kMRC_PRESENTER_IS_MINOR = new MrcResultCode(55, 233, "kMRC_PRESENTER_IS_MINOR");

	/**
	 * Codes 300 to 317 fill indices 56 to 73 in one unbroken run, so code minus index is 244 all
	 * through this block; index 60, for example, holds code 304. fromCode never relies on such an
	 * offset, so a code added out of step would still be found.
	 */
	public static final MrcResultCode kMRC_MESSAGE_SENWORD = new MrcResultCode(56, 300, "kMRC_MESSAGE_SENWORD");
	public static final MrcResultCode kMRC_MESSAGE_BAN = new MrcResultCode(57, 301, "kMRC_MESSAGE_BAN");
	public static final MrcResultCode kMRC_MESSAGE_BLAKLIST = new MrcResultCode(58, 302, "kMRC_MESSAGE_BLAKLIST");
	public static final MrcResultCode kMRC_MESSAGE_INVALID_EMOTICON = new MrcResultCode(59, 303, "kMRC_MESSAGE_INVALID_EMOTICON");
	public static final MrcResultCode kMRC_MESSAGE_GM_REQUEST = new MrcResultCode(60, 304, "kMRC_MESSAGE_GM_REQUEST");
	public static final MrcResultCode kMRC_MESSAGE_FANS_ONLY = new MrcResultCode(61, 305, "kMRC_MESSAGE_FANS_ONLY");
	public static final MrcResultCode kMRC_MESSAGE_PAYCHAT_FAIL = new MrcResultCode(62, 306, "kMRC_MESSAGE_PAYCHAT_FAIL");
	public static final MrcResultCode kMRC_MESSAGE_PAYCHAT_NOTENOUGHMONEY = new MrcResultCode(63, 307, "kMRC_MESSAGE_PAYCHAT_NOTENOUGHMONEY");
	public static final MrcResultCode kMRC_MESSAGE_FOLLOWER_ONLY = new MrcResultCode(64, 308, "kMRC_MESSAGE_FOLLOWER_ONLY");
	public static final MrcResultCode kMRC_MESSAGE_SLOWMODE_LIMIT = new MrcResultCode(65, 309, "kMRC_MESSAGE_SLOWMODE_LIMIT");
	public static final MrcResultCode kMRC_MESSAGE_PAYCHAT_ANCHOR_NOT = new MrcResultCode(66, 310, "kMRC_MESSAGE_PAYCHAT_ANCHOR_NOT");
	public static final MrcResultCode kMRC_MESSAGE_PAYCHAT_NUM_LIMIT = new MrcResultCode(67, 311, "kMRC_MESSAGE_PAYCHAT_NUM_LIMIT");
	public static final MrcResultCode kMRC_MESSAGE_PAYCHAT_OPTION_NOT = new MrcResultCode(68, 312, "kMRC_MESSAGE_PAYCHAT_OPTION_NOT");
	public static final MrcResultCode kMRC_MESSAGE_SAY_HELLO_ALREADY = new MrcResultCode(69, 313, "kMRC_MESSAGE_SAY_HELLO_ALREADY");
	public static final MrcResultCode kMRC_MESSAGE_BE_BLOCKED = new MrcResultCode(70, 314, "kMRC_MESSAGE_BE_BLOCKED");
	public static final MrcResultCode kMRC_MESSAGE_SEND_KISS_ALREADY = new MrcResultCode(71, 315, "kMRC_MESSAGE_SEND_KISS_ALREADY");
	public static final MrcResultCode kMRC_MESSAGE_PAYCHAT_GUARDIAN_DAY_LIMIT = new MrcResultCode(72, 316, "kMRC_MESSAGE_PAYCHAT_GUARDIAN_DAY_LIMIT");
	public static final MrcResultCode kMRC_MESSAGE_SAY_PAT_ALREADY = new MrcResultCode(73, 317, "kMRC_MESSAGE_SAY_PAT_ALREADY");

	/**
	 * Codes 380 to 386 at indices 74 to 80.
	 */
	public static final MrcResultCode kMRC_CHATBOT_COMMAND_EXIST = new MrcResultCode(74, 380, "kMRC_CHATBOT_COMMAND_EXIST");
	public static final MrcResultCode kMRC_CHATBOT_COMMAND_LIMIT_NUM = new MrcResultCode(75, 381, "kMRC_CHATBOT_COMMAND_LIMIT_NUM");
	public static final MrcResultCode kMRC_CHATBOT_TIMER_LIMIT_NUM = new MrcResultCode(76, 382, "kMRC_CHATBOT_TIMER_LIMIT_NUM");
	public static final MrcResultCode kMRC_CHATBOT_FEATURE_LIMIT_NUM = new MrcResultCode(77, 383, "kMRC_CHATBOT_FEATURE_LIMIT_NUM");
	public static final MrcResultCode kMRC_CHATBOT_ANCHOR_LEVEL_LIMIT = new MrcResultCode(78, 384, "kMRC_CHATBOT_ANCHOR_LEVEL_LIMIT");
	public static final MrcResultCode kMRC_CHATBOT_MESSAGE_AUDIT_FAIL = new MrcResultCode(79, 385, "kMRC_CHATBOT_MESSAGE_AUDIT_FAIL");
	public static final MrcResultCode kMRC_CHATBOT_COMMAND_UNAVAILABLE = new MrcResultCode(80, 386, "kMRC_CHATBOT_COMMAND_UNAVAILABLE");


	/**
	 * This entry carries code 400, distinct from kMRC_OK's code 0. fromCode(400) returns this
	 * constant, and an identity check against kMRC_OK is false for it. Codes 400 to 402 fill
	 * indices 81 to 83.
	 */
	public static final MrcResultCode kMRC_PROP_LIST_OK = new MrcResultCode(81, 400, "kMRC_PROP_LIST_OK");
	public static final MrcResultCode kMRC_PROP_LIST_EXIST = new MrcResultCode(82, 401, "kMRC_PROP_LIST_EXIST");
	public static final MrcResultCode kMRC_PROP_LIST_NOTEXIST = new MrcResultCode(83, 402, "kMRC_PROP_LIST_NOTEXIST");

	/**
	 * Codes 450 to 455 at indices 84 to 89.
	 */
	public static final MrcResultCode kMRC_NOBLE_VALID_DAY_LIMIT = new MrcResultCode(84, 450, "kMRC_NOBLE_VALID_DAY_LIMIT");
	public static final MrcResultCode kMRC_NOBLE_JOIN_FAIL = new MrcResultCode(85, 451, "kMRC_NOBLE_JOIN_FAIL");
	public static final MrcResultCode kMRC_NOBLE_RENEW_FAIL = new MrcResultCode(86, 452, "kMRC_NOBLE_RENEW_FAIL");
	public static final MrcResultCode kMRC_NOBLE_NETWORK_ERROR = new MrcResultCode(87, 453, "kMRC_NOBLE_NETWORK_ERROR");
	public static final MrcResultCode kMRC_NOBLE_BLACK_USER = new MrcResultCode(88, 454, "kMRC_NOBLE_BLACK_USER");
	public static final MrcResultCode kMRC_NOBLE_PRICE_CHANGE = new MrcResultCode(89, 455, "kMRC_NOBLE_PRICE_CHANGE");


	/**
	 * Opens the largest block by count: indices 90 to 128, carrying codes 500 to 540 with one
	 * break. Its own code, 500, differs from kMRC_OK's, so the two are separate results even
	 * though both names end in OK.
	 */
	public static final MrcResultCode kMRC_PAYRESPCODE_OK = new MrcResultCode(90, 500, "kMRC_PAYRESPCODE_OK");
	public static final MrcResultCode kMRC_PAYRESPCODE_CONFIRM = new MrcResultCode(91, 501, "kMRC_PAYRESPCODE_CONFIRM");
	public static final MrcResultCode kMRC_PAYRESPCODE_FAIL = new MrcResultCode(92, 502, "kMRC_PAYRESPCODE_FAIL");
	public static final MrcResultCode kMRC_PAYRESPCODE_NOTENOUGHMONEY = new MrcResultCode(93, 503, "kMRC_PAYRESPCODE_NOTENOUGHMONEY");
	public static final MrcResultCode kMRC_PAYRESPCODE_CLOSE = new MrcResultCode(94, 504, "kMRC_PAYRESPCODE_CLOSE");
	public static final MrcResultCode kMRC_PAYRESPCODE_PAYINFORETURN = new MrcResultCode(95, 505, "kMRC_PAYRESPCODE_PAYINFORETURN");
	public static final MrcResultCode kMRC_PAYRESPCODE_INVAILDTYPE = new MrcResultCode(96, 506, "kMRC_PAYRESPCODE_INVAILDTYPE");
	public static final MrcResultCode kMRC_PAYRESPCODE_OVERLIMIT = new MrcResultCode(97, 507, "kMRC_PAYRESPCODE_OVERLIMIT");
	public static final MrcResultCode kMRC_PAYRESPCODE_UDB = new MrcResultCode(98, 508, "kMRC_PAYRESPCODE_UDB");
	public static final MrcResultCode kMRC_PAYRESPCODE_ANTIBRUSH = new MrcResultCode(99, 509, "kMRC_PAYRESPCODE_ANTIBRUSH");
	public static final MrcResultCode kMRC_PAYRESPCODE_PARAM = new MrcResultCode(100, 510, "kMRC_PAYRESPCODE_PARAM");
	public static final MrcResultCode kMRC_PAYRESPCODE_ACCOUNTDJ = new MrcResultCode(101, 511, "kMRC_PAYRESPCODE_ACCOUNTDJ");
	public static final MrcResultCode kMRC_PAYRESPCODE_OVERFREQUENCY = new MrcResultCode(102, 512, "kMRC_PAYRESPCODE_OVERFREQUENCY");
	public static final MrcResultCode kMRC_PAYRESPCODE_OVERTOTALLIMIT = new MrcResultCode(103, 513, "kMRC_PAYRESPCODE_OVERTOTALLIMIT");
	public static final MrcResultCode kMRC_PAYRESPCODE_ORDEREXIST = new MrcResultCode(104, 514, "kMRC_PAYRESPCODE_ORDEREXIST");
	public static final MrcResultCode kMRC_PAYRESPCODE_INBACKLIST = new MrcResultCode(105, 515, "kMRC_PAYRESPCODE_INBACKLIST");
	/**
	 * Code 518 directly follows 515. No constant holds 516 or 517, so fromCode returns null for
	 * either. The indices stay consecutive across the jump, because index numbering never mirrors
	 * gaps in the codes.
	 */
	public static final MrcResultCode kMRC_PAYRESPCODE_UNKNOWN = new MrcResultCode(106, 518, "kMRC_PAYRESPCODE_UNKNOWN");
	public static final MrcResultCode kMRC_PAYRESPCODE_SYSTEM_BUSY = new MrcResultCode(107, 519, "kMRC_PAYRESPCODE_SYSTEM_BUSY");
	public static final MrcResultCode kMRC_PAYRESPCODE_GENORDERFAIL = new MrcResultCode(108, 520, "kMRC_PAYRESPCODE_GENORDERFAIL");
	public static final MrcResultCode kMRC_PAYRESPCODE_PROPSTATUS = new MrcResultCode(109, 521, "kMRC_PAYRESPCODE_PROPSTATUS");
	public static final MrcResultCode kMRC_PAYRESPCODE_PAYHTTPTIMEOUT = new MrcResultCode(110, 522, "kMRC_PAYRESPCODE_PAYHTTPTIMEOUT");
	public static final MrcResultCode kMRC_PAYRESPCODE_ROOMCACHEFAIL = new MrcResultCode(111, 523, "kMRC_PAYRESPCODE_ROOMCACHEFAIL");
	public static final MrcResultCode kMRC_PAYRESPCODE_BACKPACK_EXPIRED = new MrcResultCode(112, 524, "kMRC_PAYRESPCODE_BACKPACK_EXPIRED");
	public static final MrcResultCode kMRC_PAYRESPCODE_BACKPACK_FAIL = new MrcResultCode(113, 525, "kMRC_PAYRESPCODE_BACKPACK_FAIL");
	public static final MrcResultCode kMRC_PAYRESPCODE_BACKPACK_TAKE = new MrcResultCode(114, 526, "kMRC_PAYRESPCODE_BACKPACK_TAKE");
	public static final MrcResultCode kMRC_PAYRESPCODE_USERINFO_FAIL = new MrcResultCode(115, 527, "kMRC_PAYRESPCODE_USERINFO_FAIL");
	public static final MrcResultCode kMRC_PAYRESPCODE_CHIP_GIFT = new MrcResultCode(116, 528, "kMRC_PAYRESPCODE_CHIP_GIFT");
	public static final MrcResultCode kMRC_PAYRESPCODE_ROYAL_GIFT = new MrcResultCode(117, 529, "kMRC_PAYRESPCODE_ROYAL_GIFT");
	public static final MrcResultCode kMRC_PAYRESPCODE_CANNOT_MYSELF = new MrcResultCode(118, 530, "kMRC_PAYRESPCODE_CANNOT_MYSELF");
	public static final MrcResultCode kMRC_PAYRESPCODE_CANNOT_THIS_ROOM = new MrcResultCode(119, 531, "kMRC_PAYRESPCODE_CANNOT_THIS_ROOM");
	public static final MrcResultCode kMRC_PAYRESPCODE_CHANNEL_WRONG = new MrcResultCode(120, 532, "kMRC_PAYRESPCODE_CHANNEL_WRONG");
	public static final MrcResultCode kMRC_PAYRESPCODE_FAMILY_GIFT = new MrcResultCode(121, 533, "kMRC_PAYRESPCODE_FAMILY_GIFT");
	public static final MrcResultCode kMRC_PAYRESPCODE_COIN_DEALER = new MrcResultCode(122, 534, "kMRC_PAYRESPCODE_COIN_DEALER");
	public static final MrcResultCode kMRC_PAYRESPCODE_LANTAREN = new MrcResultCode(123, 535, "kMRC_PAYRESPCODE_LANTAREN");
	public static final MrcResultCode kMRC_PAYRESPCODE_LUCKY_BAG_GIFT = new MrcResultCode(124, 536, "kMRC_PAYRESPCODE_LUCKY_BAG_GIFT");
	public static final MrcResultCode kMRC_PAYRESPCODE_GUARDIAN_GIFT = new MrcResultCode(125, 537, "kMRC_PAYRESPCODE_GUARDIAN_GIFT");
	public static final MrcResultCode kMRC_PAYRESPCODE_UPGRADE_GIFT = new MrcResultCode(126, 538, "kMRC_PAYRESPCODE_UPGRADE_GIFT");
	public static final MrcResultCode kMRC_PAYRESPCODE_SVIP_GIFT = new MrcResultCode(127, 539, "kMRC_PAYRESPCODE_SVIP_GIFT");
	/**
	 * Last entry of this block, at index 128 with code 540.
	 */
	public static final MrcResultCode kMRC_PAYRESPCODE_NOT_IN_ROOM = new MrcResultCode(128, 540, "kMRC_PAYRESPCODE_NOT_IN_ROOM");

	/**
	 * Codes 600 to 634 at indices 129 to 163, one step at a time with no jumps, so code minus
	 * index is 471 throughout.
	 */
	public static final MrcResultCode kMRC_USER_NOTROOMER = new MrcResultCode(129, 600, "kMRC_USER_NOTROOMER");
	public static final MrcResultCode kMRC_USER_BOXTASK_STATE = new MrcResultCode(130, 601, "kMRC_USER_BOXTASK_STATE");
	public static final MrcResultCode kMRC_USER_BOXTASK_BOXNOTEXIST = new MrcResultCode(131, 602, "kMRC_USER_BOXTASK_BOXNOTEXIST");
	public static final MrcResultCode kMRC_USER_BOXTASK_TIME = new MrcResultCode(132, 603, "kMRC_USER_BOXTASK_TIME");
	public static final MrcResultCode kMRC_USER_BOXTASK_STAT = new MrcResultCode(133, 604, "kMRC_USER_BOXTASK_STAT");
	public static final MrcResultCode kMRC_USER_BOXTASK_GENORDERFAIL = new MrcResultCode(134, 605, "kMRC_USER_BOXTASK_GENORDERFAIL");
	public static final MrcResultCode kMRC_USER_BOXTASK_JSERVER_TIMEOUT = new MrcResultCode(135, 606, "kMRC_USER_BOXTASK_JSERVER_TIMEOUT");
	public static final MrcResultCode kMRC_USER_BOXTASK_GETCOINFAIL = new MrcResultCode(136, 607, "kMRC_USER_BOXTASK_GETCOINFAIL");
	public static final MrcResultCode kMRC_USER_BOXTASK_GETCOINF_JSERVERFAIL = new MrcResultCode(137, 608, "kMRC_USER_BOXTASK_GETCOINF_JSERVERFAIL");
	public static final MrcResultCode kMRC_USER_BOXTASK_EXCEED_MAXNUM = new MrcResultCode(138, 609, "kMRC_USER_BOXTASK_EXCEED_MAXNUM");
	public static final MrcResultCode kMRC_USER_ACT_OBTAINFAIL = new MrcResultCode(139, 610, "kMRC_USER_ACT_OBTAINFAIL");
	public static final MrcResultCode kMRC_USER_NOT_ANCHOR = new MrcResultCode(140, 611, "kMRC_USER_NOT_ANCHOR");
	public static final MrcResultCode kMRC_USER_ERR_STATE = new MrcResultCode(141, 612, "kMRC_USER_ERR_STATE");
	public static final MrcResultCode kMRC_USER_HAS_OBTAIN = new MrcResultCode(142, 613, "kMRC_USER_HAS_OBTAIN");
	public static final MrcResultCode kMRC_USER_NO_IN_ACT = new MrcResultCode(143, 614, "kMRC_USER_NO_IN_ACT");
	public static final MrcResultCode kMRC_USER_OBTAIN_TOO_OFTEN = new MrcResultCode(144, 615, "kMRC_USER_OBTAIN_TOO_OFTEN");
	public static final MrcResultCode kMRC_USER_USERIVALID = new MrcResultCode(145, 616, "kMRC_USER_USERIVALID");
	public static final MrcResultCode kMRC_USER_ALLREADY_MANAGER = new MrcResultCode(146, 617, "kMRC_USER_ALLREADY_MANAGER");
	public static final MrcResultCode kMRC_USER_NOT_MANAGER = new MrcResultCode(147, 618, "kMRC_USER_NOT_MANAGER");
	public static final MrcResultCode kMRC_USER_MANAGER_NUM_LIMIT = new MrcResultCode(148, 619, "kMRC_USER_MANAGER_NUM_LIMIT");
	public static final MrcResultCode kMRC_USER_ALREADY_HAVE_DECORATION = new MrcResultCode(149, 620, "kMRC_USER_ALREADY_HAVE_DECORATION");
	public static final MrcResultCode kMRC_USER_NOT_HAVE_DECORATION = new MrcResultCode(150, 621, "kMRC_USER_NOT_HAVE_DECORATION");
	/**
	 * This name lacks the USER part its neighbours share, yet it sits in the same run at code 622.
	 * Where an entry falls is set by its numbers, not by its name.
	 */
	public static final MrcResultCode kMRC_DECORATION_NOT_EXIST = new MrcResultCode(151, 622, "kMRC_DECORATION_NOT_EXIST");
	public static final MrcResultCode kMRC_USER_CANCEL = new MrcResultCode(152, 623, "kMRC_USER_CANCEL");
	public static final MrcResultCode kMRC_USER_ROYAL_SYIP_CANNOT_BAN = new MrcResultCode(153, 624, "kMRC_USER_ROYAL_SYIP_CANNOT_BAN");
	public static final MrcResultCode kMRC_USER_ALREADY_CHAT_BAN = new MrcResultCode(154, 625, "kMRC_USER_ALREADY_CHAT_BAN");
	public static final MrcResultCode kMRC_USER_BOXTASK_HAVE_RECEIVE_DOUBLE = new MrcResultCode(155, 626, "kMRC_USER_BOXTASK_HAVE_RECEIVE_DOUBLE");
	public static final MrcResultCode kMRC_USER_NOT_IN_WHITE_LIST = new MrcResultCode(156, 627, "kMRC_USER_NOT_IN_WHITE_LIST");
	public static final MrcResultCode kMRC_BADGE_USING_LIMIT = new MrcResultCode(157, 628, "kMRC_BADGE_USING_LIMIT");
	public static final MrcResultCode kMRC_USER_NOT_NEW_USER = new MrcResultCode(158, 629, "kMRC_USER_NOT_NEW_USER");
	public static final MrcResultCode kMRC_USER_BONUS_OVER_LIMIT_NUM = new MrcResultCode(159, 630, "kMRC_USER_BONUS_OVER_LIMIT_NUM");
	public static final MrcResultCode kMRC_USER_GUARDIAN_OVER_MAX_LIMIT = new MrcResultCode(160, 631, "kMRC_USER_GUARDIAN_OVER_MAX_LIMIT");
	public static final MrcResultCode kMRC_USER_GUARDIAN_SELF_FAILED = new MrcResultCode(161, 632, "kMRC_USER_GUARDIAN_SELF_FAILED");
	public static final MrcResultCode kMRC_USER_CONSUME_BLACK_LIST = new MrcResultCode(162, 633, "kMRC_USER_CONSUME_BLACK_LIST");
	public static final MrcResultCode kMRC_USER_BLOCK_BIG_R_PRIVILEGE = new MrcResultCode(163, 634, "kMRC_USER_BLOCK_BIG_R_PRIVILEGE");


	/**
	 * Only two codes here, 700 and 701, at indices 164 and 165.
	 */
	public static final MrcResultCode kMRC_NO_MATCHROUND = new MrcResultCode(164, 700, "kMRC_NO_MATCHROUND");
	public static final MrcResultCode kMRC_MATCHROUND_ERROR = new MrcResultCode(165, 701, "kMRC_MATCHROUND_ERROR");

	/**
	 * Codes 800 to 824 at indices 166 to 190.
	 */
	public static final MrcResultCode kMRC_MSG_RESENT = new MrcResultCode(166, 800, "kMRC_MSG_RESENT");
	public static final MrcResultCode kMRC_MSG_NOT_RECEIVE = new MrcResultCode(167, 801, "kMRC_MSG_NOT_RECEIVE");
	public static final MrcResultCode kMRC_MSG_BLACKWORD = new MrcResultCode(168, 802, "kMRC_MSG_BLACKWORD");
	public static final MrcResultCode kMRC_MSG_STG_NUM_LIMIT = new MrcResultCode(169, 803, "kMRC_MSG_STG_NUM_LIMIT");
	public static final MrcResultCode kMRC_MSG_TOTAL_NUM_LIMIT = new MrcResultCode(170, 804, "kMRC_MSG_TOTAL_NUM_LIMIT");
	public static final MrcResultCode kMRC_MSG_ON_BLACKLIST = new MrcResultCode(171, 805, "kMRC_MSG_ON_BLACKLIST");
	public static final MrcResultCode kMRC_MSG_SNDR_SIGNON_TIME_LIMIT = new MrcResultCode(172, 806, "kMRC_MSG_SNDR_SIGNON_TIME_LIMIT");
	public static final MrcResultCode kMRC_MSG_NOT_BOTH_FOLLOW = new MrcResultCode(173, 807, "kMRC_MSG_NOT_BOTH_FOLLOW");
    public static final MrcResultCode kMRC_MSG_GROUP_NOT_OWNER = new MrcResultCode(174, 808, "kMRC_MSG_GROUP_NOT_OWNER");
    public static final MrcResultCode kMRC_MSG_GROUP_KICKEDOUT_LIMIT = new MrcResultCode(175, 809, "kMRC_MSG_GROUP_KICKEDOUT_LIMIT");
	public static final MrcResultCode kMRC_MSG_GROUP_MEMBER_LIMIT = new MrcResultCode(176, 810, "kMRC_MSG_GROUP_MEMBER_LIMIT");
	public static final MrcResultCode kMRC_MSG_GROUP_NOT_MEMBER = new MrcResultCode(177, 811, "kMRC_MSG_GROUP_NOT_MEMBER");
	public static final MrcResultCode kMRC_MSG_GROUP_ALREADY_JOIN = new MrcResultCode(178, 812, "kMRC_MSG_GROUP_ALREADY_JOIN");
	public static final MrcResultCode kMRC_MSG_CREATE_GROUP_NUM_LIMIT = new MrcResultCode(179, 813, "kMRC_MSG_CREATE_GROUP_NUM_LIMIT");
	public static final MrcResultCode kMRC_MSG_INVITE_JOIN_GROUP_LIMIT = new MrcResultCode(180, 814, "kMRC_MSG_INVITE_JOIN_GROUP_LIMIT");
	public static final MrcResultCode kMRC_MSG_GROUP_JOIN_AUTH = new MrcResultCode(181, 815, "kMRC_MSG_GROUP_JOIN_AUTH");
	public static final MrcResultCode kMRC_MSG_GROUP_AUTN_NOT_JOIN = new MrcResultCode(182, 816, "kMRC_MSG_GROUP_AUTN_NOT_JOIN");
	public static final MrcResultCode kMRC_MSG_GROUP_AUTN_NOT_LEAVE = new MrcResultCode(183, 817, "kMRC_MSG_GROUP_AUTN_NOT_LEAVE");
	public static final MrcResultCode kMRC_MSG_GROUP_AUTN_NOT_KICK = new MrcResultCode(184, 818, "kMRC_MSG_GROUP_AUTN_NOT_KICK");
	public static final MrcResultCode kMRC_MSG_GROUP_AUTN_NOT_SHARE = new MrcResultCode(185, 819, "kMRC_MSG_GROUP_AUTN_NOT_SHARE");
	public static final MrcResultCode kMRC_MSG_GROUP_AUTN_NOT_ADD = new MrcResultCode(186, 820, "kMRC_MSG_GROUP_AUTN_NOT_ADD");
	public static final MrcResultCode kMRC_MSG_STG_FIRST = new MrcResultCode(187, 821, "kMRC_MSG_STG_FIRST");
	public static final MrcResultCode kMRC_MSG_PIC_AUDIT_FAILED = new MrcResultCode(188, 822, "kMRC_MSG_PIC_AUDIT_FAILED");
	public static final MrcResultCode kMRC_MSG_TEXT_OVER_MAX_LENGTH = new MrcResultCode(189, 823, "kMRC_MSG_TEXT_OVER_MAX_LENGTH");
    public static final MrcResultCode kMRC_MSG_BLOCK_FAIL_BIG_R_PRIVILEGE = new MrcResultCode(190, 824, "kMRC_MSG_BLOCK_FAIL_BIG_R_PRIVILEGE");

	/**
	 * Codes 900 to 918 at indices 191 to 209.
	 */
	public static final MrcResultCode kMRC_BSL_EVENT_ALREADY_EXIST = new MrcResultCode(191, 900, "kMRC_BSL_EVENT_ALREADY_EXIST");
    public static final MrcResultCode kMRC_BSL_EVENT_NOT_EXIST = new MrcResultCode(192, 901, "kMRC_BSL_EVENT_NOT_EXIST");
    public static final MrcResultCode kMRC_BSL_EVENT_OVERTIME = new MrcResultCode(193, 902, "kMRC_BSL_EVENT_OVERTIME");
    public static final MrcResultCode kMRC_BSL_CREATE_ID_FAIL = new MrcResultCode(194, 903, "kMRC_BSL_CREATE_ID_FAIL");
    public static final MrcResultCode kMRC_BSL_AHCHOR_HAS_NOT_AUTH = new MrcResultCode(195, 904, "kMRC_BSL_AHCHOR_HAS_NOT_AUTH");
    public static final MrcResultCode kMRC_BSL_ROOM_IN_EVENT = new MrcResultCode(196, 905, "kMRC_BSL_ROOM_IN_EVENT");
    public static final MrcResultCode kMRC_BSL_JASON_PARSE_FAIL = new MrcResultCode(197, 906, "kMRC_BSL_JASON_PARSE_FAIL");
    public static final MrcResultCode kMRC_BSL_JASON_ENCODE_FAIL = new MrcResultCode(198, 907, "kMRC_BSL_JASON_ENCODE_FAIL");
    public static final MrcResultCode kMRC_BSL_EVENT_STATUS_ERROR = new MrcResultCode(199, 908, "kMRC_BSL_EVENT_STATUS_ERROR");
    public static final MrcResultCode kMRC_BSL_EVENT_NOT_FINISH = new MrcResultCode(200, 909, "kMRC_BSL_EVENT_NOT_FINISH");
    public static final MrcResultCode kMRC_BSL_EVENT_TYPE_ERROR = new MrcResultCode(201, 910, "kMRC_BSL_EVENT_TYPE_ERROR");
    public static final MrcResultCode kMRC_BSL_FROZEN_FUND_ERROR = new MrcResultCode(202, 911, "kMRC_BSL_FROZEN_FUND_ERROR");
    public static final MrcResultCode kMRC_BSL_TRANSFER_FUND_ERROR = new MrcResultCode(203, 912, "kMRC_BSL_TRANSFER_FUND_ERROR");
    public static final MrcResultCode kMRC_BSL_ROOM_NOT_VALID = new MrcResultCode(204, 913, "kMRC_BSL_ROOM_NOT_VALID");
    public static final MrcResultCode kMRC_BSL_NOT_ANCHOR_FANS = new MrcResultCode(205, 914, "kMRC_BSL_NOT_ANCHOR_FANS");
    public static final MrcResultCode kMRC_BSL_ANCHOR_SELF_LOT = new MrcResultCode(206, 915, "kMRC_BSL_ANCHOR_SELF_LOT");
    public static final MrcResultCode kMRC_BSL_NOT_FANS_GROUP = new MrcResultCode(207, 916, "kMRC_BSL_NOT_FANS_GROUP");
    public static final MrcResultCode kMRC_BSL_LIVE_NOT_ACTIVE = new MrcResultCode(208, 917, "kMRC_BSL_LIVE_NOT_ACTIVE");
    public static final MrcResultCode kMRC_BSL_NOT_SUBS_AUTH = new MrcResultCode(209, 918, "kMRC_BSL_NOT_SUBS_AUTH");


    /**
     * Codes 1000 to 1051 form a single run across the next several groups, at indices 210 to 261.
     * Blank lines split them into sets, but each group picks up where the one before stopped.
     */
    public static final MrcResultCode kMRC_ACT_NO_OPEN              = new MrcResultCode(210, 1000, "kMRC_ACT_NO_OPEN");
    public static final MrcResultCode kMRC_ACT_NO_LOGIN             = new MrcResultCode(211, 1001, "kMRC_ACT_NO_LOGIN");
    public static final MrcResultCode kMRC_ACT_NO_PRIZE_TIMES       = new MrcResultCode(212, 1002, "kMRC_ACT_NO_PRIZE_TIMES");
    public static final MrcResultCode kMRC_ACT_NO_PRIZES            = new MrcResultCode(213, 1003, "kMRC_ACT_NO_PRIZES");
    public static final MrcResultCode kMRC_ACT_NO_EXIST             = new MrcResultCode(214, 1004, "kMRC_ACT_NO_EXIST");
    public static final MrcResultCode kMRC_ACT_LIMIT                = new MrcResultCode(215, 1005, "kMRC_ACT_LIMIT");
    public static final MrcResultCode kMRC_ACT_BLACK                = new MrcResultCode(216, 1006, "kMRC_ACT_BLACK");
    public static final MrcResultCode kMRC_ACT_NO_ACCESS_COUNTRY    = new MrcResultCode(217, 1007, "kMRC_ACT_NO_ACCESS_COUNTRY");
    public static final MrcResultCode kMRC_ACT_END                  = new MrcResultCode(218, 1008, "kMRC_ACT_END");

    /**
     * Codes 1009 to 1013 at indices 219 to 223 carry straight on from 1008 despite the blank line
     * above.
     */
    public static final MrcResultCode kMRC_GOLD_LACK                = new MrcResultCode(219, 1009, "kMRC_GOLD_LACK");
    public static final MrcResultCode kMRC_DIAMOND_LACK             = new MrcResultCode(220, 1010, "kMRC_DIAMOND_LACK");
    public static final MrcResultCode kMRC_JSERVER_BALANCE_FAIL     = new MrcResultCode(221, 1011, "kMRC_JSERVER_BALANCE_FAIL");
    public static final MrcResultCode kMRC_LOTTERY_PLATFORM_LIMIT   = new MrcResultCode(222, 1012, "kMRC_LOTTERY_PLATFORM_LIMIT");
    public static final MrcResultCode kMRC_ACT_DAY_TIMES_LIMIT      = new MrcResultCode(223, 1013, "kMRC_ACT_DAY_TIMES_LIMIT");

    /**
     * Codes 1014 to 1020 at indices 224 to 230, still inside the unbroken 1000 run.
     */
    public static final MrcResultCode kMRC_ERROR_OPEN_LOTTERY_FROZEN_FUND = new MrcResultCode(224, 1014, "kMRC_ERROR_OPEN_LOTTERY_FROZEN_FUND");
    public static final MrcResultCode kMRC_ERROR_OPEN_LOTTERY_THAW_FUND = new MrcResultCode(225, 1015, "kMRC_ERROR_OPEN_LOTTERY_THAW_FUND");
    public static final MrcResultCode kMRC_ERROR_CAL_PRIZE = new MrcResultCode(226, 1016, "kMRC_ERROR_CAL_PRIZE");
    public static final MrcResultCode kMRC_ERROR_GENERATE_UNIQUE = new MrcResultCode(227, 1017, "kMRC_ERROR_GENERATE_UNIQUE");
    public static final MrcResultCode kMRC_ERROR_CAN_NOT_REMOVE = new MrcResultCode(228, 1018, "kMRC_ERROR_CAN_NOT_REMOVE");
    public static final MrcResultCode kMRC_ERROR_REPEAT_REMOVE = new MrcResultCode(229, 1019, "kMRC_ERROR_REPEAT_REMOVE");
    public static final MrcResultCode kMRC_ERROR_UNMATCH_REMOVE_PRIZEID = new MrcResultCode(230, 1020, "kMRC_ERROR_UNMATCH_REMOVE_PRIZEID");


    /**
     * Continues straight from 1020 with 1021; the blank lines above do not reset the numbering.
     */
    public static final MrcResultCode kMRC_TASK_UNFINISH = new MrcResultCode(231, 1021, "kMRC_TASK_UNFINISH");
    public static final MrcResultCode kMRC_REPEAT_RECV_PRIZE = new MrcResultCode(232, 1022, "kMRC_REPEAT_RECV_PRIZE");
    public static final MrcResultCode kMRC_NO_TASK = new MrcResultCode(233, 1023, "kMRC_NO_TASK");


	/**
	 * Codes 1024 to 1030 at indices 234 to 240.
	 */
	public static final MrcResultCode kMRC_NO_ACCESS_ROOMTYPE	= new MrcResultCode(234, 1024, "kMRC_NO_ACCESS_ROOMTYPE");
	public static final MrcResultCode kMRC_ROOM_GRADE_NOT_OPEN	= new MrcResultCode(235, 1025, "kMRC_ROOM_GRADE_NOT_OPEN");
	public static final MrcResultCode kMRC_ROOM_GRADE_CANNOT_CHG	= new MrcResultCode(236, 1026, "kMRC_ROOM_GRADE_CANNOT_CHG");
	public static final MrcResultCode kMRC_ROOM_GRADE_PAY_REPEAT	= new MrcResultCode(237, 1027, "kMRC_ROOM_GRADE_PAY_REPEAT");
	public static final MrcResultCode kMRC_ROOM_GRADE_PAY_SYS_FAILED	= new MrcResultCode(238, 1028, "kMRC_ROOM_GRADE_PAY_SYS_FAILED");
	public static final MrcResultCode kMRC_ROOM_GRADE_LACK_MONEY	= new MrcResultCode(239, 1029, "kMRC_ROOM_GRADE_LACK_MONEY");
	public static final MrcResultCode kMRC_ROOM_GRADE_PAY_ERROR	= new MrcResultCode(240, 1030, "kMRC_ROOM_GRADE_PAY_ERROR");


	/**
	 * Codes 1031 to 1051 at indices 241 to 261, closing the unbroken 1000 run.
	 */
	public static final MrcResultCode kMRC_CREATE_LANTAREN_FAILED = new MrcResultCode(241, 1031, "kMRC_CREATE_LANTAREN_FAILED");
	public static final MrcResultCode kMRC_LANTAREN_MEMBER_INFO_FAILED = new MrcResultCode(242, 1032, "kMRC_LANTAREN_MEMBER_INFO_FAILED");
	public static final MrcResultCode kMRC_LANTAREN_IN_ROOM = new MrcResultCode(243, 1033, "kMRC_LANTAREN_IN_ROOM");
	public static final MrcResultCode kMRC_LANTAREN_NOT_IN_ROOM = new MrcResultCode(244, 1034, "kMRC_LANTAREN_NOT_IN_ROOM");
	public static final MrcResultCode kMRC_LANTAREN_REPEAT_JOIN = new MrcResultCode(245, 1035, "kMRC_LANTAREN_REPEAT_JOIN");
	public static final MrcResultCode kMRC_LANTAREN_MEM_COUNT_FAILED = new MrcResultCode(246, 1036, "kMRC_LANTAREN_MEM_COUNT_FAILED");
	public static final MrcResultCode kMRC_LANTAREN_JOIN_LIMIT = new MrcResultCode(247, 1037, "kMRC_LANTAREN_JOIN_LIMIT");
	public static final MrcResultCode kMRC_LANTAREN_FULL = new MrcResultCode(248, 1038, "kMRC_LANTAREN_FULL");
	public static final MrcResultCode kMRC_LANTAREN_JOIN_LACK_MONEY = new MrcResultCode(249, 1039, "kMRC_LANTAREN_JOIN_LACK_MONEY");
	public static final MrcResultCode kMRC_LANTAREN_JOIN_PAY_ERROR = new MrcResultCode(250, 1040, "kMRC_LANTAREN_JOIN_PAY_ERROR");
	public static final MrcResultCode kMRC_LANTAREN_IS_MANAGER = new MrcResultCode(251, 1041, "kMRC_LANTAREN_IS_MANAGER");
	public static final MrcResultCode kMRC_LANTAREN_IS_ROOM_OWNER = new MrcResultCode(252, 1042, "kMRC_LANTAREN_IS_ROOM_OWNER");
	public static final MrcResultCode kMRC_LANTAREN_NOT_MANAGER = new MrcResultCode(253, 1043, "kMRC_LANTAREN_NOT_MANAGER");
	public static final MrcResultCode kMRC_LANTAREN_MANAGER_LIMIT = new MrcResultCode(254, 1044, "kMRC_LANTAREN_MANAGER_LIMIT");
	public static final MrcResultCode kMRC_LANTAREN_NOT_ROOM_OWNER = new MrcResultCode(255, 1045, "kMRC_LANTAREN_NOT_ROOM_OWNER");
	public static final MrcResultCode kMRC_LANTAREN_DAY_REWARD_LIMIT = new MrcResultCode(256, 1046, "kMRC_LANTAREN_DAY_REWARD_LIMIT");
	public static final MrcResultCode kMRC_LANTAREN_SET_MANAGER_NO_PERMISSION = new MrcResultCode(257, 1047, "kMRC_LANTAREN_SET_MANAGER_NO_PERMISSION");
	public static final MrcResultCode kMRC_LANTAREN_SET_MANAGER_JOIN_LIMIT = new MrcResultCode(258, 1048, "kMRC_LANTAREN_SET_MANAGER_JOIN_LIMIT");
	public static final MrcResultCode kMRC_LANTAREN_SET_MANAGER_ROOMFULL = new MrcResultCode(259, 1049, "kMRC_LANTAREN_SET_MANAGER_ROOMFULL");
	public static final MrcResultCode kMRC_LANTAREN_FIRE_MANAGER_NO_PERMISSION = new MrcResultCode(260, 1050, "kMRC_LANTAREN_FIRE_MANAGER_NO_PERMISSION");
	public static final MrcResultCode kMRC_LANTAREN_BE_FIRED_NOT_MANAGER = new MrcResultCode(261, 1051, "kMRC_LANTAREN_BE_FIRED_NOT_MANAGER");

	/**
	 * The code jumps here from 1051 to 1060, leaving 1052 through 1059 with no constant. Codes
	 * 1061 and 1062 follow at the next two indices, 263 and 264.
	 */
	public static final MrcResultCode kMRC_LANTAREN_CONVENE_LIMIT = new MrcResultCode(262, 1060, "kMRC_LANTAREN_CONVENE_LIMIT");

    public static final MrcResultCode kMRC_ACT_RECV_PRIZE_FAILED = new MrcResultCode(263, 1061, "kMRC_ACT_RECV_PRIZE_FAILED");

	public static final MrcResultCode kMRC_ACT_RPRIZE_ALREADY_RECV		= new MrcResultCode(264, 1062, "kMRC_ACT_RPRIZE_ALREADY_RECV");

	/**
	 * The codes are 1100, 1102, 1104 and 1105. fromCode therefore returns null for 1101 and 1103,
	 * even though they lie inside this block's span.
	 */
	public static final MrcResultCode kMRC_VOTE_PROHIBIT				= new MrcResultCode(265, 1100, "kMRC_VOTE_PROHIBIT");
	public static final MrcResultCode kMRC_VOTE_ACTIVING					= new MrcResultCode(266, 1102, "kMRC_VOTE_ACTIVING");
	public static final MrcResultCode kMRC_VOTE_NOACTIVING					= new MrcResultCode(267, 1104, "kMRC_VOTE_NOACTIVING");
	public static final MrcResultCode kMRC_VOTE_AUDIT_ERROR					= new MrcResultCode(268, 1105, "kMRC_VOTE_AUDIT_ERROR");


	/**
	 * Single entry, code 1200, at index 269.
	 */
	public static final MrcResultCode kMRC_SEN_REPEAT_ADD					= new MrcResultCode(269, 1200, "kMRC_SEN_REPEAT_ADD");

	/**
	 * Codes 1300 to 1308 at indices 270 to 278. The next entry jumps to 1321, leaving 1309 to 1320
	 * with no constant.
	 */
	public static final MrcResultCode kMRC_UNEXPECTED_ANCHOR_LEVEL = new MrcResultCode(270, 1300, "kMRC_UNEXPECTED_ANCHOR_LEVEL");
	public static final MrcResultCode kMRC_ANCHOR_NOT_FOUND = new MrcResultCode(271, 1301, "kMRC_ANCHOR_NOT_FOUND");
	public static final MrcResultCode kMRC_REDIS_KEY_EXISTS = new MrcResultCode(272, 1302, "kMRC_REDIS_KEY_EXISTS");
	public static final MrcResultCode kMRC_ANCHOR_TASK_ALREADY_COMPLETE = new MrcResultCode(273, 1303, "kMRC_ANCHOR_TASK_ALREADY_COMPLETE");
	public static final MrcResultCode kMRC_ANCHOR_UNEXPECTED_TASK_TYPE = new MrcResultCode(274, 1304, "kMRC_ANCHOR_UNEXPECTED_TASK_TYPE");
	public static final MrcResultCode kMRC_ANCHOR_PARSE_TASK_PARAMS_FAILED = new MrcResultCode(275, 1305, "kMRC_ANCHOR_PARSE_TASK_PARAMS_FAILED");
	public static final MrcResultCode kMRC_ANCHOR_TASK_ADD_EXP = new MrcResultCode(276, 1306, "kMRC_ANCHOR_TASK_ADD_EXP");
	public static final MrcResultCode kMRC_ANCHOR_TASK_DETAIL_MODIFED = new MrcResultCode(277, 1307, "kMRC_ANCHOR_TASK_DETAIL_MODIFED");
	public static final MrcResultCode kMRC_ANCHOR_UNEXPECTED_PARAM = new MrcResultCode(278, 1308, "kMRC_ANCHOR_UNEXPECTED_PARAM");

    /**
     * Codes 1321 to 1342 at indices 279 to 300.
     */
    public static final MrcResultCode kMRC_ANCHOR_PK_INVALID_DURATION = new MrcResultCode(279, 1321, "kMRC_ANCHOR_PK_INVALID_DURATION");
    public static final MrcResultCode kMRC_ANCHOR_PK_FROM_ANCHOR_WAIT_ANSWER = new MrcResultCode(280, 1322, "kMRC_ANCHOR_PK_FROM_ANCHOR_WAIT_ANSWER");
    public static final MrcResultCode kMRC_ANCHOR_PK_FROM_ANCHOR_TO_ANSWER = new MrcResultCode(281, 1323, "kMRC_ANCHOR_PK_FROM_ANCHOR_TO_ANSWER");
    public static final MrcResultCode kMRC_ANCHOR_PK_FROM_ANCHOR_PKING = new MrcResultCode(282, 1324, "kMRC_ANCHOR_PK_FROM_ANCHOR_PKING");
    public static final MrcResultCode kMRC_ANCHOR_PK_FROM_ANCHOR_SHOW_RESULT = new MrcResultCode(283, 1325, "kMRC_ANCHOR_PK_FROM_ANCHOR_SHOW_RESULT");
    public static final MrcResultCode kMRC_ANCHOR_PK_FROM_ANCHOR_FLEE_PUNISH = new MrcResultCode(284, 1326, "kMRC_ANCHOR_PK_FROM_ANCHOR_FLEE_PUNISH");
    public static final MrcResultCode kMRC_ANCHOR_PK_TO_ANCHOR_WAIT_ANSWER = new MrcResultCode(285, 1327, "kMRC_ANCHOR_PK_TO_ANCHOR_WAIT_ANSWER");
    public static final MrcResultCode kMRC_ANCHOR_PK_TO_ANCHOR_TO_ANSWER = new MrcResultCode(286, 1328, "kMRC_ANCHOR_PK_TO_ANCHOR_TO_ANSWER");
    public static final MrcResultCode kMRC_ANCHOR_PK_TO_ANCHOR_PKING = new MrcResultCode(287, 1329, "kMRC_ANCHOR_PK_TO_ANCHOR_PKING");
    public static final MrcResultCode kMRC_ANCHOR_PK_TO_ANCHOR_SHOW_RESULT = new MrcResultCode(288, 1330, "kMRC_ANCHOR_PK_TO_ANCHOR_SHOW_RESULT");
    public static final MrcResultCode kMRC_ANCHOR_PK_TO_ANCHOR_FLEE_PUNISH = new MrcResultCode(289, 1331, "kMRC_ANCHOR_PK_TO_ANCHOR_FLEE_PUNISH");
    public static final MrcResultCode kMRC_ANCHOR_PK_ASK_PK_DAILY_MAX_COUNT = new MrcResultCode(290, 1332, "kMRC_ANCHOR_PK_ASK_PK_DAILY_MAX_COUNT");
    public static final MrcResultCode kMRC_ANCHOR_PK_ANSWER_PK_TIMEOUT = new MrcResultCode(291, 1333, "kMRC_ANCHOR_PK_ANSWER_PK_TIMEOUT");
    public static final MrcResultCode kMRC_ANCHOR_PK_FROM_ANCHOR_STATE_ERROR = new MrcResultCode(292, 1334, "kMRC_ANCHOR_PK_FROM_ANCHOR_STATE_ERROR");
    public static final MrcResultCode kMRC_ANCHOR_PK_TO_ANCHOR_STATE_ERROR = new MrcResultCode(293, 1335, "kMRC_ANCHOR_PK_TO_ANCHOR_STATE_ERROR");
    public static final MrcResultCode kMRC_ANCHOR_PK_NOT_IN_LIVE_INTER = new MrcResultCode(294, 1336, "kMRC_ANCHOR_PK_NOT_IN_LIVE_INTER");
    public static final MrcResultCode kMRC_ANCHOR_PK_PK_NOT_FOUND = new MrcResultCode(295, 1337, "kMRC_ANCHOR_PK_PK_NOT_FOUND");
    public static final MrcResultCode kMRC_ANCHOR_PK_PUNISH_CONTENT_SENSITIVE = new MrcResultCode(296, 1338, "kMRC_ANCHOR_PK_PUNISH_CONTENT_SENSITIVE");
    public static final MrcResultCode kMRC_ANCHOR_PK_NOT_HAVE_ACTIVITY = new MrcResultCode(297, 1339, "kMRC_ANCHOR_PK_NOT_HAVE_ACTIVITY");
    public static final MrcResultCode kMRC_ANCHOR_PK_LOW_VERSION = new MrcResultCode(298, 1340, "kMRC_ANCHOR_PK_LOW_VERSION");
    public static final MrcResultCode kMRC_ANCHOR_PK_ZX_PUNISHING_NOW = new MrcResultCode(299, 1341, "kMRC_ANCHOR_PK_ZX_PUNISHING_NOW");
    public static final MrcResultCode kMRC_ANCHOR_PK_OPPOSITE_ZX_PUNISHING_NOW = new MrcResultCode(300, 1342, "kMRC_ANCHOR_PK_OPPOSITE_ZX_PUNISHING_NOW");

	/**
	 * Codes 1400 through 1431 run unbroken across four groups, at indices 301 to 332.
	 */
	public static final MrcResultCode kMRC_BOX_LOTTERY_UNEXPECTED_ROUND = new MrcResultCode(301, 1400, "kMRC_BOX_LOTTERY_UNEXPECTED_ROUND");
	public static final MrcResultCode kMRC_BOX_LOTTERY_ROUND_NOT_CLOSE = new MrcResultCode(302, 1401, "kMRC_BOX_LOTTERY_ROUND_NOT_CLOSE");
	public static final MrcResultCode kMRC_BOX_LOTTERY_UNEXPECTED_BET_GEMS = new MrcResultCode(303, 1402, "kMRC_BOX_LOTTERY_UNEXPECTED_BET_GEMS");
	public static final MrcResultCode kMRC_BOX_LOTTERY_UNEXPECTED_BOX_ID = new MrcResultCode(304, 1403, "kMRC_BOX_LOTTERY_UNEXPECTED_BOX_ID");
	public static final MrcResultCode kMRC_BOX_LOTTERY_CONSUME_BLACK_USER = new MrcResultCode(305, 1404, "kMRC_BOX_LOTTERY_CONSUME_BLACK_USER");
	public static final MrcResultCode kMRC_BOX_LOTTERY_CONSUME_BAD_PARAM = new MrcResultCode(306, 1405, "kMRC_BOX_LOTTERY_CONSUME_BAD_PARAM");
	public static final MrcResultCode kMRC_BOX_LOTTERY_REPEAT_CONSUME = new MrcResultCode(307, 1406, "kMRC_BOX_LOTTERY_REPEAT_CONSUME");
	public static final MrcResultCode kMRC_BOX_LOTTERY_CONSUME_REQUEST_TOO_OFTEN = new MrcResultCode(308, 1407, "kMRC_BOX_LOTTERY_CONSUME_REQUEST_TOO_OFTEN");
	public static final MrcResultCode kMRC_BOX_LOTTERY_CONSUME_BAD_BUSINESSID = new MrcResultCode(309, 1408, "kMRC_BOX_LOTTERY_CONSUME_BAD_BUSINESSID");
	public static final MrcResultCode kMRC_BOX_LOTTERY_INSUFFICIENT_BALANCE = new MrcResultCode(310, 1409, "kMRC_BOX_LOTTERY_INSUFFICIENT_BALANCE");
	public static final MrcResultCode kMRC_BOX_LOTTERY_LACK_OF_BALANCE = new MrcResultCode(311, 1410, "kMRC_BOX_LOTTERY_LACK_OF_BALANCE");
	public static final MrcResultCode kMRC_BOX_LOTTERY_CONSUME_ERROR = new MrcResultCode(312, 1411, "kMRC_BOX_LOTTERY_CONSUME_ERROR");
	public static final MrcResultCode kMRC_BOX_LOTTERY_CONSUME_INTERNAL_ERROR = new MrcResultCode(313, 1412, "kMRC_BOX_LOTTERY_CONSUME_INTERNAL_ERROR");
	public static final MrcResultCode kMRC_BOX_LOTTERY_CONSUME_IP_ERROR = new MrcResultCode(314, 1413, "kMRC_BOX_LOTTERY_CONSUME_IP_ERROR");
	public static final MrcResultCode kMRC_BOX_LOTTERY_CONSUME_UDB_TOKEN_ERROR = new MrcResultCode(315, 1414, "kMRC_BOX_LOTTERY_CONSUME_UDB_TOKEN_ERROR");
	public static final MrcResultCode kMRC_BOX_LOTTERY_CHECK_CURRENCY_FAIL = new MrcResultCode(316, 1415, "kMRC_BOX_LOTTERY_CHECK_CURRENCY_FAIL");
	public static final MrcResultCode kMRC_BOX_LOTTERY_MQ_CONSUME_ERROR = new MrcResultCode(317, 1416, "kMRC_BOX_LOTTERY_MQ_CONSUME_ERROR");
	public static final MrcResultCode kMRC_BOX_LOTTERY_CONSUME_AMOUNT_ERROR = new MrcResultCode(318, 1417, "kMRC_BOX_LOTTERY_CONSUME_AMOUNT_ERROR");
	public static final MrcResultCode kMRC_BOX_LOTTERY_CONSUME_GIF_ERROR = new MrcResultCode(319, 1418, "kMRC_BOX_LOTTERY_CONSUME_GIF_ERROR");
	public static final MrcResultCode kMRC_BOX_LOTTERY_CONSUME_GIF_PRICE_ERROR = new MrcResultCode(320, 1419, "kMRC_BOX_LOTTERY_CONSUME_GIF_PRICE_ERROR");
	public static final MrcResultCode kMRC_BOX_LOTTERY_CONSUME_GIF_NOT_CONSISTENCY = new MrcResultCode(321, 1420, "kMRC_BOX_LOTTERY_CONSUME_GIF_NOT_CONSISTENCY");
	public static final MrcResultCode kMRC_BOX_LOTTERY_CONSUME_NO_BETTING = new MrcResultCode(322, 1421, "kMRC_BOX_LOTTERY_CONSUME_NO_BETTING");
	public static final MrcResultCode kMRC_BOX_LOTTERY_CONSUME_SIGN_ERROR = new MrcResultCode(323, 1422, "kMRC_BOX_LOTTERY_CONSUME_SIGN_ERROR");

	/**
	 * Codes 1423 to 1425 at indices 324 to 326, continuing from 1422 with no gap.
	 */
	public static final MrcResultCode kMRC_BOX_LOTTERY_NOT_IN_WHITE_LIST = new MrcResultCode(324, 1423, "kMRC_BOX_LOTTERY_NOT_IN_WHITE_LIST");
	public static final MrcResultCode kMRC_BOX_LOTTERY_BOX_EXCESS_LIMIT = new MrcResultCode(325, 1424, "kMRC_BOX_LOTTERY_BOX_EXCESS_LIMIT");
	public static final MrcResultCode kMRC_BOX_LOTTERY_NOT_BET_STAGE = new MrcResultCode(326, 1425, "kMRC_BOX_LOTTERY_NOT_BET_STAGE");

	/**
	 * The name moves away from the BOX_LOTTERY prefix, yet the code, 1426, carries on the same
	 * run. Grouping by name and grouping by number do not line up here.
	 */
	public static final MrcResultCode kMRC_GAME_ENCOURAGE_AWARD_NOT_START = new MrcResultCode(327, 1426, "kMRC_GAME_ENCOURAGE_AWARD_NOT_START");
	public static final MrcResultCode kMRC_GAME_ENCOURAGE_AWARD_CONDITION_FAILED = new MrcResultCode(328, 1427, "kMRC_GAME_ENCOURAGE_AWARD_CONDITION_FAILED");

	/**
	 * Codes 1428 to 1431 at indices 329 to 332 close the 1400 run.
	 */
	public static final MrcResultCode kMRC_BOX_LOTTERY_GIFT_TASK_UNFINISHED = new MrcResultCode(329, 1428, "kMRC_BOX_LOTTERY_GIFT_TASK_UNFINISHED");
	public static final MrcResultCode kMRC_BOX_LOTTERY_GIFT_TASK_ACT_END = new MrcResultCode(330, 1429, "kMRC_BOX_LOTTERY_GIFT_TASK_ACT_END");
	public static final MrcResultCode kMRC_BOX_LOTTERY_GIFT_TASK_NO_ACNHOR = new MrcResultCode(331, 1430, "kMRC_BOX_LOTTERY_GIFT_TASK_NO_ACNHOR");
	public static final MrcResultCode kMRC_GAME_RECOMMEND_EXPIRED = new MrcResultCode(332, 1431, "kMRC_GAME_RECOMMEND_EXPIRED");

    /**
     * Codes 1500 to 1515 at indices 333 to 348.
     */
    public static final MrcResultCode kMRC_AV_POST_CDN_REQ_FAILED = new MrcResultCode(333, 1500, "kMRC_AV_POST_CDN_REQ_FAILED");
    public static final MrcResultCode kMRC_AV_POST_UNEXPECTED_PATH = new MrcResultCode(334, 1501, "kMRC_AV_POST_UNEXPECTED_PATH");
    public static final MrcResultCode kMRC_AV_POST_UNEXPECTED_TX_VOD_EVENT = new MrcResultCode(335, 1502, "kMRC_AV_POST_UNEXPECTED_TX_VOD_EVENT");
    public static final MrcResultCode kMRC_JSON_PARSE_FAILED = new MrcResultCode(336, 1503, "kMRC_JSON_PARSE_FAILED");
    public static final MrcResultCode kMRC_AV_POST_UNEXPECTED_CDN = new MrcResultCode(337, 1504, "kMRC_AV_POST_UNEXPECTED_CDN");
    public static final MrcResultCode kMRC_AV_POST_SIGN_NOT_MATCH = new MrcResultCode(338, 1505, "kMRC_AV_POST_SIGN_NOT_MATCH");
    public static final MrcResultCode kMRC_AV_POST_TASK_CALLBACK_HANDLED = new MrcResultCode(339, 1506, "kMRC_AV_POST_TASK_CALLBACK_HANDLED");
    public static final MrcResultCode kMRC_AV_POST_TASK_RUN_FAILED = new MrcResultCode(340, 1507, "kMRC_AV_POST_TASK_RUN_FAILED");
    public static final MrcResultCode kMRC_AV_POST_RSC_NOT_FOUND_IN_CALLBACK = new MrcResultCode(341, 1508, "kMRC_AV_POST_RSC_NOT_FOUND_IN_CALLBACK");
    public static final MrcResultCode kMRC_AV_POST_CDN_CONFIG_NOT_FOUND = new MrcResultCode(342, 1509, "kMRC_AV_POST_CDN_CONFIG_NOT_FOUND");
    public static final MrcResultCode kMRC_AV_POST_TASK_ID_NOT_FOUND = new MrcResultCode(343, 1510, "kMRC_AV_POST_TASK_ID_NOT_FOUND");
    public static final MrcResultCode kMRC_AV_POST_NOT_SUPPORT_YET = new MrcResultCode(344, 1511, "kMRC_AV_POST_NOT_SUPPORT_YET");
    public static final MrcResultCode kMRC_AV_POST_NEED_COLLECT = new MrcResultCode(345, 1512, "kMRC_AV_POST_NEED_COLLECT");
    public static final MrcResultCode kMRC_AV_POST_WAIT_COLLECT = new MrcResultCode(346, 1513, "kMRC_AV_POST_WAIT_COLLECT");
    public static final MrcResultCode kMRC_AV_POST_REAL_CLIP_PUNISH = new MrcResultCode(347, 1514, "kMRC_AV_POST_REAL_CLIP_PUNISH");
    public static final MrcResultCode kMRC_AV_MEDIAUI_FAILED = new MrcResultCode(348, 1515, "kMRC_AV_MEDIAUI_FAILED");

    /**
     * Codes 1600 to 1604 at indices 349 to 353.
     */
    public static final MrcResultCode kMRC_BG_NO_BOX = new MrcResultCode(349, 1600, "kMRC_BG_NO_BOX");
    public static final MrcResultCode kMRC_BG_USER_AWARDED = new MrcResultCode(350, 1601, "kMRC_BG_USER_AWARDED");
    public static final MrcResultCode kMRC_BG_AWARD_FAILED = new MrcResultCode(351, 1602, "kMRC_BG_AWARD_FAILED");
    public static final MrcResultCode kMRC_BG_NO_AWARD = new MrcResultCode(352, 1603, "kMRC_BG_NO_AWARD");
    public static final MrcResultCode kMRC_BG_NOT_AWARDING = new MrcResultCode(353, 1604, "kMRC_BG_NOT_AWARDING");

    /**
     * Codes 1700 to 1708 at indices 354 to 362.
     */
    public static final MrcResultCode kMRC_CHECKIN_ALREADY_CHECKIN = new MrcResultCode(354, 1700, "kMRC_CHECKIN_ALREADY_CHECKIN");
    public static final MrcResultCode kMRC_CHECKIN_ACTIVITYID_ERR = new MrcResultCode(355, 1701, "kMRC_CHECKIN_ACTIVITYID_ERR");
    public static final MrcResultCode kMRC_CHECKIN_ACTIVITY_NOT_READY = new MrcResultCode(356, 1702, "kMRC_CHECKIN_ACTIVITY_NOT_READY");
    public static final MrcResultCode kMRC_CHECKIN_ACTIVITY_NO_COUNTRY = new MrcResultCode(357, 1703, "kMRC_CHECKIN_ACTIVITY_NO_COUNTRY");
    public static final MrcResultCode kMRC_CHECKIN_DEVICE_DUPLICATE = new MrcResultCode(358, 1704, "kMRC_CHECKIN_DEVICE_DUPLICATE");
    public static final MrcResultCode kMRC_CHECKIN_HIDE = new MrcResultCode(359, 1705, "kMRC_CHECKIN_HIDE");
    public static final MrcResultCode kMRC_CHECKIN_NOT_FOLLOW = new MrcResultCode(360, 1706, "kMRC_CHECKIN_NOT_FOLLOW");
    public static final MrcResultCode kMRC_CHECKIN_TASK_UNIFINISH = new MrcResultCode(361, 1707, "kMRC_CHECKIN_TASK_UNIFINISH");
    public static final MrcResultCode kMRC_CHECKIN_UNAUTH = new MrcResultCode(362, 1708, "kMRC_CHECKIN_UNAUTH");

    /**
     * Single entry, code 1800, at index 363.
     */
    public static final MrcResultCode kMRC_LUCKYGIFT_NOT_BEGIN = new MrcResultCode(363, 1800, "kMRC_LUCKYGIFT_NOT_BEGIN");

    /**
     * Codes 1900 to 1903 at indices 364 to 367.
     */
    public static final MrcResultCode kMRC_TASKBOX_ACTIVITY_NOT_FOUND	= new MrcResultCode(364, 1900, "kMRC_TASKBOX_ACTIVITY_NOT_FOUND");
    public static final MrcResultCode kMRC_TASKBOX_ACTIVITY_NO_COUNTRY	= new MrcResultCode(365, 1901, "kMRC_TASKBOX_ACTIVITY_NO_COUNTRY");
    public static final MrcResultCode kMRC_TASKBOX_USER_GAME_OVER	= new MrcResultCode(366, 1902, "kMRC_TASKBOX_USER_GAME_OVER");
    public static final MrcResultCode kMRC_TASKBOX_NO_REWARD_LEFT	= new MrcResultCode(367, 1903, "kMRC_TASKBOX_NO_REWARD_LEFT");

    /**
     * Codes 2000 to 2014 at indices 368 to 382.
     */
    public static final MrcResultCode kMRC_PICKME_ANCHOR_NOT_AUTH	= new MrcResultCode(368, 2000, "kMRC_PICKME_ANCHOR_NOT_AUTH");
    public static final MrcResultCode kMRC_PICKME_NOT_FOUND			= new MrcResultCode(369, 2001, "kMRC_PICKME_NOT_FOUND");
    public static final MrcResultCode kMRC_PICKME_STATE_ERROR		= new MrcResultCode(370, 2002, "kMRC_PICKME_STATE_ERROR");
    public static final MrcResultCode kMRC_PICKME_TYPE_ERROR		= new MrcResultCode(371, 2003, "kMRC_PICKME_TYPE_ERROR");
    public static final MrcResultCode kMRC_PICKME_SELF_PART			= new MrcResultCode(372, 2004, "kMRC_PICKME_SELF_PART");
    public static final MrcResultCode kMRC_PICKME_NOT_QUALIFIED		= new MrcResultCode(373, 2005, "kMRC_PICKME_NOT_QUALIFIED");
    public static final MrcResultCode kMRC_PICKME_AUDIT_ERROR		= new MrcResultCode(374, 2006, "kMRC_PICKME_AUDIT_ERROR");
    public static final MrcResultCode kMRC_PICKME_INTASK_MAXCOUNTS	= new MrcResultCode(375, 2007, "kMRC_PICKME_INTASK_MAXCOUNTS");
    public static final MrcResultCode kMRC_PICKME_FROZEN_FUND_ERROR	= new MrcResultCode(376, 2008, "kMRC_PICKME_FROZEN_FUND_ERROR");
    public static final MrcResultCode kMRC_PICKME_NOT_SHARED		= new MrcResultCode(377, 2009, "kMRC_PICKME_NOT_SHARED");
    public static final MrcResultCode kMRC_PICKME_NOT_FANS_GROUP		= new MrcResultCode(378, 2010, "kMRC_PICKME_NOT_FANS_GROUP");
    public static final MrcResultCode kMRC_PICKME_NOT_SUBS			= new MrcResultCode(379, 2011, "kMRC_PICKME_NOT_SUBS");
    public static final MrcResultCode kMRC_PICKME_AWARD_MAXNUM			= new MrcResultCode(380, 2012, "kMRC_PICKME_AWARD_MAXNUM");
    public static final MrcResultCode kMRC_PICKME_ONGOING_EXIST     = new MrcResultCode(381, 2013, "kMRC_PICKME_ONGOING_EXIST");
    public static final MrcResultCode kMRC_PICKME_FANS_LEVEL_LIMIT     = new MrcResultCode(382, 2014, "kMRC_PICKME_FANS_LEVEL_LIMIT");



    /**
     * Codes 2100 to 2103 at indices 383 to 386, continuing across the blank line below.
     */
    public static final MrcResultCode kMRC_BIND_DUPLICATE = new MrcResultCode(383, 2100, "kMRC_BIND_DUPLICATE");

    public static final MrcResultCode kMRC_LIVE_IS_ON = new MrcResultCode(384, 2101, "kMRC_LIVE_IS_ON");
    public static final MrcResultCode kMRC_START_REPUSH = new MrcResultCode(385, 2102, "kMRC_START_REPUSH");
    public static final MrcResultCode kMRC_REPUSH_DOING = new MrcResultCode(386, 2103, "kMRC_REPUSH_DOING");

	/**
	 * Codes 2200 to 2214 at indices 387 to 401.
	 */
	public static final MrcResultCode kMRC_MEETING_NOT_SUPPORT_VERSION = new MrcResultCode(387, 2200, "kMRC_MEETING_NOT_SUPPORT_VERSION");
	public static final MrcResultCode kMRC_MEETING_INVAILD_SESSIONID = new MrcResultCode(388, 2201, "kMRC_MEETING_INVAILD_SESSIONID");
	public static final MrcResultCode kMRC_MEETING_UP_ALREADY = new MrcResultCode(389, 2202, "kMRC_MEETING_UP_ALREADY");
	public static final MrcResultCode kMRC_MEETING_WAIT_ALREADY = new MrcResultCode(390, 2203, "kMRC_MEETING_WAIT_ALREADY");
	public static final MrcResultCode kMRC_MEETING_INVITE_INVAILD = new MrcResultCode(391, 2204, "kMRC_MEETING_INVITE_INVAILD");
	public static final MrcResultCode kMRC_MEETING_INVITE_TIMEOUT = new MrcResultCode(392, 2205, "kMRC_MEETING_INVITE_TIMEOUT");
	public static final MrcResultCode kMRC_MEETING_CLOSED = new MrcResultCode(393, 2206, "kMRC_MEETING_CLOSED");
	public static final MrcResultCode kMRC_MEETING_NOT_UP = new MrcResultCode(394, 2207, "kMRC_MEETING_NOT_UP");
	public static final MrcResultCode kMRC_MEETING_NOT_WAIT = new MrcResultCode(395, 2208, "kMRC_MEETING_NOT_WAIT");
	public static final MrcResultCode kMRC_MEETING_ANCHOR_MUTE_ALL = new MrcResultCode(396, 2209, "kMRC_MEETING_ANCHOR_MUTE_ALL");
	public static final MrcResultCode kMRC_MEETING_ANCHOR_LOCK_ALL = new MrcResultCode(397, 2210, "kMRC_MEETING_ANCHOR_LOCK_ALL");
	public static final MrcResultCode kMRC_MEETING_WAIT_REACH_LIMIT = new MrcResultCode(398, 2211, "kMRC_MEETING_WAIT_REACH_LIMIT");
	public static final MrcResultCode kMRC_MEETING_USER_MUTE_SELF_OR_EXIT = new MrcResultCode(399, 2212, "kMRC_MEETING_USER_MUTE_SELF_OR_EXIT");
	public static final MrcResultCode kMRC_MEETING_BANNED = new MrcResultCode(400, 2213, "kMRC_MEETING_BANNED");
	public static final MrcResultCode kMRC_MEETING_BANNED_BY_AUTH = new MrcResultCode(401, 2214, "kMRC_MEETING_BANNED_BY_AUTH");

	/**
	 * Codes 2300 to 2319 at indices 402 to 421.
	 */
	public static final MrcResultCode kMRC_SYTATO_NOT_SUPPORT_VERSION = new MrcResultCode(402, 2300, "kMRC_SYTATO_NOT_SUPPORT_VERSION");
	public static final MrcResultCode kMRC_SYTATO_NOT_SUPPORT_GAMEID = new MrcResultCode(403, 2301, "kMRC_SYTATO_NOT_SUPPORT_GAMEID");
	public static final MrcResultCode kMRC_SYTATO_NOT_SPPPORT_AREA = new MrcResultCode(404, 2302, "kMRC_SYTATO_NOT_SPPPORT_AREA");
	public static final MrcResultCode kMRC_SYTATO_AIR_AUTH_FAILED = new MrcResultCode(405, 2303, "kMRC_SYTATO_AIR_AUTH_FAILED");
	public static final MrcResultCode kMRC_SYTATO_LIVE_OFFLINE = new MrcResultCode(406, 2304, "kMRC_SYTATO_LIVE_OFFLINE");
	public static final MrcResultCode kMRC_SYTATO_REFUSE_INVITE_BY_CONF = new MrcResultCode(407, 2305, "kMRC_SYTATO_REFUSE_INVITE_BY_CONF");
	public static final MrcResultCode kMRC_SYTATO_PROCESSING = new MrcResultCode(408, 2306, "kMRC_SYTATO_PROCESSING");
	public static final MrcResultCode kMRC_SYTATO_RANDOM_NOT_OPEN = new MrcResultCode(409, 2307, "kMRC_SYTATO_RANDOM_NOT_OPEN");
	public static final MrcResultCode kMRC_SYTATO_RANDOM_WAITING = new MrcResultCode(410, 2308, "kMRC_SYTATO_RANDOM_WAITING");
	public static final MrcResultCode kMRC_SYTATO_RANDOM_NOT_WAITING = new MrcResultCode(411, 2309, "kMRC_SYTATO_RANDOM_NOT_WAITING");
	public static final MrcResultCode kMRC_SYTATO_RANDOM_WAIT_RESPONSE = new MrcResultCode(412, 2310, "kMRC_SYTATO_RANDOM_WAIT_RESPONSE");
	public static final MrcResultCode kMRC_SYTATO_RANDOM_INVAILD_MATCH = new MrcResultCode(413, 2311, "kMRC_SYTATO_RANDOM_INVAILD_MATCH");
	public static final MrcResultCode kMRC_SYTATO_RANK_PK_NOT_OPEN = new MrcResultCode(414, 2312, "kMRC_SYTATO_RANK_PK_NOT_OPEN");
	public static final MrcResultCode kMRC_SYTATO_RANK_PK_WAITING = new MrcResultCode(415, 2313, "kMRC_SYTATO_RANK_PK_WAITING");
	public static final MrcResultCode kMRC_SYTATO_RANK_PK_NOT_WAITING = new MrcResultCode(416, 2314, "kMRC_SYTATO_RANK_PK_NOT_WAITING");
	public static final MrcResultCode kMRC_SYTATO_RANK_PK_WAIT_RESPONSE = new MrcResultCode(417, 2315, "kMRC_SYTATO_RANK_PK_WAIT_RESPONSE");
	public static final MrcResultCode kMRC_SYTATO_RANK_PK_INVAILD_MATCH = new MrcResultCode(418, 2316, "kMRC_SYTATO_RANK_PK_INVAILD_MATCH");
	public static final MrcResultCode kMRC_SYTATO_RANK_PK_NOT_AVAILABLE_PK = new MrcResultCode(419, 2317, "kMRC_SYTATO_RANK_PK_NOT_AVAILABLE_PK");
    public static final MrcResultCode kMRC_SYTATO_ZX_PUNISHING_NOW = new MrcResultCode(420, 2318, "kMRC_SYTATO_ZX_PUNISHING_NOW");
    public static final MrcResultCode kMRC_SYTATO_OPPOSITE_ZX_PUNISHING_NOW = new MrcResultCode(421, 2319, "kMRC_SYTATO_OPPOSITE_ZX_PUNISHING_NOW");

	/**
	 * Index 422 holds code 2321, while the next index, 423, holds 2320, so a higher index does not
	 * mean a higher code. fromCode still finds each one: it tests every slot for equality and
	 * stops only at a match, never once the codes pass the target.
	 */
	public static final MrcResultCode kMRC_SYTATO_ACTIVITY_INCOMING = new MrcResultCode(422, 2321,"kMRC_SYTATO_ACTIVITY_INCOMING");
    public static final MrcResultCode kMRC_SYTATO_NOT_SUPPORT_DEVICE = new MrcResultCode(423, 2320,"kMRC_SYTATO_NOT_SUPPORT_DEVICE");

    /**
     * Codes 2350 to 2352 at indices 424 to 426.
     */
    public static final MrcResultCode kMRC_SYTATO_AUDIENCE_WAIT_FULL = new MrcResultCode(424, 2350,"kMRC_SYTATO_AUDIENCE_WAIT_FULL");
    public static final MrcResultCode kMRC_SYTATO_AUDIENCE_NOT_IN_ROOM = new MrcResultCode(425, 2351,"kMRC_SYTATO_AUDIENCE_NOT_IN_ROOM");
    public static final MrcResultCode kMRC_SYTATO_AUDIENCE_NOT_AVAILABLE_SEAT = new MrcResultCode(426, 2352,"kMRC_SYTATO_AUDIENCE_NOT_AVAILABLE_SEAT");
	/**
	 * Codes 2360 to 2372 at indices 427 to 439. No constant holds 2353 through 2359, so fromCode
	 * returns null for those.
	 */
	public static final MrcResultCode kMRC_SYTATO_TEAM_NOT_IN_TEAM = new MrcResultCode(427, 2360,"kMRC_SYTATO_TEAM_NOT_IN_TEAM");
	public static final MrcResultCode kMRC_SYTATO_TEAM_SELF_ALREADY_IN_TEAM = new MrcResultCode(428, 2361,"kMRC_SYTATO_TEAM_SELF_ALREADY_IN_TEAM");
	public static final MrcResultCode kMRC_SYTATO_TEAM_OTHER_ALREADY_IN_TEAM = new MrcResultCode(429, 2362,"kMRC_SYTATO_TEAM_OTHER_ALREADY_IN_TEAM");
	public static final MrcResultCode kMRC_SYTATO_TEAM_INVITING = new MrcResultCode(430, 2363,"kMRC_SYTATO_TEAM_INVITING");
	public static final MrcResultCode kMRC_SYTATO_TEAM_INVITE_INVAILD = new MrcResultCode(431, 2364,"kMRC_SYTATO_TEAM_INVITE_INVAILD");
	public static final MrcResultCode kMRC_SYTATO_TEAM_NEED_LEADER_AUTH = new MrcResultCode(432, 2365,"kMRC_SYTATO_TEAM_NEED_LEADER_AUTH");
	public static final MrcResultCode kMRC_SYTATO_TEAM_FULL = new MrcResultCode(433, 2366,"kMRC_SYTATO_TEAM_FULL");
	public static final MrcResultCode kMRC_SYTATO_TEAM_STARTED = new MrcResultCode(434, 2367,"kMRC_SYTATO_TEAM_STARTED");
	public static final MrcResultCode kMRC_SYTATO_TEAM_JOIN_ALREADY = new MrcResultCode(435, 2368,"kMRC_SYTATO_TEAM_JOIN_ALREADY");
	public static final MrcResultCode kMRC_SYTATO_TEAM_FULL_CAN_START = new MrcResultCode(436, 2369,"kMRC_SYTATO_TEAM_FULL_CAN_START");
	public static final MrcResultCode kMRC_SYTATO_TEAM_HAS_WAIT = new MrcResultCode(437, 2370,"kMRC_SYTATO_TEAM_HAS_WAIT");
	public static final MrcResultCode kMRC_SYTATO_TEAM_SIZE_NOT_MATCH = new MrcResultCode(438, 2371,"kMRC_SYTATO_TEAM_SIZE_NOT_MATCH");
	public static final MrcResultCode kMRC_SYTATO_TEAM_SIZE_EMPTY = new MrcResultCode(439, 2372,"kMRC_SYTATO_TEAM_SIZE_EMPTY");


	/**
	 * Single entry, code 2400, at index 440.
	 */
	public static final MrcResultCode kMRC_AIR_RAID_PROCESSING = new MrcResultCode(440, 2400, "kMRC_AIR_RAID_PROCESSING");


	/**
	 * Codes 2500 to 2523 at indices 441 to 464.
	 */
	public static final MrcResultCode kMRC_WEALTH_FAMILY_CREATE_LIMIT = new MrcResultCode(441, 2500, "kMRC_WEALTH_FAMILY_CREATE_LIMIT");
	public static final MrcResultCode kMRC_WEALTH_FAMILY_NAME_ILLEAGE = new MrcResultCode(442, 2501, "kMRC_WEALTH_FAMILY_NAME_ILLEAGE");
	public static final MrcResultCode kMRC_WEALTH_FAMILY_SLOGAN_ILLEAGE = new MrcResultCode(443, 2502, "kMRC_WEALTH_FAMILY_SLOGAN_ILLEAGE");
	public static final MrcResultCode kMRC_WEALTH_FAMILY_NAMEREPEAT = new MrcResultCode(444, 2503, "kMRC_WEALTH_FAMILY_NAMEREPEAT");
	public static final MrcResultCode kMRC_WEALTH_FAMILY_CREATE_NOAUTH = new MrcResultCode(445, 2504, "kMRC_WEALTH_FAMILY_CREATE_NOAUTH");
	public static final MrcResultCode kMRC_WEALTH_FAMILY_IN_OTHER_FAMILY = new MrcResultCode(446, 2505, "kMRC_WEALTH_FAMILY_IN_OTHER_FAMILY");
	public static final MrcResultCode kMRC_WEALTH_FAMILY_APPLY_WAIT = new MrcResultCode(447, 2506, "kMRC_WEALTH_FAMILY_APPLY_WAIT");
	public static final MrcResultCode kMRC_WEALTH_FAMILY_NOT_OWNER = new MrcResultCode(448, 2507, "kMRC_WEALTH_FAMILY_NOT_OWNER");
	public static final MrcResultCode kMRC_WEALTH_FAMILY_MEMBER_LIMIT = new MrcResultCode(449, 2508, "kMRC_WEALTH_FAMILY_MEMBER_LIMIT");
	public static final MrcResultCode kMRC_WEALTH_FAMILY_REMOVE_OWNER = new MrcResultCode(450, 2509, "kMRC_WEALTH_FAMILY_REMOVE_OWNER");
	public static final MrcResultCode kMRC_WEALTH_FAMILY_NOT_MEMBER = new MrcResultCode(451, 2510, "kMRC_WEALTH_FAMILY_NOT_MEMBER");
	public static final MrcResultCode kMRC_WEALTH_FAMILY_APPLY_EXPIRE = new MrcResultCode(452, 2511, "kMRC_WEALTH_FAMILY_APPLY_EXPIRE");
	public static final MrcResultCode kMRC_WEALTH_FAMILY_REVOKE_PUNISH = new MrcResultCode(453, 2512, "kMRC_WEALTH_FAMILY_REVOKE_PUNISH");
	public static final MrcResultCode kMRC_WEALTH_FAMILY_USER_REVOKE = new MrcResultCode(454, 2513, "kMRC_WEALTH_FAMILY_USER_REVOKE");
	public static final MrcResultCode kMRC_WEALTH_FAMILY_NOT_AUTHORITY = new MrcResultCode(455, 2514, "kMRC_WEALTH_FAMILY_NOT_AUTHORITY");
	public static final MrcResultCode kMRC_WEALTH_FAMILY_NOT_ENOUGH = new MrcResultCode(456, 2515, "kMRC_WEALTH_FAMILY_NOT_ENOUGH");
	public static final MrcResultCode kMRC_WEALTH_FAMILY_WEALTH_NOT_ENOUGH = new MrcResultCode(457, 2516, "kMRC_WEALTH_FAMILY_WEALTH_NOT_ENOUGH");
	public static final MrcResultCode kMRC_WEALTH_FAMILY_CLUMP_PROCESSING = new MrcResultCode(458, 2517, "kMRC_WEALTH_FAMILY_CLUMP_PROCESSING");
	public static final MrcResultCode kMRC_WEALTH_FAMILY_CLUMP_NUM_LIMIT = new MrcResultCode(459, 2518, "kMRC_WEALTH_FAMILY_CLUMP_NUM_LIMIT");
	public static final MrcResultCode kMRC_WEALTH_FAMILY_FOLLOW_USER_LIMIT = new MrcResultCode(460, 2519, "kMRC_WEALTH_FAMILY_FOLLOW_USER_LIMIT");
	public static final MrcResultCode kMRC_WEALTH_FAMILY_FOLLOW_FAMILY_LIMIT = new MrcResultCode(461, 2520, "kMRC_WEALTH_FAMILY_FOLLOW_FAMILY_LIMIT");
	public static final MrcResultCode kMRC_WEALTH_FAMILY_FOLLOW_MEMBER_UNFOLLOW = new MrcResultCode(462, 2521, "kMRC_WEALTH_FAMILY_FOLLOW_MEMBER_UNFOLLOW");
	public static final MrcResultCode kMRC_WEALTH_FAMILY_AVATAR_IN_REVIEW = new MrcResultCode(463, 2522, "kMRC_WEALTH_FAMILY_AVATAR_IN_REVIEW");
	public static final MrcResultCode kMRC_WEALTH_FAMILY_AVATAR_AUDIT_LIMIT = new MrcResultCode(464, 2523, "kMRC_WEALTH_FAMILY_AVATAR_AUDIT_LIMIT");


    /**
     * Codes 2600 to 2603 across the next three groups, at indices 465 to 468.
     */
    public static final MrcResultCode kMRC_THIRD_PARTY_END = new MrcResultCode(465, 2600, "kMRC_THIRD_PARTY_END");

	public static final MrcResultCode kMRC_PROMOTRE_OVERDUE	 = new MrcResultCode(466, 2601, "kMRC_PROMOTRE_OVERDUE");

    public static final MrcResultCode kMRC_START_ACTIVITY_FAIL = new MrcResultCode(467, 2602, "kMRC_START_ACTIVITY_FAIL");
    public static final MrcResultCode kMRC_REPEAT_REQUEST = new MrcResultCode(468, 2603, "kMRC_REPEAT_REQUEST");

	/**
	 * Codes 2701, 2702, 2703, 2704, 2706, 2708 and 2709 at indices 469 to 475. No constant holds
	 * 2700, 2705 or 2707, so each of them produces null from fromCode.
	 */
	public static final MrcResultCode kMRC_IG_NOT_FOUND = new MrcResultCode(469, 2701, "kMRC_IG_NOT_FOUND");
	public static final MrcResultCode kMRC_IG_STATUS_ERROR = new MrcResultCode(470, 2702, "kMRC_IG_STATUS_ERROR");
	public static final MrcResultCode kMRC_IG_TYPE_ERROR = new MrcResultCode(471, 2703, "kMRC_IG_TYPE_ERROR");
	public static final MrcResultCode kMRC_IG_SELF_PART = new MrcResultCode(472, 2704, "kMRC_IG_SELF_PART");
	public static final MrcResultCode kMRC_IG_AUDIT_ERROR = new MrcResultCode(473, 2706, "kMRC_IG_AUDIT_ERROR");
	public static final MrcResultCode kMRC_IG_FROZEN_FUND_ERROR = new MrcResultCode(474, 2708, "kMRC_IG_FROZEN_FUND_ERROR");
    public static final MrcResultCode kMRC_IG_ACTIVITY_ALREADY_EXECUTED	= new MrcResultCode(475, 2709, "kMRC_IG_ACTIVITY_ALREADY_EXECUTED");

	/**
	 * Codes 2800 to 2809 run across the following groups at indices 476 to 485. That range
	 * includes the entry below the comment just after index 484.
	 */
	public static final MrcResultCode kMRC_SLOTMACHINE_NOT_FREE_MODE = new MrcResultCode(476, 2800, "kMRC_SLOTMACHINE_NOT_FREE_MODE");
	public static final MrcResultCode kMRC_SLOTMACHINE_NOT_IN_WHITE_LIST = new MrcResultCode(477, 2801, "kMRC_SLOTMACHINE_NOT_IN_WHITE_LIST");
	public static final MrcResultCode kMRC_SLOTMACHINE_IN_BLACK_LIST = new MrcResultCode(478, 2802, "kMRC_SLOTMACHINE_IN_BLACK_LIST");
	public static final MrcResultCode kMRC_SLOTMACHINE_INSUFFICIENT_BALANCE_EXCHANGE = new MrcResultCode(479, 2803, "kMRC_SLOTMACHINE_INSUFFICIENT_BALANCE_EXCHANGE");
	public static final MrcResultCode kMRC_ROULETTE_NOT_BET_STAGE = new MrcResultCode(480, 2804, "kMRC_ROULETTE_NOT_BET_STAGE");

	/**
	 * Codes 2805 to 2807 at indices 481 to 483. The 2800 numbering continues even though the name
	 * prefixes change.
	 */
	public static final MrcResultCode kMRC_GAMEPROMOTE_ACCEPTED = new MrcResultCode(481, 2805, "kMRC_GAMEPROMOTE_ACCEPTED");
	public static final MrcResultCode kMRC_SLOTMACHINE_JACKPOT_INBALANCE = new MrcResultCode(482, 2806, "kMRC_SLOTMACHINE_JACKPOT_INBALANCE");
	public static final MrcResultCode kMRC_PRIZE_POOL_RUN_OUT = new MrcResultCode(483, 2807, "kMRC_PRIZE_POOL_RUN_OUT");

	public static final MrcResultCode kMRC_BAUCUA_NOT_BET_STATUS = new MrcResultCode(484, 2808, "kMRC_BAUCUA_NOT_BET_STATUS");
	//老虎机免费次数未用完，无法退出免费模式
	public static final MrcResultCode kMRC_SLOTMACHINE_UNUSED_FREE_TIMES = new MrcResultCode(485, 2809, "kMRC_SLOTMACHINE_UNUSED_FREE_TIMES");

    /**
     * Single entry, code 2901, at index 486; no constant holds 2900.
     */
    public static final MrcResultCode kMRC_AD_WATCHTOGETHER_NOT_AUTH	= new MrcResultCode(486, 2901, "kMRC_AD_WATCHTOGETHER_NOT_AUTH");

    /**
     * Codes 3000 to 3011 at indices 487 to 498.
     */
    public static final MrcResultCode kMRC_TURNTABLE_START_ERROR = new MrcResultCode(487, 3000, "kMRC_TURNTABLE_START_ERROR");
    public static final MrcResultCode kMRC_TURNTABLE_NOT_ENOUGH_MONEY = new MrcResultCode(488, 3001, "kMRC_TURNTABLE_NOT_ENOUGH_MONEY");
    public static final MrcResultCode kMRC_TURNTABLE_STATUS_ERROR = new MrcResultCode(489, 3002, "kMRC_TURNTABLE_STATUS_ERROR");
    public static final MrcResultCode kMRC_TURNTABLE_NOT_ACTIVITY = new MrcResultCode(490, 3003, "kMRC_TURNTABLE_NOT_ACTIVITY");
    public static final MrcResultCode kMRC_TURNTABLE_ENOUGH_PLAYER = new MrcResultCode(491, 3004, "kMRC_TURNTABLE_ENOUGH_PLAYER");
    public static final MrcResultCode kMRC_TURNTABLE_ALREADY_PARTIC = new MrcResultCode(492, 3005, "kMRC_TURNTABLE_ALREADY_PARTIC");
    public static final MrcResultCode kMRC_TURNTABLE_ROOM_NOT_ONLINE = new MrcResultCode(493, 3006, "kMRC_TURNTABLE_ROOM_NOT_ONLINE");
    public static final MrcResultCode kMRC_TURNTABLE_DEDUCTION_FUND_FAIL = new MrcResultCode(494, 3007, "kMRC_TURNTABLE_DEDUCTION_FUND_FAIL");  //转盘·夺宝
    public static final MrcResultCode kMRC_TURNTABLE_REQ_FUNC_FAIL = new MrcResultCode(495, 3008, "kMRC_TURNTABLE_REQ_FUNC_FAIL");
    public static final MrcResultCode kMRC_TURNTABLE_START_ERR_AUTH = new MrcResultCode(496, 3009, "kMRC_TURNTABLE_START_ERR_AUTH");
    public static final MrcResultCode kMRC_TURNTABLE_PARTICIPATE_ERR_AUTH = new MrcResultCode(497, 3010, "kMRC_TURNTABLE_PARTICIPATE_ERR_AUTH");
    public static final MrcResultCode kMRC_TURNTABLE_GOING_ERR_AUTH = new MrcResultCode(498, 3011, "kMRC_TURNTABLE_GOING_ERR_AUTH");    //停止转盘
    /**
     * The code jumps from 3011 to 3030, and this block runs 3030 to 3034 at indices 499 to 503.
     */
    public static final MrcResultCode kMRC_TURNTABLE_HS_START_ERR_AUTH = new MrcResultCode(499, 3030, "kMRC_TURNTABLE_HS_START_ERR_AUTH");
    public static final MrcResultCode kMRC_TURNTABLE_HS_PARTICIPATE_ERR_AUTH = new MrcResultCode(500, 3031, "kMRC_TURNTABLE_HS_PARTICIPATE_ERR_AUTH");
    public static final MrcResultCode kMRC_TURNTABLE_HS_GO_ERR_AUTH = new MrcResultCode(501, 3032, "kMRC_TURNTABLE_HS_GO_ERR_AUTH");
    public static final MrcResultCode kMRC_TURNTABLE_HS_EXIT_ERR_AUTH = new MrcResultCode(502, 3033, "kMRC_TURNTABLE_HS_EXIT_ERR_AUTH");
    public static final MrcResultCode kMRC_TURNTABLE_HS_START_ERROR = new MrcResultCode(503, 3034, "kMRC_TURNTABLE_HS_START_ERROR");    //开放转盘活动被限制

    /**
     * Single entry, code 3100, at index 504.
     */
    public static final MrcResultCode kMRC_ITEM_TALLY_TEXT_AUTH_ERR = new MrcResultCode(504, 3100, "kMRC_ITEM_TALLY_TEXT_AUTH_ERR");    //文本审核未通过

    /**
     * Codes 3200 and 3201 at indices 505 and 506. The entries that follow carry on from index 507.
     * Their codes are 3300 to 3303, 3400 to 3408, 3520 to 3528 plus 3530 and 3531, 3600 and 3601,
     * and 3700 to 3703.
     */
    public static final MrcResultCode kMRC_ANCHOR_GROWTH_TASK_NOT_START = new MrcResultCode(505, 3200, "kMRC_ANCHOR_GROWTH_TASK_NOT_START");
    public static final MrcResultCode kMRC_ANCHOR_GROWTH_TASK_EXPIRED = new MrcResultCode(506, 3201, "kMRC_ANCHOR_GROWTH_TASK_EXPIRED");
//----------------------------------------------------------------------------------------------------------------------------------------------------------

    public static final MrcResultCode kMRC_VOICE_ROOM_PAIRING_NOT_IN_WHITELIST = new MrcResultCode(507, 3300, "kMRC_VOICE_ROOM_PAIRING_NOT_IN_WHITELIST");
    //房间未在房间白名单中
    public static final MrcResultCode kMRC_VOICE_ROOM_PAIRING_NO_PERMISSION = new MrcResultCode(508, 3301, "kMRC_VOICE_ROOM_PAIRING_NO_PERMISSION");
    //用户没有权限
    public static final MrcResultCode kMRC_VOICE_ROOM_PAIRING_STATUS_ERR = new MrcResultCode(509, 3302, "kMRC_VOICE_ROOM_PAIRING_STATUS_ERR");
    //状态错误(需要线上活动进行中)
    public static final MrcResultCode kMRC_VOICE_ROOM_PAIRING_NOT_ENOUGH_CONSUMPTION = new MrcResultCode(510, 3303, "kMRC_VOICE_ROOM_PAIRING_NOT_ENOUGH_CONSUMPTION");
    //用户消费流水不足
//----------------------------------------------------------------------------------------------------------------------------------------------------------

    //家族Clump error start from>3400
    public static final MrcResultCode KMRC_FAMILY_CLUMP_START_ERR_NOT_AUTH = new MrcResultCode(511, 3400, "KMRC_FAMILY_CLUMP_START_ERR_NOT_AUTH");
    //不在Clump权限号内 不允许开

    public static final MrcResultCode KMRC_FAMILY_CLUMP_START_ERR_LIMIT = new MrcResultCode(512, 3401, "KMRC_FAMILY_CLUMP_START_ERR_LIMIT");
    //超出系列开启次数上限

    public static final MrcResultCode KMRC_FAMILY_CLUMP_START_ERR_DOING = new MrcResultCode(513, 3402, "KMRC_FAMILY_CLUMP_START_ERR_DOING");
    //火力全开已开启，不能作为主动方开启新的排位赛

    public static final MrcResultCode KMRC_FAMILY_CLUMP_PARTIC_ERR_NOT_FOLLOW = new MrcResultCode(514, 3403, "KMRC_FAMILY_CLUMP_PARTIC_ERR_NOT_FOLLOW");
    //未关注该家族无法参加

    public static final MrcResultCode KMRC_FAMILY_CLUMP_PARTIC_ERR_ALREADY = new MrcResultCode(515, 3404, "KMRC_FAMILY_CLUMP_PARTIC_ERR_ALREADY");
    //重复参加

    public static final MrcResultCode KMRC_FAMILY_CLUMP_START_ERR_NOT_ENOUGH = new MrcResultCode(516, 3405, "KMRC_FAMILY_CLUMP_START_ERR_NOT_ENOUGH");
    //余额不足

    public static final MrcResultCode KMRC_FAMILY_CLUMP_START_ERR_ROOM_LIMIT = new MrcResultCode(517, 3406, "KMRC_FAMILY_CLUMP_START_ERR_ROOM_LIMIT");
    //房间限制

    public static final MrcResultCode KMRC_FAMILY_CLUMP_PARTIC_ERR_NOT_ACTIVITY = new MrcResultCode(518, 3407, "KMRC_FAMILY_CLUMP_PARTIC_ERR_NOT_ACTIVITY");
    //Clump没开始或者已经结束

    public static final MrcResultCode KMRC_FAMILY_CLUMP_BLACK_LIST = new MrcResultCode(519, 3408, "KMRC_FAMILY_CLUMP_BLACK_LIST");
    //进排位黑名单

//DRAW
    public static final MrcResultCode KMRC_DRAW_PARTIC_ERR_NOT_AUTH = new MrcResultCode(520, 3520,"KMRC_DRAW_PARTIC_ERR_NOT_AUTH");
    //不满足参与条件

    public static final MrcResultCode KMRC_DRAW_ERR_TIMES_LIMIT = new MrcResultCode(521, 3522,"KMRC_DRAW_ERR_TIMES_LIMIT");
    //场次限制

    public static final MrcResultCode KMRC_DRAW_PARTIC_ERR_FAIL = new MrcResultCode(522, 3521,"KMRC_DRAW_PARTIC_ERR_FAIL");
    //内部错误

    public static final MrcResultCode KMRC_DRAW_PARTIC_ERR_ACTIVITY_END = new MrcResultCode(523, 3523,"KMRC_DRAW_PARTIC_ERR_ACTIVITY_END");
    //活动关闭

    public static final MrcResultCode KMRC_DRAW_PARTIC_ERR_NOT_ACTIVITY = new MrcResultCode(524, 3524,"KMRC_DRAW_PARTIC_ERR_NOT_ACTIVITY");
    //活动未开启

    public static final MrcResultCode KMRC_DRAW_PARTIC_ERR_STATUS_ERR = new MrcResultCode(525, 3525,"KMRC_DRAW_PARTIC_ERR_STATUS_ERR");
    //状态错误不在开奖中

    public static final MrcResultCode KMRC_DRAW_ERR_NOT_ACTIVITY = new MrcResultCode(526, 3526,"KMRC_DRAW_ERR_NOT_ACTIVITY");
    //活动不存在

    public static final MrcResultCode KMRC_DRAW_ERR_STATUS_ERR = new MrcResultCode(527, 3527,"KMRC_DRAW_ERR_STATUS_ERR");
    //活动状态错误

    public static final MrcResultCode KMRC_DRAW_ERR_REPEAT_REQUEST = new MrcResultCode(528, 3528,"KMRC_DRAW_ERR_REPEAT_REQUEST");
    //重复


    public static final MrcResultCode KMRC_DRAW_GET_ERR_SOLD_OUT = new MrcResultCode(529, 3530,"KMRC_DRAW_GET_ERR_SOLD_OUT");
    //卖完了


    public static final MrcResultCode KMRC_DRAW_GET_ERR_DO_REWARD = new MrcResultCode(530, 3531,"KMRC_DRAW_GET_ERR_DO_REWARD");
    //走botPrize

    //FALL_GIFT
    public static final MrcResultCode KMRC_FALL_GIFT_RECEIVE_ERR_ROOM_LIMIT = new MrcResultCode(531, 3600,"KMRC_FALL_GIFT_RECEIVE_ERR_ROOM_LIMIT");
    //房间活动限制

    public static final MrcResultCode KMRC_FALL_GIFT_RECEIVE_ERR_TOTAL_LIMIT = new MrcResultCode(532, 3601,"KMRC_FALL_GIFT_RECEIVE_ERR_TOTAL_LIMIT");
    //post方法没收到redis的天降好礼总次数

    //渡鸦
    //钱包余额不足
    public static final MrcResultCode KMRC_VINDICATE_WALL_NO_BALANCE = new MrcResultCode(533, 3700,"KMRC_VINDICATE_WALL_NO_BALANCE");
    //平分奖励失败
    public static final MrcResultCode KMRC_VINDICATE_WALL_DEDUCTION_FAIL = new MrcResultCode(534, 3701,"KMRC_VINDICATE_WALL_DEDUCTION_FAIL");
    //文本审核业务错误
    public static final MrcResultCode KMRC_VINDICATE_WALL_TEXT_AUDIT = new MrcResultCode(535, 3702,"KMRC_VINDICATE_WALL_TEXT_AUDIT");
    //活动公告时间范围限制
    public static final MrcResultCode KMRC_VINDICATE_WALL_ACT_TIME_LIMIT = new MrcResultCode(536, 3703,"KMRC_VINDICATE_WALL_ACT_TIME_LIMIT");

	/**
	 * Index 537, code 3800. The indices from 507 up to here follow the same one-step rule as the
	 * rest. Among them, index 521 carries 3522 and index 522 carries 3521, another place where
	 * index order and code order differ. No constant carries 3529.
	 */
	public static final MrcResultCode kMRC_REPLAY_REALTIME_NOT_SUPPORT = new MrcResultCode(537, 3800,"kMRC_REPLAY_REALTIME_NOT_SUPPORT");

    //BOSSGAME
    public static final MrcResultCode kMRC_BOSS_GAME_ERR_NO_PERMISSION = new MrcResultCode(538, 3900, "kMRC_BOSS_GAME_ERR_NO_PERMISSION");
    /**
     * Codes 3900 to 3904 fill indices 538 to 542; the entry with 3900 sits just above, under its
     * group comment.
     */
    public static final MrcResultCode kMRC_BOSS_GAME_ERR_TIMES_LIMIT = new MrcResultCode(539, 3901, "kMRC_BOSS_GAME_ERR_TIMES_LIMIT");
    public static final MrcResultCode kMRC_BOSS_GAME_ERR_IN_BLACK_LIST = new MrcResultCode(540, 3902, "kMRC_BOSS_GAME_ERR_IN_BLACK_LIST");
    public static final MrcResultCode kMRC_BOSS_GAME_ERR_IS_ONGOING = new MrcResultCode(541, 3903, "kMRC_BOSS_GAME_ERR_IS_ONGOING");
    /**
     * Upper-case K again. As with the earlier such names, only the case of the message text
     * differs, and lookup by code is unaffected.
     */
    public static final MrcResultCode KMRC_BOSS_GAME_ERR_NOT_OPEN = new MrcResultCode(542, 3904, "KMRC_BOSS_GAME_ERR_NOT_OPEN");

	/**
	 * Codes 4000 to 4004 at indices 543 to 547.
	 */
	public static final MrcResultCode kMRC_FISING_PRIZE_POOL_ERROR = new MrcResultCode(543, 4000,"kMRC_FISING_PRIZE_POOL_ERROR");
	public static final MrcResultCode kMRC_FISING_GAME_NOT_EXIST = new MrcResultCode(544, 4001,"kMRC_FISING_GAME_NOT_EXIST");
	public static final MrcResultCode kMRC_FISING_LACK_OF_BALANCE = new MrcResultCode(545, 4002,"kMRC_FISING_LACK_OF_BALANCE");
	public static final MrcResultCode kMRC_FISING_GAME_NUM_LIMIT = new MrcResultCode(546, 4003,"kMRC_FISING_GAME_NUM_LIMIT");
	public static final MrcResultCode kMRC_FISING_CATCH_REQ_REPEAT = new MrcResultCode(547, 4004,"kMRC_FISING_CATCH_REQ_REPEAT");

	/**
	 * Codes 4100 to 4102 at indices 548 to 550.
	 */
	public static final MrcResultCode kMRC_ADVENTURE_ERROR = new MrcResultCode(548, 4100, "kMRC_ADVENTURE_ERROR");
	public static final MrcResultCode kMRC_ADVENTURE_INACTIVE = new MrcResultCode(549, 4101, "kMRC_ADVENTURE_INACTIVE");
	public static final MrcResultCode kMRC_ADVENTURE_NOT_MASTER = new MrcResultCode(550, 4102, "kMRC_ADVENTURE_NOT_MASTER");

	/**
	 * Code 4200 at index 551; codes 4201 to 4203 follow at indices 552 to 554.
	 */
	public static final MrcResultCode kMRC_NO_TREASURE = new MrcResultCode(551, 4200, "kMRC_NO_TREASURE");

	public static final MrcResultCode kMRC_BET_TOO_MUCH = new MrcResultCode(552, 4201, "kMRC_BET_TOO_MUCH");
	public static final MrcResultCode kMRC_ROUND_NOT_EXIST = new MrcResultCode(553, 4202, "kMRC_ROUND_NOT_EXIST");
	public static final MrcResultCode kMRC_ROUND_NOT_BET = new MrcResultCode(554, 4203, "kMRC_ROUND_NOT_BET");

	/**
	 * Codes 4210 to 4212 at indices 555 to 557.
	 */
	public static final MrcResultCode kMRC_GIFTLUCKYBAG_CLOSE = new MrcResultCode(555, 4210, "kMRC_GIFTLUCKYBAG_CLOSE");
	public static final MrcResultCode kMRC_GIFTLUCKYBAG_PARTICIPATED = new MrcResultCode(556, 4211, "kMRC_GIFTLUCKYBAG_PARTICIPATED");
	/**
	 * Index 557 is the last slot of the 558-element VALUES array, so the array is full once this
	 * constant is built. The next constant needs index 558 and a longer array.
	 */
	public static final MrcResultCode kMRC_GIFTLUCKYBAG_END = new MrcResultCode(557, 4212, "kMRC_GIFTLUCKYBAG_END");

    /**
     * Text returned by toString, set by the constructor. The field initializer runs before the
     * constructor body, so the empty string assigned here is replaced at once and no constant
     * keeps it. The field is not final, but only the constructor writes it.
     */
    private String message = new String();
	/**
	 * The integer that fromCode matches against and getCode returns; assigned only in the
	 * constructor.
	 */
	private int code;

	/**
	 * Private, so only the static fields above can create instances. Each call stores its two
	 * fields and then registers the instance in VALUES at the given index. index must lie in
	 * 0..557, since any other value makes the array store throw during class initialization. That
	 * leaves the class unusable for the rest of the run. A repeated index would overwrite the
	 * earlier constant's slot, hiding it from fromCode while its field still works.
	 */
	private MrcResultCode(int index, int code, String message) {
		this.message = message;
		this.code = code;
		// Registration happens as a side effect of construction, so a constant can be found
		// through fromCode only because its initializer ran. Declaration order fixes when each
		// slot is filled; the index argument fixes which slot it is.
		VALUES[index] = this;
	}

	/**
	 * Maps an integer code back to its constant by a linear scan of VALUES from index 0, comparing
	 * getCode() with the argument and returning the first match. A code near the end, or one no
	 * constant has, costs up to 558 comparisons. For example, fromCode(3800) checks slots 0
	 * through 537 and returns kMRC_REPLAY_REALTIME_NOT_SUPPORT, while fromCode(-1) matches nothing
	 * and returns null. Calling this static method first triggers class initialization, so every
	 * constant has registered before the loop runs.
	 */
	public static MrcResultCode fromCode(int code) {
		// Reads VALUES[i] without a null check, so the scan depends on every slot being filled. A
		// null slot before the matching entry would throw NullPointerException.
		for (int i = 0; i < VALUES.length; i++)
			if (VALUES[i].getCode() == code)
				return VALUES[i];
		// Reached only when no constant carries the code, which includes every value in the gaps
		// noted above. Callers must check for null before calling getCode or toString on the
		// result.
		return null;
	}

	/**
	 * Returns the integer given to the constructor, the same value fromCode matches on. So
	 * fromCode(x.getCode()) returns x unless a constant at a lower index shares the code.
	 */
	public int getCode() {
		return code;
	}

	/**
	 * Overrides Object.toString to return the stored message instead of the default class name and
	 * hash. String concatenation and logging therefore show the message text; for kMRC_OK that is
	 * "kMRC_OK".
	 */
	@Override
	public String toString() {
		return message;
	}

}
