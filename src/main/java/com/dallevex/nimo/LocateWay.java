/*
 * Source-retained annotation holding three int codes, 0 to 2, for the locating method.
 */
package com.dallevex.nimo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LocateWay {
    int SYSTEM = 0;
    int SIM = 1;
    int IP = 2;
}
