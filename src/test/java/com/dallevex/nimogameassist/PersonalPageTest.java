package com.dallevex.nimogameassist;

import static com.dallevex.nimogameassist.StartedApp.latestToast;
import static com.dallevex.nimogameassist.StartedApp.onMain;
import static com.dallevex.nimogameassist.StartedApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dallevex.nimo.mine.ui.personal.activity.PersonalActivity;
import com.dallevex.nimo.mine.ui.personal.activity.PersonalAlbumActivity;
import com.dallevex.nimo.mine.ui.personal.activity.PersonalClipActivity;
import com.dallevex.nimo.mine.ui.personal.activity.PersonalDynamicPostActivity;
import com.dallevex.nimo.mine.ui.personal.activity.PersonalRoomListActivity;
import com.dallevex.nimo.mine.ui.personal.fragment.PersonalAtDialog;
import com.dallevex.nimo.mine.ui.personal.view.UserAudioRoomView;
import com.dallevex.nimo.user_card.ui.UserCardDialog;
import com.dallevex.nimogameassist.ui.appsetting.FansActivity;
import com.dallevex.nimogameassist.ui.appsetting.NewMineActivity;
import com.dallevex.nimogameassist.ui.appsetting.NewSettingActivity;
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.view.SettingSwitchLayout;

import app.prefs.PrefStore;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

/**
 * The streamer's personal page, from the main screen's mine page against the stand-in servers: a picture picked
 * from the gallery and cropped goes into his album, which shows it; a post with a photo from the camera, published
 * from the page, shows in its posts tab, and so does a post that mentions a followed streamer picked in the @ picker,
 * each once and with the time it was posted; the videos tab and the about tab's rooms show his own. Then a fan's
 * card, from the fans page, follows him, and opened again shows him followed, one follower more; the settings' push
 * switch turned on is on when they open again.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class PersonalPageTest {

    @ClassRule
    public static final StartedApp app = new StartedApp();

    @Test
    public void streamerFillsHisPersonalPageAndFollowsAFan() throws Exception {
        GalneNexActivity main = app.signIn();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        installPhoneApps();
        click(main, R.id.iv_avatar);
        NewMineActivity mine = app.open(NewMineActivity.class);
        click(mine, R.id.cl_anchor_info);
        PersonalActivity personal = app.open(PersonalActivity.class);

        // the album: a picture from the gallery, cropped, is uploaded and added; the album shows it
        click(personal, R.id.album_layout);
        PersonalAlbumActivity album = app.open(PersonalAlbumActivity.class);
        shows(album, "0/5");
        click(album, R.id.add_img);
        chooseItem(1);
        answer(album, Intent.ACTION_GET_CONTENT, "picture.png", new Intent());
        PersonalClipActivity clip = app.open(PersonalClipActivity.class);
        click(clip, R.id.submit_img);
        returned(clip, album);
        shows(album, "1/5");
        onMain(album::finish);

        // a post with a photo from the camera: published, it shows in the page's posts tab
        click(personal, R.id.edit_layout);
        PersonalDynamicPostActivity post = app.open(PersonalDynamicPostActivity.class);
        RecyclerView pictures = await("the post's pictures", () -> post.findViewById(R.id.recyclerview));
        onMain(() -> {
            layOut(post.getWindow().getDecorView());
            pictures.getChildAt(0).findViewById(R.id.image).performClick();
        });
        chooseItem(0);
        answer(post, MediaStore.ACTION_IMAGE_CAPTURE, null, new Intent());
        await("the photo added", () -> pictures.getAdapter().getItemCount() > 1 ? true : null);
        onMain(() -> ((TextView) post.findViewById(R.id.et_desc)).setText("Tonight's ranked climb"));
        click(post, R.id.post_text);
        returned(post, personal);
        tab(personal, 1);
        shows(personal, "Tonight's ranked climb");

        // a post that mentions a followed streamer, picked in the @ picker that lists his followers and following
        click(personal, R.id.edit_layout);
        PersonalDynamicPostActivity mention = app.open(PersonalDynamicPostActivity.class);
        onMain(() -> ((TextView) mention.findViewById(R.id.et_desc)).setText("GG with "));
        click(mention, R.id.tv_at_image);
        View picker = await("the @ picker", () -> {
            for (Fragment page : mention.getSupportFragmentManager().getFragments()) {
                Fragment at = page.getChildFragmentManager().findFragmentByTag("PersonalAtDialog");
                if (at instanceof PersonalAtDialog && ((PersonalAtDialog) at).getDialog() != null) {
                    View view = ((PersonalAtDialog) at).getDialog().getWindow().getDecorView();
                    layOut(view);
                    List<String> texts = new ArrayList<>();
                    collect(view, texts);
                    return texts.contains("Fan 1001") && texts.contains("Friend 3001") ? view : null;
                }
            }
            return null;
        });
        onMain(() -> {
            View row = withText(picker, "Friend 3001");
            while (row.findViewById(R.id.select_layout) == null) {
                row = (View) row.getParent();
            }
            row.findViewById(R.id.select_layout).performClick();
            picker.findViewById(R.id.add_text).performClick();
        });
        TextView desc = mention.findViewById(R.id.et_desc);
        await("the mention typed", () -> "GG with @Friend 3001 ".equals(desc.getText().toString()) ? true : null);
        click(mention, R.id.post_text);
        returned(mention, personal);
        shows(personal, "GG with @Friend 3001 ");
        // each post once, with the time it was posted
        List<String> posts = new ArrayList<>();
        onMain(() -> {
            View page = personal.getWindow().getDecorView();
            page.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            page.layout(0, 0, 480, 4000);
            collect(page, posts);
        });
        assertEquals(1, Collections.frequency(posts, "Tonight's ranked climb"));
        assertEquals(1, Collections.frequency(posts, "GG with @Friend 3001 "));
        assertEquals(2, Collections.frequency(posts, app().getString(R.string.time_justnow)));

        // the videos tab and the about tab's rooms: his own
        tab(personal, 2);
        shows(personal, "Ranked night of Streamer " + udbId());
        tab(personal, 0);
        // (the rooms' section comes after the info, achievements, gifts and channels: scrolled to)
        View rooms = await("the rooms", () -> {
            View page = personal.getWindow().getDecorView();
            for (RecyclerView list : all(page, RecyclerView.class, new ArrayList<>())) {
                if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                    list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                }
            }
            layOut(page);
            List<UserAudioRoomView> shown = all(page, UserAudioRoomView.class, new ArrayList<>());
            return shown.isEmpty() ? null : shown.get(0);
        });
        onMain(() -> rooms.findViewById(R.id.more_layout).performClick());
        shows(app.open(PersonalRoomListActivity.class), "Evening chat with Streamer " + udbId());

        // a fan's card: followed, and opened again, followed
        onMain(mine::finish);
        click(main, R.id.iv_avatar);
        NewMineActivity mineAgain = app.open(NewMineActivity.class);
        click(mineAgain, R.id.ll_follower);
        FansActivity fans = app.open(FansActivity.class);
        shows(fans, "Fan 1001");
        click(fans, R.id.fan_head);
        String follow = app().getString(R.string.follow);
        String followed = app().getString(R.string.has_follow);
        UserCardDialog card = await("the fan's card", () -> card(fans, follow));
        onMain(() -> card.getDialog().findViewById(R.id.first_layout).performClick());
        await("the follow", () -> card(fans, followed));
        onMain(card::dismissAllowingStateLoss);
        // gone from the screen's fragments: a card of that tag still there would be shown again in place of a new one
        await("the card closed", () -> fans.getSupportFragmentManager().findFragmentByTag("userCard") == null ? true : null);
        click(fans, R.id.fan_head);
        // with the count that moved with the follow
        await("the reopened card followed", () -> card(fans, followed + "(129)"));
        onMain(() -> {
            fans.finish();
            mineAgain.finish();
        });

        // the push switch of the settings, turned on, is on when the settings open again
        SettingSwitchLayout push = settings(main);
        await("the server's push status", () -> push.getSwitchBtn().checked ? null : true);
        onMain(() -> push.getSwitchBtn().findViewById(R.id.switch_rl).performClick());
        await("the push status kept", () -> PrefStore.getDefault(app()).getBoolean("firebase_switch_status", false) ? true : null);
        onMain(() -> ((Activity) push.getContext()).finish());
        int reads = StartedApp.logged("obtainPushStatus status");
        SettingSwitchLayout again = settings(main);
        // the server's answer handled, which would turn the switch off if it told another status
        await("the push status read again", () -> StartedApp.logged("obtainPushStatus status") > reads ? true : null);
        onMain(() -> assertTrue(again.getSwitchBtn().checked));
    }

    /** The settings from the mine page: their push switch. */
    private static SettingSwitchLayout settings(GalneNexActivity main) throws Exception {
        click(main, R.id.iv_avatar);
        NewMineActivity mine = app.open(NewMineActivity.class);
        click(mine, R.id.mine_setting);
        return app.open(NewSettingActivity.class).findViewById(R.id.official_msg_setting_layout);
    }

    private static long udbId() {
        return NLoginApi.getUdbId();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void click(Activity activity, int viewId) {
        onMain(() -> activity.findViewById(viewId).performClick());
    }

    /** The personal page's tab of that index (about, posts, videos, schedule). */
    private static void tab(PersonalActivity personal, int index) {
        onMain(() -> ((ViewGroup) personal.findViewById(R.id.tab_home)).findViewById(index).performClick());
    }

    /** The user card that shows, once its follow button's label starts with that text; else null. */
    private static UserCardDialog card(Activity screen, String label) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof UserCardDialog && ((UserCardDialog) f).getDialog() != null) {
                TextView first = ((UserCardDialog) f).getDialog().findViewById(R.id.tv_first);
                return first.getText().toString().startsWith(label) ? (UserCardDialog) f : null;
            }
        }
        return null;
    }

    /** The phone's gallery and camera, which answer the pick of a picture and the taking of a photo. */
    private static void installPhoneApps() {
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), phoneApp("com.example.gallery"));
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE), phoneApp("com.example.camera"));
    }

    private static ResolveInfo phoneApp(String packageName) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = packageName;
        app.activityInfo.name = packageName + ".Main";
        app.activityInfo.applicationInfo = new ApplicationInfo();
        app.activityInfo.applicationInfo.packageName = packageName;
        return app;
    }

    /**
     * Answers the phone app that the screen started with that action, as it does: a picture, given back as a file
     * (the gallery, with a name) or written to the address that the screen gave (the camera).
     */
    private static void answer(Activity screen, String action, String name, Intent result) throws Exception {
        Intent started = await("the " + action, () -> {
            Intent next = shadowOf(app()).getNextStartedActivity();
            return next != null && action.equals(next.getAction()) ? next : null;
        });
        BufferedImage picture = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
        if (name != null) {
            File file = new File(app().getExternalFilesDir(null), name);
            ImageIO.write(picture, "png", file);
            result.setData(Uri.fromFile(file));
        } else {
            try (OutputStream out = app().getContentResolver().openOutputStream(started.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                ImageIO.write(picture, "jpg", out);
            }
        }
        onMain(() -> shadowOf(screen).receiveResult(started, Activity.RESULT_OK, result));
    }

    /**
     * Once the screen has finished, its result goes back to the screen that started it, which (paused while the
     * screen was over it) resumes, as the system does.
     */
    private static void returned(Activity screen, Activity caller) throws Exception {
        await(screen.getClass().getSimpleName() + " finished", () -> screen.isFinishing() ? true : null);
        onMain(() -> {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(caller);
            shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(),
                    shadowOf(screen).getResultIntent());
            ReflectionHelpers.callInstanceMethod(Activity.class, caller, "performResume",
                    ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "returned"));
        });
    }

    /** Clicks the item of the bottom dialog that shows. */
    private static void chooseItem(int position) throws Exception {
        ListView list = await("the bottom dialog", () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                View view = dialog.isShowing() ? dialog.getWindow().getDecorView().findViewById(R.id.list_bottom_dialog) : null;
                if (view != null) {
                    return (ListView) view;
                }
            }
            return null;
        });
        onMain(() -> {
            layOut(list.getRootView());
            list.performItemClick(list.getChildAt(position), position, position);
        });
    }

    /** The views of that class that show. */
    private static <T extends View> List<T> all(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view) && view.isShown()) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    /** Waits until the screen shows that text in a view of its own. */
    private static void shows(Activity activity, String expected) throws Exception {
        List<String> texts = new ArrayList<>();
        try {
            await(expected, () -> {
                View root = activity.getWindow().getDecorView();
                layOut(root);
                texts.clear();
                collect(root, texts);
                return texts.contains(expected) ? true : null;
            });
        } catch (AssertionError e) {
            throw new AssertionError(activity.getClass().getSimpleName() + " shows " + texts + ", not " + expected);
        }
    }

    /** A layout pass now, as the next frame would make it (data that came in lays its rows out). */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Waits until what the supplier gives (on the main thread) is there. */
    private static <T> T await(String what, Supplier<T> supplier) throws Exception {
        long end = System.currentTimeMillis() + 20_000L;
        while (true) {
            List<T> found = new ArrayList<>();
            onMain(() -> found.add(supplier.get()));
            if (found.get(0) != null) {
                return found.get(0);
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(what + " not shown; last toast: " + latestToast());
            }
            Thread.sleep(100);
        }
    }
}
