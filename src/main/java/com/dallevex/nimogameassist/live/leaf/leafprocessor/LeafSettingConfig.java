/*
 * Holds the prefix string used for leaf names.
 */
package com.dallevex.nimogameassist.live.leaf.leafprocessor;

public class LeafSettingConfig {

    public static final String LEAF_NAME_PREFIX = "leaf_";

}
