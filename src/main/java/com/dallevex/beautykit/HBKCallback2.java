/*
 * Callback contract carrying a name, a data string and a code.
 */
package com.dallevex.beautykit;

public interface HBKCallback2 {
    void hbkcallback(String name, String data, int code);
}
