package com.duowan.auk;

/**
 * Marks a class whose names must survive obfuscation (beans read by reflection or JSON).
 */
public interface NoProguard {
}
