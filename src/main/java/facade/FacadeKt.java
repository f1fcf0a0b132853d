package facade;

import kotlin.h_2;

/**
 * Final class with no members; it only carries the annotation.
 */
@h_2
public final class FacadeKt {
}
