/*
 * Declares an empty final class carrying the Kotlin Metadata annotation.
 */
package facade;

import kotlin.Metadata;

@Metadata
public final class FacadeKt {
}
