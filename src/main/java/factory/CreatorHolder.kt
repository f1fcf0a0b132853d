package factory

import app.functions.l

/**
 * Holds the creator; private, so subclasses cannot read it.
 */
open class CreatorHolder<T, A>(private val creator: l<A, T>)
