/*
 * An interface with no members, carrying only a Kotlin metadata annotation.
 */
package com.dallevex.nimogameassist.utils;

@kotlin.Metadata
public interface NavigatorDataSource {
}
