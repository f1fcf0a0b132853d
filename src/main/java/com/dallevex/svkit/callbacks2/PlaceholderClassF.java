/*
 * Declares an empty public class with no fields or methods.
 */
package com.dallevex.svkit.callbacks2;

public class PlaceholderClassF {
}
