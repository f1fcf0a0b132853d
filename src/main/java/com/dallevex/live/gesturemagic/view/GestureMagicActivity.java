/*
 * Hosts the gesture-magic panel in a dedicated activity. onCreate shows GestureMagicFragment and,
 * when the panel reports dismissal, posts finish() to the main handler 300 ms later. onPause turns
 * off the transition animation.
 */
package com.dallevex.live.gesturemagic.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.duowan.auk.ArkValue;
import com.dallevex.live.gesture.api.IGestureDismissListener;
import com.dallevex.live.sub.gesturemagic.R;

public class GestureMagicActivity extends FragmentActivity {

    private void finishDelay(){
        // Finishing is posted with a 300 ms delay on the main handler rather than called directly
        // inside the dismiss callback.
        ArkValue.gMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 300);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hyzs_activity_gesture_magic);
        GestureMagicFragment activeFragment = new GestureMagicFragment();
        activeFragment.show(getSupportFragmentManager(), GestureMagicFragment.TAG);
        activeFragment.setDismissListener(new IGestureDismissListener(){
            @Override
            public void onDismiss() {
                finishDelay();
            }

        });

    }

    @Override
    protected void onPause() {
        // Passing zero for both animations makes the window transition run without animation when
        // this activity is paused.
        overridePendingTransition(0,0);
        super.onPause();
    }
}
