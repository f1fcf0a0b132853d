/*
 * Declares an empty public class with no fields or methods.
 */
package com.dallevex.nimogameassist.app.clarity;

public class Update {
}
