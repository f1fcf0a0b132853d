/*
 * Lays sub-buttons out on an arc around a main view and animates them in and out. open() reads the
 * main view's screen centre, attaches a shared overlay container (a full-screen overlay window, or
 * a child of the main view's root view) and places each button there with margins computed from
 * its angle. Each item's x and y are kept so that close() can fly the buttons back to the centre
 * before the overlay is detached after the animation. The open flag guards every transition, and
 * the state listener hears of each open and close.
 */
package com.dallevex.nimogameassist.view.floating;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu whose buttons open on an arc around a main view. With systemOverlay the buttons are laid
 * out in a full-screen overlay window of the given WindowManager (the main view lives in an
 * overlay window too); otherwise in the main view's root view. Angles are in degrees, 0 pointing
 * right and growing clockwise; the buttons are spread evenly from the start to the end angle.
 * The main view is only the centre: the owner decides when to toggle.
 */
public class FloatingActionMenu {

    /**
     * Length in milliseconds of both the open and the close animations; close() also waits this
     * long before detaching.
     */
    private static final long ANIMATION_DURATION = 300L;

    private final Context context;
    private final WindowManager windowManager;
    private final boolean systemOverlay;
    private final View mainActionView;
    private final List<Item> subActionItems;
    private final int radius;
    private int startAngle;
    private int endAngle;
    private MenuStateChangeListener stateChangeListener;
    /**
     * Reused across opens; only its attachment changes.
     */
    private final FrameLayout overlayContainer;
    /**
     * Set only after the buttons are placed, and cleared at the start of close(), which the
     * delayed detach checks.
     */
    private boolean open;

    /**
     * The menu holds the builder's own item list, so views added to the builder later also appear
     * in the menu.
     */
    FloatingActionMenu(Builder builder) {
        this.context = builder.context;
        this.windowManager = builder.windowManager;
        this.systemOverlay = builder.systemOverlay;
        this.mainActionView = builder.mainActionView;
        this.subActionItems = builder.subActionItems;
        this.radius = builder.radius;
        this.startAngle = builder.startAngle;
        this.endAngle = builder.endAngle;
        this.stateChangeListener = builder.stateChangeListener;
        this.overlayContainer = new FrameLayout(context);
    }

    public boolean isOpen() {
        return open;
    }

    public void toggle() {
        if (open) {
            close(true);
        } else {
            open(true);
        }
    }

    /**
     * Does nothing when already open or without a main view.
     */
    private void open(boolean animated) {
        if (open || mainActionView == null) {
            return;
        }
        int[] location = new int[2];
        mainActionView.getLocationOnScreen(location);
        // The centre comes from the measured size, so the main view must have been measured before
        // the menu opens.
        int centerX = location[0] + mainActionView.getMeasuredWidth() / 2;
        int centerY = location[1] + mainActionView.getMeasuredHeight() / 2;
        // If the overlay cannot be attached, the menu stays closed and no listener is called.
        if (!attachOverlay()) {
            return;
        }
        int[] containerLocation = new int[2];
        // The overlay window fills the screen from its top-left corner, so its offset stays (0,
        // 0); inside the app, screen positions are shifted by the container's own location.
        if (!systemOverlay) {
            overlayContainer.getLocationOnScreen(containerLocation);
        }
        int count = subActionItems.size();
        int span = endAngle - startAngle;
        // A full circle puts the last button beside the first; an arc puts them on both ends.
        int divisor = (Math.abs(span) >= 360 || count <= 1) ? Math.max(count, 1) : count - 1;
        for (int i = 0; i < count; i++) {
            Item item = subActionItems.get(i);
            // With the defaults 180 to 270 and three buttons the divisor is 2, giving 180, 225 and
            // 270 degrees. Since y grows downwards, these are left, up-left and straight up.
            double angle = Math.toRadians(startAngle + span * i / (double) divisor);
            // Centre plus radius along the angle, minus half the button size, so the button's
            // centre lies on the circle; with centre x 500, radius 275 and angle 180, a 60 px
            // button gets x = 195.
            item.x = (int) (centerX + radius * Math.cos(angle)) - item.width / 2 - containerLocation[0];
            item.y = (int) (centerY + radius * Math.sin(angle)) - item.height / 2 - containerLocation[1];
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(item.width, item.height, Gravity.TOP | Gravity.LEFT);
            params.leftMargin = item.x;
            params.topMargin = item.y;
            // A button left in another parent, or still attached from a previous open, is detached
            // first, because addView rejects a child that already has a parent.
            if (item.view.getParent() instanceof ViewGroup) {
                ((ViewGroup) item.view.getParent()).removeView(item.view);
            }
            overlayContainer.addView(item.view, params);
            if (animated) {
                // The start offset puts the button's centre on the main view's centre, so it
                // slides out from there to its margin position while fading in.
                item.view.setTranslationX(centerX - containerLocation[0] - item.x - item.width / 2f);
                item.view.setTranslationY(centerY - containerLocation[1] - item.y - item.height / 2f);
                item.view.setAlpha(0f);
                item.view.animate().translationX(0).translationY(0).alpha(1f).setDuration(ANIMATION_DURATION).start();
            } else {
                item.view.setTranslationX(0);
                item.view.setTranslationY(0);
                item.view.setAlpha(1f);
            }
        }
        // The listener is told only after every button has been added.
        open = true;
        if (stateChangeListener != null) {
            stateChangeListener.onMenuOpened(this);
        }
    }

    public void close(boolean animated) {
        if (!open) {
            return;
        }
        // Cleared before the animation, so a reopen within the 300 ms sets open again and the
        // delayed runnable then leaves the overlay attached.
        open = false;
        if (animated && mainActionView != null) {
            int[] location = new int[2];
            mainActionView.getLocationOnScreen(location);
            int[] containerLocation = new int[2];
            if (!systemOverlay) {
                overlayContainer.getLocationOnScreen(containerLocation);
            }
            float centerX = location[0] + mainActionView.getMeasuredWidth() / 2f - containerLocation[0];
            float centerY = location[1] + mainActionView.getMeasuredHeight() / 2f - containerLocation[1];
            for (Item item : subActionItems) {
                // Animates each button back, so that its centre lands on the main view's current
                // centre, using the x and y stored when it opened.
                item.view.animate().translationX(centerX - item.x - item.width / 2f)
                        .translationY(centerY - item.y - item.height / 2f)
                        .alpha(0f).setDuration(ANIMATION_DURATION).start();
            }
            overlayContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!open) {
                        detachOverlay();
                    }
                }
            }, ANIMATION_DURATION);
        } else {
            detachOverlay();
        }
        // The listener hears of the close at once, while the buttons may still be animating.
        if (stateChangeListener != null) {
            stateChangeListener.onMenuClosed(this);
        }
    }

    /**
     * Closes at once and drops the listener; the menu is not used afterwards.
     */
    public void release() {
        // Cancelling the animations and detaching straight away leaves nothing running on the
        // buttons; a close runnable still pending finds open false and only detaches again, which
        // does nothing.
        open = false;
        for (Item item : subActionItems) {
            item.view.animate().cancel();
        }
        detachOverlay();
        stateChangeListener = null;
    }

    /**
     * Takes effect at the next open; buttons already shown keep their places.
     */
    public void setAngles(int startAngle, int endAngle) {
        this.startAngle = startAngle;
        this.endAngle = endAngle;
    }

    public int getRadius() {
        return radius;
    }

    /**
     * The largest side of the buttons.
     */
    public int getButtonSize() {
        // 0 when the menu has no buttons.
        int size = 0;
        for (Item item : subActionItems) {
            size = Math.max(size, Math.max(item.width, item.height));
        }
        return size;
    }

    public List<Item> getSubActionItems() {
        return subActionItems;
    }

    /**
     * The group the open buttons are laid out in (a full-screen overlay window with systemOverlay).
     */
    public FrameLayout getOverlayContainer() {
        return overlayContainer;
    }

    private boolean attachOverlay() {
        // An attached container is reused as it is.
        if (overlayContainer.getParent() != null) {
            return true;
        }
        try {
            if (systemOverlay) {
                int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE;
                // Full-screen and not focusable, so touches outside the buttons still go to the
                // windows below; FLAG_LAYOUT_IN_SCREEN makes its coordinates match screen
                // coordinates.
                WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT,
                        type,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                        PixelFormat.TRANSLUCENT);
                params.gravity = Gravity.TOP | Gravity.LEFT;
                windowManager.addView(overlayContainer, params);
            } else {
                // In-app, the container spans the main view's root view, so the buttons are drawn
                // over the whole hierarchy.
                ViewGroup root = (ViewGroup) mainActionView.getRootView();
                root.addView(overlayContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return true;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }

    private void detachOverlay() {
        // The buttons are removed even when the container is already detached, so they are free
        // for another parent.
        overlayContainer.removeAllViews();
        if (overlayContainer.getParent() == null) {
            return;
        }
        try {
            if (systemOverlay) {
                windowManager.removeView(overlayContainer);
            } else {
                ((ViewGroup) overlayContainer.getParent()).removeView(overlayContainer);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * A button of the menu with its size and, while open, its place in the overlay container.
     */
    public static class Item {
        public final View view;
        public final int width;
        public final int height;
        /**
         * Written by open() and read by close(); meaningful only after an open.
         */
        public int x;
        public int y;

        public Item(View view, int width, int height) {
            this.view = view;
            this.width = width;
            this.height = height;
        }
    }

    public interface MenuStateChangeListener {
        void onMenuOpened(FloatingActionMenu menu);

        void onMenuClosed(FloatingActionMenu menu);
    }

    public static class Builder {
        private final Context context;
        private final WindowManager windowManager;
        private final boolean systemOverlay;
        private final List<Item> subActionItems = new ArrayList<>();
        /**
         * The default arc runs from 180 to 270 degrees, left to straight up, around the main view.
         */
        private int startAngle = 180;
        private int endAngle = 270;
        private final int radius;
        private View mainActionView;
        private MenuStateChangeListener stateChangeListener;

        public Builder(Context context, WindowManager windowManager, boolean systemOverlay) {
            this.context = context;
            this.windowManager = windowManager;
            this.systemOverlay = systemOverlay;
            // The radius is fixed at 100dp, for example 275 px at density 2.75; the builder offers
            // no way to change it.
            this.radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100,
                    context.getResources().getDisplayMetrics());
        }

        public Builder addSubActionView(View view, int width, int height) {
            subActionItems.add(new Item(view, width, height));
            return this;
        }

        public Builder setStartAngle(int startAngle) {
            this.startAngle = startAngle;
            return this;
        }

        public Builder setEndAngle(int endAngle) {
            this.endAngle = endAngle;
            return this;
        }

        public Builder attachTo(View mainActionView) {
            this.mainActionView = mainActionView;
            return this;
        }

        public Builder setStateChangeListener(MenuStateChangeListener listener) {
            this.stateChangeListener = listener;
            return this;
        }

        public FloatingActionMenu build() {
            return new FloatingActionMenu(this);
        }
    }
}
