/*
 * Declares an empty interface with no methods to implement.
 */
package com.duowan.live.common;

public interface CallbackFun {
}
