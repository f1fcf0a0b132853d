// Stand-in for RxLife (com.rxjava.rxlife, not served by Maven Central): binds an Observable to a
// LifecycleOwner or a View, so that the subscription is disposed when the owner is destroyed or the
// view leaves its window.
package com.rxjava.rxlife;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public final class RxLife {
    private RxLife() {
    }

    public static <T> RxConverter<T> as(LifecycleOwner owner) {
        return new RxConverter<>(owner, null);
    }

    public static <T> RxConverter<T> as(View view) {
        return new RxConverter<>(null, view);
    }
}
