/*
 * Slides a view out past its parent's bottom edge and back in, using 300 ms translationY
 * animations. The distance is the parent's height minus the view's top, so the view's top edge
 * ends at the parent's bottom. Sliding out sets the view GONE when the animation ends, and sliding
 * in makes it VISIBLE before starting. Both variants start the animator, forward start and end
 * callbacks to an optional listener, and return the animator, or null for a null view.
 */
package app.sticker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

public class ViewAnimations {


    public static ObjectAnimator slideOut(final View toolBar) {
        return slideOutWithListener(toolBar, null);
    }

    public static ObjectAnimator slideOutWithListener(final View toolBar, final Animator.AnimatorListener animatorListener) {
        if (toolBar == null) {
            return null;
        }
        // Example: a parent 1920 px tall and a view top of 1760 give a 160 px shift. The parent
        // must be a ViewGroup that is already laid out; before layout both values are 0 and
        // nothing moves.
        ObjectAnimator outAnimator = ObjectAnimator.ofFloat(
                toolBar,
                "translationY",
                0f,
                ((ViewGroup) toolBar.getParent()).getHeight() - toolBar.getTop()
        ).setDuration(300);
        outAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (animatorListener != null) {
                    animatorListener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // GONE is set after the move, so the view stays drawn while sliding; the caller's
                // onAnimationEnd then sees the view already hidden.
                toolBar.setVisibility(View.GONE);
                if (animatorListener != null) {
                    animatorListener.onAnimationEnd(animation);
                }
            }

        });
        outAnimator.start();
        return outAnimator;
    }

    public static ObjectAnimator slideIn(final View toolBar) {
        return slideInWithListener(toolBar, null);
    }

    public static ObjectAnimator slideInWithListener(final View toolBar, final Animator.AnimatorListener animatorListener) {
        if (toolBar == null) {
            return null;
        }
        // This must run before starting; a view left GONE by slideOut would otherwise stay
        // invisible during and after the slide.
        toolBar.setVisibility(View.VISIBLE);
        ObjectAnimator slideUpAnimator = ObjectAnimator.ofFloat(
                toolBar,
                "translationY",
                ((ViewGroup) toolBar.getParent()).getHeight() - toolBar.getTop(),
                0f
        ).setDuration(300);
        slideUpAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (animatorListener != null) {
                    animatorListener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animatorListener != null) {
                    animatorListener.onAnimationEnd(animation);
                }
            }
        });
        slideUpAnimator.start();
        return slideUpAnimator;
    }
}
