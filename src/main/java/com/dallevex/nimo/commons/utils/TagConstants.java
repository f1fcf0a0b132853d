/*
 * Holds one shared string tag constant; the private constructor leaves INSTANCE as the only
 * object.
 */
package com.dallevex.nimo.commons.utils;

import kotlin.Metadata;

@Metadata
public final class TagConstants {
    public static final TagConstants INSTANCE = new TagConstants();
    public static final String UPGRADE_GIFT = "UpGrade_Gift";

    private TagConstants() {
    }
}
