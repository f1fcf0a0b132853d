package visibility;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells a listener when the soft keyboard of an activity opens or closes: the keyboard counts as
 * open while the window's visible frame is shorter than the root view by more than a sixth of it.
 * register hands back the callback that stops the watching.
 */
public final class SoftKeyboardHelper {

    public static final SoftKeyboardHelper INSTANCE = new SoftKeyboardHelper();

    private SoftKeyboardHelper() {
    }

    public ActionCallback register(Activity activity, final VisibilityListener listener) {
        final View root = activity.getWindow().getDecorView().getRootView();
        final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean open;

            @Override
            public void onGlobalLayout() {
                boolean nowOpen = isKeyboardOpen(root);
                if (nowOpen != open) {
                    open = nowOpen;
                    listener.onVisibilityChanged(nowOpen);
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return new ActionCallback() {
            @Override
            public void onEvent() {
                root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        };
    }

    private static boolean isKeyboardOpen(View root) {
        Rect frame = new Rect();
        root.getWindowVisibleDisplayFrame(frame);
        int height = root.getHeight();
        return height - frame.height() > height / 6;
    }
}
