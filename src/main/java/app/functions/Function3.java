/*
 * Function type of three arguments; its third parameter is named pN.
 */
package app.functions;

import kotlin.Metadata;

@Metadata
public interface Function3<P1, P2, P3, R> extends kotlin.Function<R> {
    R invoke(P1 p1, P2 p2, P3 pN);
}
