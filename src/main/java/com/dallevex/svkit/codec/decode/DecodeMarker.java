/*
 * Empty marker interface in the decode package.
 */
package com.dallevex.svkit.codec.decode;

public interface DecodeMarker {
}
