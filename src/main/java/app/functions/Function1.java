/*
 * Function type that takes one P1 argument and returns an R.
 */
package app.functions;

import kotlin.Metadata;

@Metadata
public interface Function1<P1, R> extends kotlin.Function<R> {
    R invoke(P1 p1);
}
