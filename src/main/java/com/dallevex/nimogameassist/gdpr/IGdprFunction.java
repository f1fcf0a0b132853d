/*
 * Empty interface implemented by GdprManager, with no methods declared.
 */
package com.dallevex.nimogameassist.gdpr;

public interface IGdprFunction {

}
