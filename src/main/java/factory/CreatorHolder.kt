/*
 * Open base class that keeps a private function building a T from an A.
 */
package factory

open class CreatorHolder<T, A>(private val creator: (A) -> T)
