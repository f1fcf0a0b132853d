/*
 * Declares an empty public class that has no fields or methods.
 */
package com.dallevex.sdk.newapi.internal;

public class HYOBPlayerImp {
}
