package app.marker;

import kotlin.h_2;

/**
 * Has no members; it exists only to carry the annotation above.
 */
@h_2
public final class EmptyMarker {}
