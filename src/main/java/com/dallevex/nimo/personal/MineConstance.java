/*
 * Holds one public string constant, a key shared across the personal package.
 */
package com.dallevex.nimo.personal;

public class MineConstance {
	public static final String PERSONAL_HASH_TAG_EDITOR_SELECT = "personal_hashtag_editor_select";


}
