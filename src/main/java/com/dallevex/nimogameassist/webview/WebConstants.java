/*
 * Declares an empty interface with no constants or methods.
 */
package com.dallevex.nimogameassist.webview;

public interface WebConstants {
}
