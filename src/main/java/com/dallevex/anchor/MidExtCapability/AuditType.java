/*
 * Fixed set of three audit modes, each holding an array slot, a wire value and a name; convert
 * maps an int wire value or a name back to the shared instance.
 */
package com.dallevex.anchor.MidExtCapability;

public final class AuditType {
	/**
	 * Must be declared above the constants: static initializers run in textual order, so each
	 * constructor can store itself here only if the array already exists.
	 */
	static private AuditType[] __values = new AuditType[3];
	public static final int _auditAhead = 1;
	public static final AuditType auditAhead = new AuditType(0, _auditAhead, "auditAhead");

	public static final int _auditLater = 2;
	public static final AuditType auditLater = new AuditType(1, _auditLater, "auditLater");

	public static final int _noNeedToAudit = 3;
	public static final AuditType noNeedToAudit = new AuditType(2, _noNeedToAudit, "noNeedToAudit");


	public int value() { return __value;	}

	/**
	 * Searches by wire value, not slot: convert(2) returns auditLater (slot 1), while convert(0)
	 * matches nothing and returns null.
	 */
	public static AuditType convert(int val) {
		for (int i = 0; i < __values.length; ++i) {
			if (__values[i].value() == val)
				return __values[i];
		}
		return null;
	}

	/**
	 * Matches the exact, case-sensitive name from toString; a null or unknown name returns null.
	 */
	public static AuditType convert(String val) {
		for (int i = 0; i < __values.length; ++i) {
			if (__values[i].toString().equals(val)) {
				return __values[i];
			}
		}
		return null;
	}

	private AuditType(int idx, int v, String n) {
		__T = n;
		__value = v;
		__values[idx] = this;
	}

	@Override
	public String toString() { return __T; }

	private String __T = new String();
	private int __value;
};
