/*
 * Declares an empty class with no fields or methods.
 */
package com.dallevex.svkit.progress;

public class EmptyHolder {
}
