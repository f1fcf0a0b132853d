package definition;

import static org.junit.Assert.assertEquals;

import com.dallevex.nimogameassist.core.definition.DefinitionConst.DEFINITION_BIZ;

import org.junit.After;
import org.junit.Test;

/**
 * The stream definition of a game live: the server's "index|type|width|height|min|cur|max|fps|name"
 * entries are kept by index, a request takes the highest entry at or below its index, and without
 * a server entry the built-in presets answer.
 */
public class DefinitionManagerTest {

    private final DefinitionManager manager = DefinitionManager.getInstance();

    @After
    public void clear() {
        manager.clearGameDefinitions();
    }

    @Test
    public void takesTheHighestServerEntryAtOrBelowTheIndex() {
        manager.parseGameDefinitions("1|0|368|640|200|500|550|24|360P");
        manager.parseGameDefinitions("3|0|720|1280|1500|2000|2500|30|720P|360|640");

        DefinitionInfo info = manager.getGameDefinition(2);
        assertEquals("360P", info.getShowName());
        assertEquals(500, info.getCurBitrate());

        info = manager.getGameDefinition(9);
        assertEquals(720, info.getWidth());
        assertEquals(2500, info.getMaxBitrate());
        assertEquals(640, info.getAnchorLinkHeight());
        assertEquals(2, manager.getDefinitionList(DEFINITION_BIZ.DEFINITION_GAME).size());
    }

    @Test
    public void skipsShortOrMalformedEntries() {
        manager.parseGameDefinitions("2|0|480|864|750|1000|1400|24");
        manager.parseGameDefinitions("2|0|480|wide|750|1000|1400|24|480P");
        assertEquals(0, manager.getDefinitionList(DEFINITION_BIZ.DEFINITION_GAME).size());
    }

    @Test
    public void fallsBackToThePresetsWithoutServerEntries() {
        assertEquals("480P", manager.getGameDefinition(2).getShowName());
        assertEquals("360P", manager.getGameDefinition(0).getShowName());
    }
}
