package com.dallevex.live.ns.rxjava;

/**
 * The observer of a wup call, under the name that live's callers import: the same class as
 * com.dallevex.link.common.session.wup.WupObserver (ignores all but errors, which it logs).
 */
public class WupObserver<T> extends com.dallevex.link.common.session.wup.WupObserver<T> {
}
