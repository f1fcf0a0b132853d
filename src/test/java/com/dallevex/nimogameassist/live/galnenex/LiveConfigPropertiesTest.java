/*
 * Saves one game into the channel history under index 0 and reads entry 0 back from that same
 * index. This checks that a game with an empty icon still keeps its id and address.
 */
package com.dallevex.nimogameassist.live.galnenex;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dallevex.nimogameassist.bean.response.GameListSettingRsp.GameList.GameDetailListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A game saved in the channel history without an icon is read back with its id and address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveConfigPropertiesTest {

    @Test
    public void gameWithoutIconKeepsItsHistoryEntry() {
        GameDetailListBean game = new GameDetailListBean();
        game.setName("Chess");
        game.setPkgUrl("com.example.chess");
        game.setId(12);
        game.setGameAddr("https://example.com/chess");
        // An empty icon is the edge case under test. The other fields are all filled.
        game.setMobileGamesIcon("");
        LiveConfigProperties.addChannelHistory(0, game);

        // The same index, 0, is used to write and read, and the game just added is expected to be
        // at position 0.
        GameDetailListBean back = LiveConfigProperties.getChannelHistory(0).get(0);
        assertEquals(12, back.getId());
        assertEquals("https://example.com/chess", back.getGameAddr());
    }
}
