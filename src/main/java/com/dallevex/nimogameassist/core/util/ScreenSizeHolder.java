/*
 * Holds a screen size in one shared Property, which starts as a 0 by 0 point.
 */
package com.dallevex.nimogameassist.core.util;

import android.graphics.Point;

import com.duowan.auk.asignal.Property;

public class ScreenSizeHolder {

    public static final Property<Point> screenSize = new Property<Point>(new Point(0, 0));

}
