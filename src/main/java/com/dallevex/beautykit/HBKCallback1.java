/*
 * Callback contract carrying a name and an int code.
 */
package com.dallevex.beautykit;

public interface HBKCallback1 {
    void hbkcallback(String name, int code);
}
