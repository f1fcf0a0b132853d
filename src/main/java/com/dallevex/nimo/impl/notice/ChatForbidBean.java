/*
 * Carries the details of a chat ban: its time, the banned user's nick, the operator's nick, and
 * whether the anchor issued it. The constructor sets those four, and setters can change them
 * later. The banned user id and room id are public fields with no constructor parameters, so they
 * stay 0 until a caller assigns them directly.
 */
package com.dallevex.nimo.impl.notice;

public class ChatForbidBean {
	private long forbidTime;
	private String forbidNick;
	private String forbidOperatorNick;
	private boolean forbidByAnchor;

	public long lBannedUid = 0;
	public long lRoomId    = 0;

	public ChatForbidBean(long forbidTime, String forbidNick, String forbidOperatorNick ,boolean forbidByAnchor) {
		this.forbidTime = forbidTime;
		this.forbidNick = forbidNick;
		this.forbidOperatorNick = forbidOperatorNick;
		this.forbidByAnchor = forbidByAnchor;
	}

	public String getForbidNick() {
		return forbidNick;
	}

	public String getForbidOperatorNick() {
		return forbidOperatorNick;
	}

	public long getForbidTime() {
		return forbidTime;
	}

	public boolean isForbidByAnchor() {
		return forbidByAnchor;
	}

	public void setForbidByAnchor(boolean forbidByAnchor) {
		this.forbidByAnchor = forbidByAnchor;
	}

	public void setForbidNick(String forbidNick) {
		this.forbidNick = forbidNick;
	}

	public void setForbidOperatorNick(String forbidOperatorNick) {
		this.forbidOperatorNick = forbidOperatorNick;
	}

	public void setForbidTime(long forbidTime) {
		this.forbidTime = forbidTime;
	}
}
