/*
 * Declares an empty public class with no fields, methods or explicit constructors.
 */
package com.dallevex.beautykit;

public class HBKFacialActionInfo {

}
