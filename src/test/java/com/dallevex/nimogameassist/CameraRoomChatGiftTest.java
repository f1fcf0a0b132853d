package com.dallevex.nimogameassist;

import static com.dallevex.nimogameassist.StartedApp.onMain;
import static com.dallevex.nimogameassist.StartedApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import appserver.AppServer;
import appserver.LongLink;

import com.calnorel.wup.nimobase.ContentFormat;
import com.calnorel.wup.nimobase.MessageBussInfo;
import com.calnorel.wup.nimobase.MessageNotice;
import com.calnorel.wup.nimobase.SendItemSubBroadcastPacket;
import com.calnorel.wup.nimobase.SenderInfo;
import com.calnorel.wup.nimotransdown.ActivityCommonPanelNotice;
import com.dallevex.nimogameassist.openlive.talnoren.dialog.ShowLiveMoreToolDialog;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.ui.openlive.OpenLiveRoomActivity;
import com.duowan.taf.jce.JceStruct;

import biz.melvirex.BizPushProxy;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.Supplier;

/**
 * The camera room's chat and gifts, signed in and live from the main screen's live tab (category Chat): the room
 * shows its total gifts as the server counts them (/consume/total); it joins its group on the long link ("nimo:1_"
 * and the room id); a viewer's chat message pushed there shows in the room's chat list; once the start animation is
 * over, a gift with a big animation pushed there goes through the room's effect queue, whose effect view shows the
 * sender, the gift (its name from the room's gift list) and the count (the video renderer is a stand-in that plays
 * nothing). The gift panel, opened from the More tools, shows the room's gifts as the room's list arrives. When the
 * live ends, the room leaves its group.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CameraRoomChatGiftTest {

    @ClassRule
    public static final StartedApp program = new StartedApp();

    @Test
    public void aViewersMessageAndGiftPushedToTheCameraRoomShowInItsChatAndEffect() throws Exception {
        // the room's gift list: a gift with a big animation (an mp4 that isn't on the phone)
        AppServer.put("getGiftListByRoom", "{\"request\": \"com.calnorel.wup.nimobase.GetGiftListByRoomReq\","
                + " \"tRsp\": {\"class\": \"com.calnorel.wup.nimobase.GetGiftListByRoomRsp\", \"sGiftItemListMD5\": \"gifts-effect\","
                + " \"vGiftItem\": [{\"iGiftId\": 1001, \"sGiftName\": \"Rose\", \"iCostCoin\": 1, \"iPayType\": 1,"
                + " \"tGiftResource\": {\"sIcon\": \"\", \"tGiftEffect\": {\"vBigAnimEffect\":"
                + " [{\"sResource\": \"rose\", \"sMP4Resource\": \"http://127.0.0.1/rose.mp4\"}]}}}], \"vReplaceItem\": []}}");
        OpenLiveRoomActivity room = program.goLiveWithCamera();
        // the room's total gifts, as the server counts them
        await("the room's total gifts", () -> {
            View[] gifts = new View[1];
            onMain(() -> gifts[0] = withText(room.findViewById(R.id.pl_flyout_container), "12"));
            return gifts[0];
        });

        push(1400, message(777L, "Viewer A", "hello streamer"));
        String line = await("the chat line", () -> chatLine(room, "hello streamer"));
        assertTrue(line, line.startsWith("Viewer A"));

        SendItemSubBroadcastPacket gift = new SendItemSubBroadcastPacket();
        gift.lSenderUid = 778L;
        gift.sSenderNick = "Viewer B";
        gift.iItemType = 1001;
        gift.iItemCount = 3;
        gift.lRoomId = room();
        push(9000, gift);
        View effect = await("the gift's effect", () -> {
            View view = effectView(room);
            return view != null && "Viewer B".contentEquals(((TextView) view.findViewById(R.id.tv_name)).getText()) ? view : null;
        });
        onMain(() -> {
            assertEquals("Rose", ((TextView) effect.findViewById(R.id.tv_gift_name)).getText().toString());
            assertTrue(((TextView) effect.findViewById(R.id.tv_count)).getText().toString().contains("3"));
        });

        // the gift panel, opened from the More tools while the room's list shows no gift in it, shows the gifts of
        // the list that the room loads again when an activity of the room changes, as the list arrives
        onMain(() -> {
            RecyclerView bar = room.findViewById(R.id.secondary_tools);
            StartedApp.layOut(bar);
            bar.findViewHolderForAdapterPosition(bar.getAdapter().getItemCount() - 1).itemView.performClick();
        });
        View gifts = await("the More panel's gifts", () -> {
            View[] tool = new View[1];
            onMain(() -> room.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ShowLiveMoreToolDialog && ((DialogFragment) f).getDialog() != null)
                    .forEach(f -> {
                        RecyclerView list = ((DialogFragment) f).getDialog().findViewById(R.id.rv_tool);
                        StartedApp.layOut(list);
                        tool[0] = withText(list, "Gifts");
                        while (tool[0] != null && tool[0].getParent() != list) {
                            tool[0] = (View) tool[0].getParent();
                        }
                    }));
            return tool[0];
        });
        onMain(gifts::performClick);
        View panel = await("the gift panel", () -> {
            Fragment f = room.getSupportFragmentManager().findFragmentByTag("GiftPanelFragment");
            return f != null && f.getView() != null ? f.getView() : null;
        });
        AppServer.put("getGiftListByRoom", null); // the room's list now: Rose and Rocket, shown in the panel
        ActivityCommonPanelNotice changed = new ActivityCommonPanelNotice();
        changed.json = "{\"activityStatusChange\": 1}";
        push(20033, changed);
        await("the room's gifts in the panel", () -> {
            View[] rocket = new View[1];
            onMain(() -> {
                panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                panel.layout(0, 0, 1080, panel.getMeasuredHeight());
                rocket[0] = withText(panel, "Rocket");
            });
            return rocket[0];
        });

        // the live ends: the room leaves its group, and the long link no longer counts a room as open
        onMain(() -> room.findViewById(R.id.live_back_btn).performClick());
        onMain(() -> {
            TextView end = ShadowDialog.getLatestDialog().findViewById(R.id.two_btn_msg_dialog_cancle);
            assertEquals(end.getContext().getString(R.string.game_room_end_live), end.getText().toString());
            end.performClick();
        });
        program.ended(room);
        await("the room's group left", () -> LongLink.push(1400, message(777L, "Viewer A", "bye"), "nimo:1_" + room()) == 0 ? true : null);
        assertFalse(BizPushProxy.getInstance().isLiving());
    }

    private static long room() {
        return GalneNexPrefs.roomId.get().longValue();
    }

    /** Pushes the message to the room's group, as the server does, once the room has joined it. */
    private static void push(int uri, JceStruct message) throws Exception {
        await("the room's group on the long link", () -> LongLink.push(uri, message, "nimo:1_" + room()) > 0 ? true : null);
    }

    private static MessageNotice message(long uid, String nick, String content) {
        MessageNotice notice = new MessageNotice();
        notice.tUserInfo = new SenderInfo();
        notice.tUserInfo.lUid = uid;
        notice.tUserInfo.sNickName = nick;
        notice.sContent = content;
        notice.lRoomId = room();
        notice.tFormat = new ContentFormat();
        notice.tMessageBussInfo = new MessageBussInfo();
        return notice;
    }

    /** The text of the chat list's row that holds that text, the list laid out on a phone-sized screen; or null. */
    private static String chatLine(OpenLiveRoomActivity room, String text) {
        String[] line = new String[1];
        onMain(() -> {
            RecyclerView list = room.findViewById(R.id.live_room_message_rv);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount() && line[0] == null; i++) {
                TextView message = list.getChildAt(i).findViewById(R.id.tv_show_chat_msg);
                if (message != null && message.getText().toString().contains(text)) {
                    line[0] = message.getText().toString();
                }
            }
        });
        return line[0];
    }

    /** The effect view of the room's gift effect fragment, or null. */
    private static View effectView(OpenLiveRoomActivity room) {
        View[] view = new View[1];
        onMain(() -> {
            Fragment effects = room.getSupportFragmentManager().findFragmentByTag("open_live_gift_effect_fragment");
            view[0] = effects != null && effects.getView() != null ? effects.getView().findViewById(R.id.giftEffectView) : null;
        });
        return view[0];
    }

    /** Waits for the program, letting the main looper's clock run (the room's chat and start animation are timed). */
    private static <T> T await(String what, Supplier<T> found) throws Exception {
        long end = System.currentTimeMillis() + 20_000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = found.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(100);
        }
        throw new AssertionError(what + " not shown");
    }
}
