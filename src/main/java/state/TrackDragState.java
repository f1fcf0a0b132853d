package state;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;

/**
 * A value that can be observed: a subscriber first gets the current value (when there is one), then
 * every value set after. The value may be null; null is held but not emitted.
 */
public class TrackDragState<T> extends Observable<T> {

    private final PublishSubject<T> changes = PublishSubject.create();

    private volatile T value;

    public static <T> TrackDragState<T> create() {
        return new TrackDragState<>();
    }

    public T getValue() {
        return value;
    }

    public T getData() {
        return value;
    }

    public T f() {
        return value;
    }

    public void setValue(T newValue) {
        value = newValue;
        if (newValue != null) {
            changes.onNext(newValue);
        }
    }

    public void updateValue(T newValue) {
        setValue(newValue);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        T current = value;
        (current == null ? changes : changes.startWith(current)).subscribe(observer);
    }
}
