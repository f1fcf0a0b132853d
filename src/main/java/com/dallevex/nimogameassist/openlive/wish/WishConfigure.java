/*
 * Holds one shared interval of five seconds, expressed in milliseconds.
 */
package com.dallevex.nimogameassist.openlive.wish;

public class WishConfigure {

    public static final long INTERVAL_TIME_MS = 5 * 1000;
}
