/*
 * Integer strategy codes that choose whether extraction clears, keeps, or derives the output
 * directory.
 */
package com.dallevex.live.upzip;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface Upzip {
    int MAKE_DIR = 1;
    int MAKE_DIR_NO = 2;
    int MAKE_DIR_AUTO = 3;

    @Retention(RetentionPolicy.SOURCE)
    @interface Strategy {
    }
}
