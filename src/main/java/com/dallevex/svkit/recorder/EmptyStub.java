/*
 * Declares an empty class with no fields or methods.
 */
package com.dallevex.svkit.recorder;

public class EmptyStub {
}
