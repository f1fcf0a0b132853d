/*
 * Declares an empty interface, usable only as a type marker.
 */
package com.dallevex.nimogameassist.udb.property;

public interface  InnerFileAction{
}
