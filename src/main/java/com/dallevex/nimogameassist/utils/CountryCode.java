/*
 * Holds two country-code string constants, TH and ABC.
 */
package com.dallevex.nimogameassist.utils;

public class CountryCode {
    public final static String TH  = "TH";
    public final static String ABC = "ABC";
}
