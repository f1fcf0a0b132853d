/*
 * Holds the ids of two raw resources, both under prefix 0x7f10.
 */
package com.dallevex.build.baseui;

@SuppressWarnings("all")
public final class R$raw {
	private R$raw() {
	}

	public static final int hyzs_admin_tpl = 0x7f100002;
	public static final int hyzs_index_tpl = 0x7f100004;
}
