package factory

import kotlin.jvm.functions.Function1

/**
 * Holds the creator; private, so subclasses cannot read it.
 */
open class CreatorHolder<T, A>(private val creator: Function1<A, T>)
