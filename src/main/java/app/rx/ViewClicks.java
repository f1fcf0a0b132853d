/*
 * Turns a View's clicks into an Observable. Subscribing installs a click listener that forwards
 * the clicked view, and disposing removes that listener.
 */
package app.rx;

import android.view.View;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

import java.util.Objects;

public class ViewClicks {

    private static <T> void checkNotNull(T generic) {
        Objects.requireNonNull(generic, "generic value here is null");
    }

    public static Observable<View> clicks(@NonNull View view) {
        checkNotNull(view);
        return Observable.create(new ClickOnSubscribe(view));
    }

    private static class ClickOnSubscribe implements ObservableOnSubscribe<View> {
        private View view;

        public ClickOnSubscribe(View view) {
            this.view = view;
        }

        @Override
        public void subscribe(final ObservableEmitter<View> emitter) throws Exception {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(v);
                    }
                }
            };
            // setOnClickListener replaces any listener already on the view, so two subscriptions
            // on the same view do not both receive clicks.
            view.setOnClickListener(listener);
            // Runs when the subscriber disposes. It detaches the listener so the view no longer
            // holds a reference to the emitter.
            emitter.setCancellable(new Cancellable() {
                @Override
                public void cancel() throws Exception {
                    view.setOnClickListener(null);
                }
            });
        }
    }
}
