package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.LayoutInflaterCompat;

/**
 * The delegate an activity falls back to when AppCompat's own delegate can't be made for it. It
 * works on the activity's platform window: content views are set, added and looked up there,
 * window features, the title and the options menu go to the window, menus are inflated with
 * AppCompat's menu inflater and layouts get AppCompat's widgets through its view inflater. It has
 * no support action bar or support action modes (those live in AppCompat's decor, which is what
 * could not be made), and the platform activity runs its window's lifecycle itself, so the
 * lifecycle calls have nothing to add. It keeps no state the activity relies on, because an
 * activity whose AppCompat delegate fails makes a new fallback each time it asks for one.
 */
public class MyAppCompatDelegateImpl extends AppCompatDelegate {

    private final Activity activity;
    private boolean handleNativeActionModes = true;

    public MyAppCompatDelegateImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ActionBar getSupportActionBar() {
        return null;
    }

    /**
     * With no support action bar to host it, the toolbar stays an ordinary view of the layout.
     */
    @Override
    public void setSupportActionBar(Toolbar toolbar) {
    }

    @Override
    public MenuInflater getMenuInflater() {
        return new SupportMenuInflater(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onPostResume() {
    }

    @Override
    public <T extends View> T findViewById(int id) {
        return activity.getWindow().findViewById(id);
    }

    @Override
    public void setContentView(View v) {
        activity.getWindow().setContentView(v);
    }

    @Override
    public void setContentView(int resId) {
        activity.getWindow().setContentView(resId);
    }

    @Override
    public void setContentView(View v, ViewGroup.LayoutParams lp) {
        activity.getWindow().setContentView(v, lp);
    }

    @Override
    public void addContentView(View v, ViewGroup.LayoutParams lp) {
        activity.getWindow().addContentView(v, lp);
    }

    @Override
    public void setTitle(CharSequence title) {
        activity.getWindow().setTitle(title);
    }

    @Override
    public void invalidateOptionsMenu() {
        activity.getWindow().invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public ActionBarDrawerToggle.Delegate getDrawerToggleDelegate() {
        return null;
    }

    /**
     * The support action bar features have no platform window counterpart, so they are refused;
     * every other feature is the window's.
     */
    @Override
    public boolean requestWindowFeature(int featureId) {
        if (isSupportActionBarFeature(featureId)) {
            return false;
        }
        return activity.getWindow().requestFeature(featureId);
    }

    @Override
    public boolean hasWindowFeature(int featureId) {
        return !isSupportActionBarFeature(featureId) && activity.getWindow().hasFeature(featureId);
    }

    private static boolean isSupportActionBarFeature(int featureId) {
        return featureId == FEATURE_SUPPORT_ACTION_BAR || featureId == FEATURE_SUPPORT_ACTION_BAR_OVERLAY;
    }

    /**
     * Null: a support action mode is shown in AppCompat's decor, which this window doesn't have.
     */
    @Override
    public ActionMode startSupportActionMode(ActionMode.Callback callback) {
        return null;
    }

    /**
     * Like AppCompat's delegate, it becomes the inflater's factory only when none is set yet.
     */
    @Override
    public void installViewFactory() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (inflater.getFactory() == null) {
            LayoutInflaterCompat.setFactory2(inflater, new LayoutInflater.Factory2() {
                @Override
                public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                    return createView(parent, name, context, attrs);
                }

                @Override
                public View onCreateView(String name, Context context, AttributeSet attrs) {
                    return createView(null, name, context, attrs);
                }
            });
        }
    }

    /**
     * AppCompat's widget for a platform tag (TextView, Button, ...), read with the app theme;
     * null for other tags, which the inflater then makes itself.
     */
    @Override
    public View createView(View parent, String name, Context context, AttributeSet attrs) {
        return new AppCompatViewInflater().createView(parent, name, context, attrs, false, false, true, false);
    }

    @Override
    public void setHandleNativeActionModesEnabled(boolean enabled) {
        handleNativeActionModes = enabled;
    }

    @Override
    public boolean isHandleNativeActionModesEnabled() {
        return handleNativeActionModes;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Night mode is AppCompat's configuration override; the platform window keeps the system's,
     * so nothing is applied.
     */
    @Override
    public boolean applyDayNight() {
        return false;
    }

    @Override
    public void setLocalNightMode(int mode) {
    }
}
