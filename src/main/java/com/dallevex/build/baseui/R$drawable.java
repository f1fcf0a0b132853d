/*
 * Holds the ids of two drawable resources, both under the 0x7f08 package and type prefix.
 */
package com.dallevex.build.baseui;

@SuppressWarnings("all")
public final class R$drawable {
	private R$drawable() {
	}

	public static final int hyzs_umeng_common_gradient_orange = 0x7f080d6d;
	public static final int hyzs_umeng_common_gradient_red = 0x7f080d6e;
}
