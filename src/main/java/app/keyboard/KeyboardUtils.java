/*
 * Shows or hides the Android soft keyboard for a view. Each show method first asks the view for
 * focus and does nothing if focus is refused. Otherwise it emits one value through RxJava after a
 * delay of 0 or 500 ms and calls InputMethodManager.showSoftInput on the main thread. The variants
 * differ only in the delay, the flag (SHOW_IMPLICIT or SHOW_FORCED) and which Context supplies the
 * InputMethodManager. Exceptions are printed and stream errors ignored, so none reach the caller.
 */
package app.keyboard;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class KeyboardUtils {


    /**
     * Even with a 0 ms delay, observeOn posts the keyboard request to the main thread, so this
     * method returns before showSoftInput is called.
     */
    public static void showKeyboard(final View view) {
        try {
            if (view.requestFocus()) {
                // The emitted string is only a trigger; its value is never read.
                Observable.just("begin")
                        .delay(0L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String result) {
                                InputMethodManager imm = (InputMethodManager) view.getContext()
                                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                                // The InputMethodManager is looked up at emission time from the
                                // view's own Context.
                                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                            }

                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {

                            }
                        });
            }
        } catch (Exception e) {
            // Failures such as a null view are printed here and not rethrown.
            e.printStackTrace();
        }
    }

    /**
     * Same steps as showKeyboard, but passes SHOW_FORCED instead of SHOW_IMPLICIT.
     */
    public static void showKeyboardFocused(final View view) {
        try {
            if (view.requestFocus()) {
                Observable.just("begin")
                        .delay(0L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String result) {
                                InputMethodManager imm = (InputMethodManager) view.getContext()
                                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                            }

                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {

                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Waits 500 ms after focus before requesting the keyboard with SHOW_FORCED. The delay runs on
     * RxJava's computation scheduler, and observeOn moves the call back to the main thread.
     */
    public static void showKeyboardDelayed(final View view) {
        try {
            if (view.requestFocus()) {
                Observable.just("begin")
                        .delay(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String result) throws Exception {
                                InputMethodManager imm = (InputMethodManager) view
                                        .getContext().getSystemService(
                                                Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                            }

                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like showKeyboardDelayed, but uses SHOW_IMPLICIT and takes the InputMethodManager from the
     * given Context rather than from the view.
     */
    public static void showKeyboardDelayedFromContext(final View view, final Context mContext) {
        try {
            if (view.requestFocus()) {
                Observable.just("begin")
                        .delay(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String result) throws Exception {
                                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                            }

                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the soft keyboard for the view's window using its window token and no flags; focus is
     * left unchanged. A null view or context throws inside the try and is only printed.
     */
    public static void hideKeyboard(final View view, Context mContext) {
        try {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
