/*
 * Nine-parameter function type that declares no invoke method of its own.
 */
package app.functions;

import kotlin.Metadata;

@Metadata
public interface Function9<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends kotlin.Function<R> {
}
