/*
 * Declares an empty final class that carries only Kotlin metadata.
 */
package app.marker;

import kotlin.Metadata;

@Metadata
public final class EmptyMarker {}
