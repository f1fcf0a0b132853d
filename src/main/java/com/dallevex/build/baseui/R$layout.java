/*
 * Holds the ids of three layout resources; each value shares the 0x7f0c package and type prefix.
 */
package com.dallevex.build.baseui;

@SuppressWarnings("all")
public final class R$layout {
	private R$layout() {
	}

	public static final int hyzs_ark_adapter_dropdown_item = 0x7f0c03cc;
	public static final int hyzs_ark_adapter_item = 0x7f0c03cd;
	public static final int hyzs_fragment_tab = 0x7f0c03e2;
}
