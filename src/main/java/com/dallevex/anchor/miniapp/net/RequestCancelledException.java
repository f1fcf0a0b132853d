/*
 * Checked exception with no added state; its type alone carries the meaning.
 */
package com.dallevex.anchor.miniapp.net;

public class RequestCancelledException extends Exception {
}
