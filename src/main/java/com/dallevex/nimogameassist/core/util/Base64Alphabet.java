/*
 * Holds the 64 base64 symbols, indexed by 6-bit value, and the pad character.
 */
package com.dallevex.nimogameassist.core.util;

class Base64Alphabet {

    static String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz" +
            "0123456789+/";
    static char pad = '=';

}
