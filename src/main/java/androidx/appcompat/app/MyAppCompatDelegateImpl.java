package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;

/**
 * The delegate an activity falls back to when AppCompat's own delegate can't be made for it. It is
 * bound to no window, so it has no action bar, views or menus: lookups give null, requests give
 * false and the lifecycle calls do nothing, which keeps the activity alive on its platform window.
 */
public class MyAppCompatDelegateImpl extends AppCompatDelegate {

    private boolean handleNativeActionModes = true;

    @Override
    public ActionBar getSupportActionBar() {
        return null;
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
    }

    @Override
    public MenuInflater getMenuInflater() {
        return null;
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
        return null;
    }

    @Override
    public void setContentView(View v) {
    }

    @Override
    public void setContentView(int resId) {
    }

    @Override
    public void setContentView(View v, ViewGroup.LayoutParams lp) {
    }

    @Override
    public void addContentView(View v, ViewGroup.LayoutParams lp) {
    }

    @Override
    public void setTitle(CharSequence title) {
    }

    @Override
    public void invalidateOptionsMenu() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public ActionBarDrawerToggle.Delegate getDrawerToggleDelegate() {
        return null;
    }

    @Override
    public boolean requestWindowFeature(int featureId) {
        return false;
    }

    @Override
    public boolean hasWindowFeature(int featureId) {
        return false;
    }

    @Override
    public ActionMode startSupportActionMode(ActionMode.Callback callback) {
        return null;
    }

    @Override
    public void installViewFactory() {
    }

    @Override
    public View createView(View parent, String name, Context context, AttributeSet attrs) {
        return null;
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

    @Override
    public boolean applyDayNight() {
        return false;
    }

    @Override
    public void setLocalNightMode(int mode) {
    }
}
