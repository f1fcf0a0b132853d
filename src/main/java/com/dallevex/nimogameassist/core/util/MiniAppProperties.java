/*
 * Holds the screen size as a shared property, starting at 0 by 0 until set.
 */
package com.dallevex.nimogameassist.core.util;

import android.graphics.Point;

public class MiniAppProperties {
    public static final com.duowan.auk.asignal.Property<Point> screenSize = new com.duowan.auk.asignal.Property<>(new Point(0, 0));
}
