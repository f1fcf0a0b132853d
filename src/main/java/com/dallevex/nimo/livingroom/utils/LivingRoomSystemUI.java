/*
 * Switches an activity window between a normal layout with visible status and navigation bars and
 * an immersive full-screen layout, in two variants chosen by the demand flag given at
 * construction. It works through the window's attribute flags, the decor view's system UI
 * visibility flags and, on API 28 and up, the display cutout mode, and it keeps a status-bar-sized
 * mask view as a direct child of the decor view. The constructor snapshots the decor view's
 * visibility flags, and setFullScreen(false) restores that snapshot later. setSystemUiVisibility
 * branches on the full-screen state that setFullScreen records, so the result of
 * toggleSystemUiVisible depends on which of the two was called last.
 */
package com.dallevex.nimo.livingroom.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dallevex.nimo.commons.views.widget.StatusBarView;
import com.dallevex.nimo.utils.LogUtil;

public class LivingRoomSystemUI {
    private Activity mContext;
    private Window mWindow;
    private ViewGroup mDecorView;
    private int mPortraitSystemUIVisibility;
    /**
     * Window flags saved when full screen is entered. The field starts at 0, so restoring before
     * any save would clear every flag; setFullScreen's change check prevents that, because
     * mFullScreen starts false and the first real change is therefore to true.
     */
    private int mPortraitAttrFlags = 0;
    private View mStatusBarMask;
    private boolean mFullScreen = false;
    private boolean mDemand = false;

    /**
     * -2 equals ViewGroup.LayoutParams.WRAP_CONTENT. Here it marks a mask whose real height has
     * not yet been applied, and showStatusBarMask replaces it the first time it runs.
     */
    private static int DEFAULT_STATUS_BAR_HEIGHT = -2;

    public LivingRoomSystemUI(@NonNull FragmentActivity activity, boolean demand) {
        this.mContext = activity;
        this.mWindow = this.mContext.getWindow();
        this.mDecorView = (ViewGroup)this.mWindow.getDecorView();
        this.mDemand = demand;
        this.initViews();
    }

    /**
     * Searches only the decor view's direct children and returns the first StatusBarView it finds,
     * or null. Reusing an existing mask means a second instance on the same window does not add
     * another one.
     */
    private StatusBarView findStatusBarView() {
        StatusBarView statusBarView = null;

        for (int i = 0; i < mDecorView.getChildCount(); i++) {
            View view = mDecorView.getChildAt(i);
            if (view instanceof StatusBarView) {
                statusBarView = (StatusBarView)view;
                break;
            }
        }

        return statusBarView;
    }

    private void initViews() {
        // Snapshot taken before this class changes anything; setFullScreen(false) writes it back.
        this.mPortraitSystemUIVisibility = this.mDecorView.getSystemUiVisibility();
        this.mStatusBarMask = findStatusBarView();
        // Only a newly created mask gets the marker height, the colour and GONE. A reused mask
        // keeps its own layout params, so showStatusBarMask resizes it only if its height is still
        // -2.
        if (null == this.mStatusBarMask) {
            this.mStatusBarMask = new StatusBarView(this.mContext);
            this.mStatusBarMask.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DEFAULT_STATUS_BAR_HEIGHT));
            this.mStatusBarMask.setBackgroundColor(getStatusBarColor());
            this.mStatusBarMask.setVisibility(View.GONE);
            mDecorView.addView(this.mStatusBarMask);
        }
    }

    /**
     * Below API 28 this does nothing. When b is true the content is kept out of the cutout area
     * (NEVER); when b is false the window gets the DEFAULT mode.
     */
    private void setCutoutMode(WindowManager.LayoutParams lp, boolean b) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            int mode = b ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER :
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
            // Writes the attributes only when the mode actually changes.
            if (lp.layoutInDisplayCutoutMode != mode) {
                lp.layoutInDisplayCutoutMode = mode;
                this.mWindow.setAttributes(lp);
            }
        }

    }

    private void setFullscreenAttributeFlag(boolean b) {
        WindowManager.LayoutParams lp = this.mWindow.getAttributes();

        // In demand mode, entering or leaving full screen leaves the window flags and the saved
        // snapshot untouched.
        if (mDemand)
            return;

        if (b) {
            // Saving the flags before the OR lets the later restore drop FLAG_FULLSCREEN along
            // with anything else that was added after this point.
            this.mPortraitAttrFlags = lp.flags;
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            // Replaces the whole flag set, so flags added while in full screen, such as
            // FLAG_LAYOUT_NO_LIMITS and FLAG_TRANSLUCENT_STATUS from setSystemUiVisibility(false),
            // are dropped as well.
            lp.flags = this.mPortraitAttrFlags;
        }

        this.mWindow.setAttributes(lp);
    }

    private void setRootView(Activity activity, boolean b) {
        ViewGroup view = (ViewGroup)activity.findViewById(android.R.id.content);
        ViewGroup rootView = (ViewGroup)view.getChildAt(0);
        if (b) {
            rootView.setPadding(0, this.getStatusBarHeight(), 0, 0);
        } else {
            rootView.setPadding(0, 0, 0, 0);
        }

        this.mStatusBarMask.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * When b is true the bars are shown; when b is false they are hidden. Outside demand mode
     * mFullScreen is ignored. In demand mode while full screen, b=true changes nothing and b=false
     * goes immersive. In demand mode while not full screen, both values end by setting the
     * visibility flags to 0.
     */
    private void setSystemUiVisibility(boolean b) {
        WindowManager.LayoutParams p = this.mWindow.getAttributes();

        LogUtil.d("DemandPlayerActivity", "DemandPlayerActivity onControllerVisible setSystemUiVisibility visible : " + b + "      isFullscreen : " + mFullScreen);

        if (b) {
            // This is skipped only in demand mode while full screen, so showing controls there
            // leaves the window full screen.
            if (!mDemand || !mFullScreen) {
                p.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                this.mWindow.setAttributes(p);
                this.mWindow.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                this.setCutoutMode(p, false);
            }
            if (!mDemand) {
               // Outside demand mode the bars come back but the content stays laid out behind
               // them, and the mask is shown to fill the status bar area.
               this.mDecorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                       | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
               this.showStatusBarMask();
            } else {
                if (!mFullScreen) {
                    this.mDecorView.setSystemUiVisibility(0);
                }
                // 关闭透明状态栏
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !mFullScreen) {
                    this.mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    this.mWindow.setAttributes(p);
                }
            }

        } else {
            // Demand mode outside full screen only resets the visibility flags to 0, which leaves
            // both bars shown.
            if (mDemand && !mFullScreen) {
                this.mDecorView.setSystemUiVisibility(0);
            } else {
                // Every other case goes immersive: fullscreen and no-limits window flags, sticky
                // hidden bars, content kept out of the cutout, and a translucent status bar.
                WindowManager.LayoutParams lp = this.mWindow.getAttributes();
                lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                this.mWindow.setAttributes(lp);
                this.mWindow.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

                // The new flags are ORed into the current ones rather than replacing them, so
                // layout flags that are already set are kept.
                this.mDecorView.setSystemUiVisibility(this.mDecorView.getSystemUiVisibility()
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
                this.setCutoutMode(lp, true);

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    lp = this.mWindow.getAttributes();
                    lp.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                    this.mWindow.setAttributes(lp);
                }
            }

            // Both hide paths leave the mask GONE.
            this.mStatusBarMask.setVisibility(View.GONE);
        }

    }

    /**
     * The first call resizes a mask still at the -2 marker to the system status bar height; later
     * calls only make it visible.
     */
    private void showStatusBarMask() {
        ViewGroup.LayoutParams lp = this.mStatusBarMask.getLayoutParams();
        if (lp.height == DEFAULT_STATUS_BAR_HEIGHT) {
            lp.height = this.getStatusBarHeight();
            this.mStatusBarMask.setLayoutParams(lp);
        }

        this.mStatusBarMask.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the platform dimen named status_bar_height and returns -1 when that resource id is not
     * found. The method is protected, so subclasses can override it.
     */
    protected int getStatusBarHeight() {
        Resources resources = mContext.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : -1;
    }


    /**
     * IMMERSIVE without STICKY: a swipe brings the bars back and they stay until this is called
     * again. The layout flags keep the content sized as if the bars were present.
     */
    public void hideSystemUI() {
        this.mDecorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        | View.SYSTEM_UI_FLAG_IMMERSIVE
        | View.SYSTEM_UI_FLAG_FULLSCREEN
        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Does nothing when the state is unchanged. Entering full screen only sets the window flag;
     * the bars themselves are hidden through toggleSystemUiVisible.
     */
    public final void setFullScreen(boolean fullScreen) {
        if (this.mFullScreen != fullScreen) {
            this.mFullScreen = fullScreen;
            if (mFullScreen) {
                this.setFullscreenAttributeFlag(true);
            } else {
                // Order matters: the bars are shown first, then the saved window flags are
                // restored, then the snapshot visibility replaces whatever flags
                // setSystemUiVisibility(true) set.
                this.setSystemUiVisibility(true);
                this.setFullscreenAttributeFlag(false);
                this.mDecorView.setSystemUiVisibility(this.mPortraitSystemUIVisibility);
                // The mask is hidden even though the show path above may have just made it
                // visible.
                mStatusBarMask.setVisibility(View.GONE);
            }
        }

    }

    /**
     * The mapping is inverted relative to the parameter name: true calls hideSystemUI and false
     * calls showSystemUI.
     */
    public void setSystemViewVisibility(boolean visible) {
        if (visible) {
            this.hideSystemUI();
        } else {
            this.showSystemUI();
        }

    }

    /**
     * Clears the hide flags so both bars reappear, while the content stays laid out behind them.
     */
    public void showSystemUI() {
        this.mDecorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

    }

    /**
     * visible is passed to setSystemUiVisibility; show only decides whether that happens now or
     * later.
     */
    public final void toggleSystemUiVisible(final boolean visible, boolean show) {
        if (show) {
            this.setSystemUiVisibility(visible);
        } else {
            // When show is false the change is posted through the mask view and runs later on the
            // UI thread rather than during the current call.
            this.mStatusBarMask.post(new Runnable() {
                @Override
                public void run() {
                    LivingRoomSystemUI.this.setSystemUiVisibility(visible);
                }
            });
        }

    }

    /**
     * Opaque black in ARGB, used only for a newly created mask. The method is protected, so
     * subclasses can supply their own colour.
     */
    protected int getStatusBarColor() {
        return 0xFF000000;
    }
}
