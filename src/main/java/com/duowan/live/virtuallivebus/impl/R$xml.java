/*
 * Holds one static int constant; the private constructor prevents instantiation.
 */
package com.duowan.live.virtuallivebus.impl;

public final class R$xml {
	public static final int mtp_file_paths = 0x7f140004;

	private R$xml() {
	}
}
