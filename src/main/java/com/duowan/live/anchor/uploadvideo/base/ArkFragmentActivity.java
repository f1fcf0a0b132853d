/*
 * Base FragmentActivity that takes its content layout from an IAActivity annotation on the
 * concrete class, or else from getLayoutId. It then turns on the action bar up button unless the
 * annotation marks the screen as stack bottom. Each lifecycle callback is logged through UILog,
 * and pause and resume are also reported to ArkReport. Selecting the home item finishes the
 * activity.
 */
package com.duowan.live.anchor.uploadvideo.base;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

import com.duowan.auk.ArkValue;
import com.duowan.auk.app.ArkReport;
import com.duowan.auk.ui.annotation.IAActivity;
import com.duowan.auk.ui.annotation.IAHelper;
import com.duowan.auk.ui.utils.UILog;
import com.duowan.auk.ui.widget.IGetLayoutId;
import com.duowan.auk.util.L;

public class ArkFragmentActivity extends FragmentActivity implements IGetLayoutId {

    private static final String className = "com.duowan.live.anchor.uploadvideo.base.ArkFragmentActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() only schedules closing, so the layout and action bar setup below still run when
        // the global context is missing.
        if (ArkValue.gContext == null) {
            L.error("base api need init");
            finish();
        }

        UILog.lifecycle("onCreate", this);
        // The annotation takes precedence; without it, a layout id of 0 leaves no content view set
        // and skips IAHelper.init.
        IAActivity ia = getClass().getAnnotation(IAActivity.class);
        boolean stackBottom = false;
        if (ia != null) {
            setContentView(ia.value());
            IAHelper.init(this, className);
            stackBottom = ia.stackBottom();
        } else {
            int layoutId = getLayoutId();
            if (layoutId != 0) {
                setContentView(layoutId);
                IAHelper.init(this, className);
            }
        }

        // Any exception from the action bar lookup is only logged, so creation carries on without
        // the up button.
        try {
            ActionBar actionBar = getActionBar();
            if (actionBar != null && !stackBottom) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UILog.lifecycle("onDestroy", this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item closes the screen, and the framework handling still decides the returned
        // value.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ArkReport.pause(this);
        UILog.lifecycle("onPause", this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        UILog.lifecycle("onRestart", this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ArkReport.resume(this);
        UILog.lifecycle("onResume", this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        UILog.lifecycle("onStart", this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        UILog.lifecycle("onStop", this);
    }


    /**
     * The default 0 means no layout; subclasses without IAActivity override this to supply one.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }
}
