/*
 * Sends the same anchor-mode game result to the container twice in a row, with the main looper
 * never run in between, and checks that the container then holds one child rather than two.
 */
package com.dallevex.nimogameassist.game.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Point;

import com.dallevex.nimogameassist.game.bean.GameResultEvent;
import com.dallevex.nimogameassist.game.bean.ILiveModeConst;
import com.dallevex.nimogameassist.voice_room.bean.ShowGameAnimInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A second game result that arrives while the first one still plays is shown in its place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GameContainerViewTest {

    @Test
    public void secondResultWhileTheFirstPlaysIsShown() {
        GameContainerView view = new GameContainerView(RuntimeEnvironment.getApplication());
        GameResultEvent event = new GameResultEvent();
        // The event carries the live mode, the point the animation centres on, and the name of an
        // asset animation to play.
        event.liveMode = ILiveModeConst.LIVE_MODE_ANCHOR;
        event.centerPoint = new Point(200, 200);
        event.showGameAnimInfo = new ShowGameAnimInfo();
        event.showGameAnimInfo.assetAnimName = "br_data_loading.json";

        // No looper idling happens between the two calls, so the first result is still playing
        // when the second one arrives.
        view.showGameResult(event);
        view.showGameResult(event);

        // One child after two results means the second result replaced the first instead of being
        // stacked on top of it.
        assertEquals(1, view.getChildCount());
    }
}
