/*
 * Empty interface; GdprManager keeps a list of these listeners.
 */
package com.dallevex.nimogameassist.gdpr;

public interface IGdprListener {

}
