package com.dallevex.nimogameassist;

import static com.dallevex.nimogameassist.StartedApp.onMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.dallevex.nimogameassist.beauty.IBeautyControl;
import com.dallevex.nimogameassist.dialog.ChoiseDefinitionDialog;
import com.dallevex.nimogameassist.dialog.EffectGestureChoiceDialog;
import com.dallevex.nimogameassist.dialog.OneBtnMsgDialog;
import com.dallevex.nimogameassist.dialog.ShowLiveTypeDialog;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.openlive.talnoren.dialog.ShowLiveMoreToolDialog;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.ui.appsetting.StreamerLanguageActivity;
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity;
import com.dallevex.nimogameassist.ui.openlive.OpenLiveRoomActivity;
import com.dallevex.nimogameassist.utils.TimesUtils;
import com.dallevex.nimogameassist.view.openlive.NPointTextSeekBar;
import com.dallevex.nimogameassist.viewmodel.LiveRoomToolsViewModel;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.function.BooleanSupplier;

import definition.DefinitionManager;
import evdavex.EvdaVex;

/**
 * The streamer's tools in the camera room, signed in and live from the main screen's live tab
 * (category Chat), each from the button the room's tool bars (the server's tool list) give it:
 * the camera tab's clarity before the live, then in the room pause and resume, the beauty panel's
 * slider, the effects chooser (its gesture entry off without the server's switch, its virtual image
 * entry refused without the server's permission).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class RoomToolsTest {

    @ClassRule
    public static final StartedApp program = new StartedApp();

    private OpenLiveRoomActivity room;

    @Test
    public void theRoomsToolsRunFromTheirButtons() throws Exception {
        goLive();
        pauseStopsThePictureAndSoundAndResumeBringsThemBack();
        theBeautySliderSetsTheFilterStrength();
        theVirtualImageEntryWithoutPermissionShowsTheListsTip();
    }

    /**
     * The pause tool (second bar) puts the pause cover over the picture, and its icon turns to the
     * start icon; clicked again the live resumes and the icon is the pause icon again.
     */
    private void pauseStopsThePictureAndSoundAndResumeBringsThemBack() throws Exception {
        IBeautyControl beauty = tools().getBeautyControl();
        assertNotNull(beauty);
        assertFalse(beauty.isBeautyOn());
        clickTool(R.id.secondary_tools, 2); // Air raid, Mirror, Pause, More
        assertTrue(beauty.isBeautyOn());
        assertEquals(R.drawable.start_live_black, toolIcon(R.id.secondary_tools, 2));
        clickTool(R.id.secondary_tools, 2);
        assertFalse(beauty.isBeautyOn());
        assertEquals(R.drawable.suspend_live_black, toolIcon(R.id.secondary_tools, 2));
    }

    /**
     * The beauty panel from the more tools: on its filter page, the slider let go at 35 sets the
     * filter strength of the beauty settings to 35.
     */
    private void theBeautySliderSetsTheFilterStrength() throws Exception {
        moreTool("Beauty");
        EvdaVex panel = awaitDialog(EvdaVex.class);
        NPointTextSeekBar slider = panel.findViewById(R.id.seek_bar);
        onMain(() -> {
            TabLayout tabs = panel.findViewById(R.id.tab_beauty);
            tabs.getTabAt(1).select(); // the filter page
            slider.setProgress(35);
            MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0);
            slider.onTouchEvent(up);
            up.recycle();
        });
        IBeautyControl beauty = tools().getBeautyControl();
        await(() -> beauty.getKeyParam("filter_strength").value == 35);
        onMain(panel::dismiss);
    }

    /**
     * The effects chooser from the more tools; its virtual image entry, for an anchor whom the
     * server's black and white list (function 2001) gives no virtual image permission, shows the
     * list's tip instead of the picker and leaves the chooser open.
     */
    private void theVirtualImageEntryWithoutPermissionShowsTheListsTip() throws Exception {
        moreTool("Effects");
        EffectGestureChoiceDialog effects = awaitDialog(EffectGestureChoiceDialog.class);
        assertEquals("no gesture entry without the server's gesture switch",
                View.GONE, effects.findViewById(R.id.tv_gesture).getVisibility());
        onMain(() -> effects.findViewById(R.id.tv_virtual).performClick());
        OneBtnMsgDialog tip = awaitDialog(OneBtnMsgDialog.class);
        assertTrue(effects.isShowing());
        String end = TimesUtils.millis2String(0L, new SimpleDateFormat("yyyy-MM-dd HH:mm"));
        assertEquals(SystemUtil.formatString(room.getString(R.string.br_avatar_blacklist_tips2), end),
                dialogText(tip, R.id.two_btn_msg_dialog_msg));
    }

    /**
     * Before the live, the camera tab's clarity entrance (from the server's entrance list) opens the
     * definitions; the one picked becomes the live's definition.
     */
    private void theClarityEntrancePicksTheLivesDefinition(GalneNexActivity main) throws Exception {
        onMain(() -> {
            View page = main.findViewById(R.id.open_live_setting_streamer_kind); // the camera tab's page
            while (page.findViewById(R.id.setting_tool_rv) == null) {
                page = (View) page.getParent();
            }
            RecyclerView entrances = page.findViewById(R.id.setting_tool_rv);
            layOut(entrances);
            View clarity = withText(entrances, "Clarity");
            while (clarity.getParent() != entrances) {
                clarity = (View) clarity.getParent();
            }
            clarity.performClick();
        });
        ChoiseDefinitionDialog definitions = awaitDialog(ChoiseDefinitionDialog.class);
        String[] picked = new String[1];
        onMain(() -> {
            RecyclerView rows = definitions.findViewById(R.id.recycler_view);
            layOut(rows);
            String current = DefinitionManager.getInstance().getShowDefinition(LiveConfigProperties.getShowDefinition()).getShowName();
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView name = rows.getChildAt(i).findViewById(R.id.tvDefinitionName);
                if (!current.equals(name.getText().toString())) {
                    picked[0] = name.getText().toString();
                    rows.getChildAt(i).performClick();
                    break;
                }
            }
        });
        assertNotNull("another definition to pick", picked[0]);
        assertFalse(definitions.isShowing());
        assertEquals(picked[0], DefinitionManager.getInstance().getShowDefinition(LiveConfigProperties.getShowDefinition()).getShowName());
    }

    /** The "More" tool's panel, then the tool of that name in it. */
    private void moreTool(String name) throws Exception {
        clickTool(R.id.secondary_tools, 3);
        ShowLiveMoreToolDialog[] more = new ShowLiveMoreToolDialog[1];
        await(() -> {
            for (Fragment f : room.getSupportFragmentManager().getFragments()) {
                if (f instanceof ShowLiveMoreToolDialog && ((DialogFragment) f).getDialog() != null) {
                    more[0] = (ShowLiveMoreToolDialog) f;
                    return true;
                }
            }
            return false;
        });
        onMain(() -> {
            RecyclerView list = more[0].getDialog().findViewById(R.id.rv_tool);
            layOut(list);
            View tool = withText(list, name);
            while (tool.getParent() != list) {
                tool = (View) tool.getParent();
            }
            tool.performClick();
        });
    }

    private LiveRoomToolsViewModel tools() {
        return ViewModelProviders.of(room).get(LiveRoomToolsViewModel.class);
    }

    /** The drawable resource that the tool's icon shows. */
    private int toolIcon(int barId, int position) {
        int[] icon = new int[1];
        onMain(() -> {
            RecyclerView bar = room.findViewById(barId);
            layOut(bar);
            ImageView image = bar.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_item_icon);
            icon[0] = shadowOf(image.getDrawable()).getCreatedFromResId();
        });
        return icon[0];
    }

    private void clickTool(int barId, int position) {
        onMain(() -> {
            RecyclerView bar = room.findViewById(barId);
            layOut(bar);
            bar.findViewHolderForAdapterPosition(position).itemView.performClick();
        });
    }

    /**
     * Signs in and goes live from the main screen's live tab with the camera (category Chat): a new
     * room first gets its language. The camera and microphone grants are the phone's, given here.
     */
    private void goLive() throws Exception {
        onMain(() -> shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO));
        GalneNexActivity main = program.signIn();
        onMain(() -> {
            ViewGroup tabs = main.findViewById(R.id.live_setting_titleBar);
            ((View) withText(tabs, main.getString(R.string.live)).getParent()).performClick();
        });
        theClarityEntrancePicksTheLivesDefinition(main);
        onMain(() -> main.findViewById(R.id.open_live_setting_streamer_kind).performClick());
        ShowLiveTypeDialog types = awaitDialog(ShowLiveTypeDialog.class);
        onMain(() -> {
            RecyclerView kinds = types.findViewById(R.id.selectShowTypeGridView);
            layOut(kinds);
            withText(kinds, "Chat").performClick();
            types.findViewById(R.id.tv_title_ok).performClick();
            ((TextView) main.findViewById(R.id.edit_title)).setText("My live");
            main.findViewById(R.id.btn_start_live).performClick();
        });
        StreamerLanguageActivity languages = program.open(StreamerLanguageActivity.class);
        await(() -> {
            RecyclerView list = languages.findViewById(R.id.world_lang_recycler);
            layOut(list);
            return withText(list, "English") != null;
        });
        onMain(() -> {
            RecyclerView list = languages.findViewById(R.id.world_lang_recycler);
            layOut(list);
            View english = withText(list, "English");
            while (english.findViewById(R.id.container_layout) == null) {
                english = (View) english.getParent();
            }
            english.findViewById(R.id.container_layout).performClick();
            languages.findViewById(R.id.tv_save_result).performClick();
        });
        onMain(() -> main.findViewById(R.id.btn_start_live).performClick());
        room = program.open(OpenLiveRoomActivity.class);
        await(() -> ((RecyclerView) room.findViewById(R.id.secondary_tools)).getAdapter().getItemCount() > 0);
    }

    /** The first view under root that shows exactly that text, or null. */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String dialogText(Dialog dialog, int viewId) {
        String[] text = new String[1];
        onMain(() -> text[0] = ((TextView) dialog.findViewById(viewId)).getText().toString());
        return text[0];
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Dialog> T awaitDialog(Class<T> type) throws Exception {
        Object[] found = new Object[1];
        await(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            found[0] = latest;
            return type.isInstance(latest) && latest.isShowing();
        });
        return (T) found[0];
    }

    private static void await(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 20_000L;
        boolean[] met = new boolean[1];
        while (System.currentTimeMillis() < end) {
            onMain(() -> met[0] = condition.getAsBoolean());
            if (met[0]) {
                return;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("not met in time");
    }
}
