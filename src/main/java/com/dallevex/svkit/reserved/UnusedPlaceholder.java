/*
 * Declares an empty public class with no fields or methods.
 */
package com.dallevex.svkit.reserved;

public class UnusedPlaceholder {
}
