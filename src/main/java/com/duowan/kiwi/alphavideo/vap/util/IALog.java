/*
 * Declares an interface with no members.
 */
package com.duowan.kiwi.alphavideo.vap.util;

import kotlin.Metadata;

@Metadata
public interface IALog {
}
