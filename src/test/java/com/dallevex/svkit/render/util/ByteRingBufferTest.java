package com.dallevex.svkit.render.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The ring buffer under the video editor's audio frames (AudioFrameBuffer): PCM bytes go in and
 * come out in order across the wrap at the array end, a frame is taken or refused whole, and a
 * forced write grows the buffer without reordering what is stored.
 */
public class ByteRingBufferTest {

    @Test
    public void keepsTheOrderAcrossTheWrap() {
        ByteRingBuffer ring = new ByteRingBuffer(6);
        assertTrue(ring.tryWrite(new byte[]{1, 2, 3, 4}));
        byte[] head = new byte[3];
        assertTrue(ring.tryRead(head));
        assertArrayEquals(new byte[]{1, 2, 3}, head);

        assertTrue(ring.tryWrite(new byte[]{5, 6, 7, 8, 9}));
        assertEquals(0, ring.freeSpace());
        assertFalse("a full buffer refuses more", ring.tryWrite(new byte[]{10}));
        assertFalse("a read larger than the content takes nothing", ring.tryRead(new byte[7]));
        assertArrayEquals(new byte[]{4, 5, 6, 7, 8, 9}, ring.readAll());
        assertEquals(0, ring.size());
    }

    @Test
    public void aForcedWriteGrowsAndKeepsTheOrder() {
        ByteRingBuffer ring = new ByteRingBuffer(4);
        ring.write(new byte[]{1, 2, 3});
        ring.tryRead(new byte[2]);
        ring.write(new byte[]{4, 5, 6});
        ring.write(new byte[]{7, 8, 9, 10});

        assertEquals(8, ring.size());
        assertArrayEquals(new byte[]{3, 4, 5, 6, 7, 8, 9, 10}, ring.readAll());

        ring = new ByteRingBuffer(10);
        ring.write(new byte[10]);
        ring.write(new byte[11]);
        assertEquals("a large write into a full buffer keeps all", 21, ring.size());
    }
}
