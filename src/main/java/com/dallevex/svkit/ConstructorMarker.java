package com.dallevex.svkit;

/**
 * Marker argument type for constructors; callers pass in a null.
 */
public class ConstructorMarker {

}
