/*
 * Binds a paying viewer's welcome row for user 7, "Amy", plays a long press on the nickname, and
 * listens on the event bus for the resulting mention. The row is measured and laid out first so
 * the TextView has a text layout from which the name's pixel position is read. The press is an
 * ACTION_DOWN, then the main looper is advanced just past the long-press timeout, then an
 * ACTION_UP at the same point.
 */
package com.dallevex.nimo.impl.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.calnorel.wup.nimobase.PayViewerNotice;
import com.calnorel.wup.nimobase.UserInfo;
import com.dallevex.nimo.EventBusManager;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.component.torlarex_impl.R;
import com.dallevex.nimo.impl.event.LivingPublicAtEvent;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The nickname in a paying viewer's welcome line answers a press: a long press mentions the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LivingRoomShowPayUserEnterViewHolderTest {

    public static class AtListener {
        public LivingPublicAtEvent event;

        @Subscribe
        public void onAt(LivingPublicAtEvent e) {
            event = e;
        }
    }

    @Test
    public void longPressOnTheNicknameMentionsTheUser() {
        Application app = RuntimeEnvironment.getApplication();
        NiMoAppApi.setApplication(app);
        View row = LayoutInflater.from(app).inflate(R.layout.living_public_payroom_enter_item, null, false);
        LivingRoomShowPayUserEnterViewHolder holder = new LivingRoomShowPayUserEnterViewHolder(app, row, 2);

        PayViewerNotice notice = new PayViewerNotice();
        notice.tUserInfo = new UserInfo();
        notice.tUserInfo.lUserId = 7L;
        notice.tUserInfo.sNickName = "Amy";
        notice.lAnchorId = 7L;
        holder.bindData(new LivingRoomMessageEvent<>(53, notice));

        // The width is exactly 1000 and the height is unspecified, so the row takes its content's
        // height and the TextView gets a text layout.
        row.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
        TextView msg = row.findViewById(R.id.tv_show_chat_msg);
        // The middle of the nickname "Amy", which starts the line.
        float x = msg.getTotalPaddingLeft() + msg.getLayout().getPrimaryHorizontal(1) + 1;
        // getPrimaryHorizontal(1) is where the second letter "m" starts; one pixel further lies
        // inside it. One pixel above the first baseline lies inside the line's glyphs. Adding the
        // total padding turns layout coordinates into view coordinates.
        float y = msg.getTotalPaddingTop() + msg.getLayout().getLineBaseline(0) - 1;

        AtListener listener = new AtListener();
        // The listener is registered only around the touch and is removed in finally, so a failure
        // never leaves it on the shared bus.
        EventBusManager.register(listener);
        try {
            long down = SystemClock.uptimeMillis();
            msg.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            // The looper's clock moves 1 ms past the long-press timeout, so the pending long-press
            // check runs while the finger is still down.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 1));
            long up = SystemClock.uptimeMillis();
            msg.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x, y, 0));
        } finally {
            EventBusManager.unregister(listener);
        }

        // The mention must carry the nickname and uid bound from the notice.
        assertNotNull("no @ event after a long press on the nickname", listener.event);
        assertEquals("Amy", listener.event.atUser.sNickName);
        assertEquals(7L, listener.event.atUser.lUid);
    }
}
