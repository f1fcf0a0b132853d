/*
 * Standard Base64 alphabet and its '=' padding character, visible within this package.
 */
package com.dallevex.nimogameassist.core.util;

class Shared {
    static String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    static char pad = '=';
}
