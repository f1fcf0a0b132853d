/*
 * Feeds SubTitleUtils.loadSubTitles a SubTitleEntity in two setups and checks the start, duration,
 * text, size and id of each StickerEntity returned. One setup has only an SRT file written to a
 * temporary folder; the other has recognised lines and an SRT path that does not exist.
 */
package com.dallevex.svkit.basic.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.dallevex.svkit.basic.entity.StickerEntity;
import com.dallevex.svkit.basic.entity.SubTitleEntity;
import com.dallevex.svkit.basic.entity.XunFeiSubTitle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * Subtitles of the short-video editor: an SRT file, or the speech-recognised lines, become timed
 * caption stickers in the entity's text style (start, duration, text and an id per line).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubTitleUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void anSrtFileBecomesTimedCaptions() throws Exception {
        File srt = folder.newFile("clip.srt");
        // The file mixes a byte-order mark, CRLF and LF line ends, a two-line cue, and both a
        // comma and a dot before the fraction, so each of these must parse.
        Files.write(srt.toPath(), ("\uFEFF1\r\n00:00:01,500 --> 00:00:03,000\r\nHello\r\nthere\r\n\r\n"
                + "2\n00:01:02.25 --> 00:01:04.000\nBye\n").getBytes(StandardCharsets.UTF_8));
        SubTitleEntity entity = new SubTitleEntity();
        entity.setSrtFile(srt.getPath());
        entity.setTextSize(30);

        List<StickerEntity> captions = SubTitleUtils.loadSubTitles(entity);

        assertEquals(2, captions.size());
        // Durations are end minus start: 3000 - 1500 = 1500 ms for the first cue.
        assertEquals(1500, captions.get(0).getStartTime());
        assertEquals(1500, captions.get(0).getDurationTime());
        assertEquals("Hello\nthere", captions.get(0).getText());
        assertEquals(30f, captions.get(0).getTextSize(), 0f);
        // 00:01:02.25 reads as 62250 ms, the two-digit fraction taken as 250 ms; 64000 - 62250
        // gives 1750.
        assertEquals(62250, captions.get(1).getStartTime());
        assertEquals(1750, captions.get(1).getDurationTime());
        assertEquals("Bye", captions.get(1).getText());
        assertEquals("30002", captions.get(1).getStickerId());
    }

    @Test
    public void recognisedLinesComeFirstAndTakeTheDefaultSize() {
        XunFeiSubTitle line = new XunFeiSubTitle();
        line.setBg("400");
        line.setEd("2400");
        line.setOnebest("ok");
        SubTitleEntity entity = new SubTitleEntity();
        // The SRT path does not exist, so the one caption can only come from the recognised line.
        entity.setSrtFile("/no/such/file.srt");
        entity.setSubTitles(Arrays.asList(line));

        List<StickerEntity> captions = SubTitleUtils.loadSubTitles(entity);

        assertEquals(1, captions.size());
        assertEquals(400, captions.get(0).getStartTime());
        // Start is bg, 400, and duration is ed minus bg, 2400 - 400 = 2000.
        assertEquals(2000, captions.get(0).getDurationTime());
        // No text size was set on this entity, and the caption gets 24.
        assertEquals(24f, captions.get(0).getTextSize(), 0f);
        assertEquals("20001", captions.get(0).getStickerId());

        entity.setSubTitles(null);
        assertNull("an unreadable SRT file gives no captions", SubTitleUtils.loadSubTitles(entity));
    }
}
