/*
 * Starts an activity through Robolectric whose delegate is replaced by the fallback delegate, then
 * checks that a view inflated from the layout and a view added later can both be found by id.
 */
package androidx.appcompat.app;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An activity on the fallback delegate (as SplashActivity falls back to it) shows its layout on
 * the platform window and finds its views there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyAppCompatDelegateImplTest {

    public static class FallbackActivity extends AppCompatActivity {
        @Override
        public AppCompatDelegate getDelegate() {
            // Each call builds a new delegate around this activity, and nothing is cached between
            // calls.
            return new MyAppCompatDelegateImpl(this);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The AppCompat theme is set before super.onCreate so that it is already in place
            // while the activity is being created.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            // This platform layout holds one TextView with the id text1, which the test then looks
            // up.
            setContentView(android.R.layout.simple_list_item_1);
        }
    }

    @Test
    public void contentIsSetAndFoundOnThePlatformWindow() {
        FallbackActivity activity = Robolectric.buildActivity(FallbackActivity.class).setup().get();

        // Asks for an AppCompatTextView, so the layout's plain TextView must have been inflated
        // through the AppCompat view inflater.
        assertTrue(activity.findViewById(android.R.id.text1) instanceof AppCompatTextView);
        FrameLayout added = new FrameLayout(activity);
        added.setId(0x7f0fffff);
        // A view added after the content was set must be found in the same window as the inflated
        // layout.
        activity.addContentView(added, new FrameLayout.LayoutParams(1, 1));
        assertSame(added, activity.findViewById(0x7f0fffff));
    }
}
