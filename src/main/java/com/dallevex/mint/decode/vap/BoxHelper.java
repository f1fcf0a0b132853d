/*
 * Finds the first top-level box of a given four-character type in a file and returns its payload
 * as UTF-8 text. Each box starts with an 8-byte head: a big-endian 32-bit total length followed by
 * an ASCII type. The scan reads a head, then either stops on a match or skips that box's payload
 * to reach the next head. Any failure gives an empty string.
 */
package com.dallevex.mint.decode.vap;

import java.io.File;
import java.nio.charset.StandardCharsets;

public class BoxHelper {

    public static String parseBoxData(File f, String boxType) {
        FileContainer container = new FileContainer(f);
        container.startRandomRead();

        byte[] headBuf = new byte[8];
        // Offset of the head just read, counted from the start of the file.
        long pos = 0;
        BoxHead head;
        for (;;) {
            // A short read means the end of the file was reached without a match.
            if (container.read(headBuf, 0, 8) != 8) {
                head = null;
                break;
            }
            head = parseBoxHead(headBuf);
            if (head == null) {
                break;
            }
            if (boxType.equals(head.type)) {
                // Negative or too-small lengths are rejected, as is a payload longer than the
                // bytes left after the head; for example, a 100-byte file with a head at offset 40
                // allows at most 52 payload bytes.
                if (head.length < 8 || head.length - 8L > f.length() - pos - 8L) {
                    head = null;
                    break;
                }
                head.startIndex = pos;
                break;
            } else {
                pos += head.length;
                // The 8 head bytes are already consumed, so only the payload is skipped.
                container.skip(head.length - 8L);
            }
        }
        if (head != null) {
            int realLen = head.length - 8;
            byte[] buf = new byte[realLen];
            container.read(buf, 0, realLen);
            container.closeRandomRead();
            container.close();
            return new String(buf, 0, buf.length, StandardCharsets.UTF_8);
        } else {
            container.closeRandomRead();
            container.close();
            return "";
        }
    }

    //common u32 (4byte) data
    private static BoxHead parseBoxHead(byte[] b) {
        if (b.length != 8) {
            return null;
        }

        BoxHead head = new BoxHead();
        // Big-endian: bytes 00 00 01 10 give 272.
        head.length = 0x00000000
                | (((int) b[0] & 0x000000ff) << 24)
                | (((int) b[1] & 0x000000ff) << 16)
                | (((int) b[2] & 0x000000ff) << 8)
                | (((int) b[3] & 0x000000ff));
        head.type = new String(b, 4, 4, StandardCharsets.US_ASCII);
        return head;
    }

    private static class BoxHead {
        int length;
        String type;
        Long startIndex;
    }
}
