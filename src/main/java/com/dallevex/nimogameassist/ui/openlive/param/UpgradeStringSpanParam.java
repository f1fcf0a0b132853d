/*
 * One placeholder occurrence: original index, key, replacement text, its length and label styling.
 */
package com.dallevex.nimogameassist.ui.openlive.param;

import com.calnorel.wup.nimobase.RichLabel;

public class UpgradeStringSpanParam {

    public int index;
    public int length;
    public RichLabel richLabel;
    public String key;

    public String content;
}
