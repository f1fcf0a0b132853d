package com.dallevex.hybrid.react.proguard;

/**
 * Marks classes whose names and fields must survive shrinking, because React Native or JSON reads
 * them by reflection.
 */
public interface NotProguard {
}
