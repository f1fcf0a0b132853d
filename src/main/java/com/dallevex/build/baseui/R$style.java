/*
 * Holds the id of a single style resource, under prefix 0x7f12.
 */
package com.dallevex.build.baseui;

@SuppressWarnings("all")
public final class R$style {
	private R$style() {
	}

	public static final int AppBaseTheme = 0x7f12000b;
}
