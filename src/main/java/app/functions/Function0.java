/*
 * Generic function type that takes no arguments and returns an R.
 */
package app.functions;

import kotlin.Metadata;

@Metadata
public interface Function0<R> extends kotlin.Function<R> {
    R invoke();
}
