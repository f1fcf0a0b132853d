/*
 * Declares an empty interface with no constants or methods.
 */
package com.dallevex.nimogameassist.core.util;

public interface Constant {
}
