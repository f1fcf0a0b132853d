/*
 * Preferences file name holding each gift's new-icon status counter.
 */
package com.dallevex.nimogameassist.openlive.gfit;

public class GiftConst {
    public static final String GIFT_PREFERENCE = "GIFT_PREFERENCE";
}
