/*
 * Declares an empty class with no fields or methods.
 */
package com.dallevex.svkit.render.util;

public class CacheMarker {
}
