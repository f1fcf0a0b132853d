/*
 * Function type that takes P1 and P2 arguments and returns an R.
 */
package app.functions;

import kotlin.Metadata;

@Metadata
public interface Function2<P1, P2, R> extends kotlin.Function<R> {
    R invoke(P1 p1, P2 p2);
}
