/*
 * Callback contract with no arguments.
 */
package com.dallevex.beautykit;

public interface HBKCallback0 {
    void hbkcallback();
}
