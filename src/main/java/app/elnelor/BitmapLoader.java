package app.elnelor;

/**
 * Base of the NS API proxies of this package: each subclass binds it to one NS API interface.
 * Nothing reads a member of it yet, so it declares none.
 */
public abstract class BitmapLoader<T> {
}
