/*
 * Marker annotation with no elements, left at Java's default retention and targets.
 */
package com.dallevex.nimogameassist.anchor.report;

public @interface AnchorReport {
}
