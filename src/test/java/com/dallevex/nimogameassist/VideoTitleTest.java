/*
 * Drives the app under Robolectric through renaming a recorded video. The test walks from the main
 * screen to the video list and the edit page, publishes an over-long title, then checks that both
 * the open list and a freshly reopened list show its first 30 characters. Each UI step is posted
 * with onMain, and await polls a supplier on the main thread until it gives a non-null value.
 * textView lays the window out before searching, so that lists have rows to search.
 */
package com.dallevex.nimogameassist;

import static com.dallevex.nimogameassist.StartedApp.latestToast;
import static com.dallevex.nimogameassist.StartedApp.onMain;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallevex.nimogameassist.ui.appsetting.EditVideoActivity;
import com.dallevex.nimogameassist.ui.appsetting.MyVideoActivity;
import com.dallevex.nimogameassist.ui.appsetting.NewMineActivity;
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.function.Supplier;

/**
 * A recorded video's new title, from the main screen: the mine page's "My videos", a video, its edit page with a
 * title longer than the page takes (cut to 30 characters) and publish; the list, and the list opened again from
 * the servers, show the new title.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class VideoTitleTest {

    /**
     * Fifty-one characters, so publishing exercises the cut to 30; the expected text, its first 30
     * characters, ends with the space after "two,".
     */
    private static final String TITLE = "Boss rush practice, take two, with the final phase!";

    /**
     * As a class rule, one StartedApp serves the whole class, and the test reaches screens only
     * through its signIn, open and ended methods.
     */
    @ClassRule
    public static final StartedApp program = new StartedApp();

    @Test
    public void aVideosNewTitleIsSavedAndListed() throws Exception {
        GalneNexActivity main = program.signIn();
        onMain(() -> main.findViewById(R.id.iv_avatar).performClick());
        NewMineActivity mine = program.open(NewMineActivity.class);
        onMain(() -> mine.findViewById(R.id.mine_my_video).performClick());
        MyVideoActivity videos = program.open(MyVideoActivity.class);
        // The row is found by its text inside await, since the list may fill only after it loads;
        // the click then goes to the view with id adapter under the text's parent.
        View video = await("the videos", () -> textView(videos, "Ranked match highlights"));
        onMain(() -> ((View) video.getParent()).findViewById(R.id.adapter).performClick());

        EditVideoActivity edit = program.open(EditVideoActivity.class);
        onMain(() -> {
            ((TextView) edit.findViewById(R.id.tv_desc)).setText(TITLE);
            edit.findViewById(R.id.btn_upload).performClick();
        });
        // The edit page finishing marks the end of publishing; the supplier gives null rather than
        // false so that await keeps polling.
        await("the title published", () -> edit.isFinishing() ? true : null);
        // Requires the success toast in particular, so an error toast raised while publishing
        // fails the test here.
        assertEquals(edit.getString(R.string.br_my_video_upload_success), latestToast());
        String cut = TITLE.substring(0, 30);
        await(cut, () -> textView(videos, cut));

        // The list is finished and reported ended before My videos is clicked again, so the next
        // open yields a new MyVideoActivity whose list must reload with the cut title.
        onMain(videos::finish);
        program.ended(videos);
        onMain(() -> mine.findViewById(R.id.mine_my_video).performClick());
        MyVideoActivity again = program.open(MyVideoActivity.class);
        await(cut, () -> textView(again, cut));
    }

    /** The view of the screen, laid out as the next frame would, that shows exactly that text, or null. */
    private static View textView(Activity activity, String text) {
        // The window is measured and laid out at exactly 480x800 on every call, so that
        // adapter-backed lists make their rows even if no frame has been drawn.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        return find(root, text);
    }

    private static View find(View view, String text) {
        // Depth-first with children in index order, and the first match wins; the whole text must
        // be equal, with no trimming.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until what the supplier gives (on the main thread) is there. */
    private static <T> T await(String what, Supplier<T> supplier) throws Exception {
        // The limit is checked after each try, so the last try may run just past 20 s; between
        // tries the thread sleeps 100 ms.
        long end = System.currentTimeMillis() + 20_000L;
        while (true) {
            Object[] found = new Object[1];
            // A one-element array carries the value out of the lambda, which can capture only
            // effectively final locals.
            onMain(() -> found[0] = supplier.get());
            if (found[0] != null) {
                return (T) found[0];
            }
            if (System.currentTimeMillis() > end) {
                // The latest toast is added to the failure so that an error message from the app
                // shows in the report.
                throw new AssertionError(what + " not shown; last toast: " + latestToast());
            }
            Thread.sleep(100);
        }
    }
}
