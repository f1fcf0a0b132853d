/*
 * Decodes base64 text from a wrapped stream one byte at a time. read() hands out bytes from a
 * small buffer and, once it is drained, calls fillBuffer to decode the next four-character block
 * into one to three bytes. A padded block or a clean end of input sets eof, so later reads return
 * -1. Malformed input raises IOException.
 */
package com.dallevex.nimogameassist.core.util;

import java.io.IOException;
import java.io.InputStream;

public class Base64InputStream extends InputStream {
    private InputStream in;
    private int[] buffer;
    private int position = 0;
    /**
     * Set after a padded final block or an end of input at a block boundary; it stops any further
     * reads from the wrapped stream.
     */
    private boolean eof = false;

    public Base64InputStream(InputStream in) {
        this.in = in;
    }

    @Override
    public void close() throws IOException {
        this.in.close();
    }

    private void fillBuffer() throws IOException {
        char[] read = new char[4];
        int index = 0;

        do {
            int b = this.in.read();
            switch (b) {
                case -1:
                    if (index != 0) {
                        throw new IOException("Bad base64 stream");
                    } else {
                        this.buffer = new int[0];
                        this.eof = true;
                        return;
                    }
                // CR and LF are skipped and do not count toward the four characters of a block.
                case 10:
                case 13:
                    continue;
            }

            char c = (char) b;
            if (Base64Alphabet.alphabet.indexOf(c) != -1 || c == Base64Alphabet.pad) {
                read[index++] = c;
                continue;
            }

            // Any other character, spaces included, makes the whole stream invalid.
            throw new IOException("Bad base64 stream");
        } while (index < 4);

        // padding may only appear at the end of a block
        boolean padSeen = false;
        // Once a pad is seen, no data character may follow it, so "QQ=A" is rejected.
        for (int j = 0; j < 4; ++j) {
            if (read[j] != Base64Alphabet.pad) {
                if (padSeen) {
                    throw new IOException("Bad base64 stream");
                }
            } else if (!padSeen) {
                padSeen = true;
            }
        }

        int dataCount;
        if (read[3] == Base64Alphabet.pad) {
            // A padded block must end the input, so even a trailing newline after it fails.
            if (this.in.read() != -1) {
                throw new IOException("Bad base64 stream");
            }

            this.eof = true;
            // "QQ==" carries one byte and "QUI=" carries two.
            dataCount = read[2] == Base64Alphabet.pad ? 1 : 2;
        } else {
            dataCount = 3;
        }

        int buffer = 0;

        int i;
        for (i = 0; i < 4; ++i) {
            if (read[i] != Base64Alphabet.pad) {
                // Each symbol fills 6 bits of a 24-bit group: "TWFu" gives 19<<18 | 22<<12 | 5<<6
                // | 46 = 0x4D616E, which splits into bytes 77, 97 and 110.
                buffer |= Base64Alphabet.alphabet.indexOf(read[i]) << 6 * (3 - i);
            }
        }

        this.buffer = new int[dataCount];

        for (i = 0; i < dataCount; ++i) {
            this.buffer[i] = buffer >>> (2 - i) * 8 & 255;
        }

    }

    @Override
    public int read() throws IOException {
        int datum;
        // The buffer is null before the first read and after the final empty fill.
        if (this.buffer == null || this.position == this.buffer.length) {
            if (this.eof) {
                return -1;
            }

            this.fillBuffer();
            if (this.buffer.length == 0) {
                this.buffer = null;
                return -1;
            }

            this.position = 0;
        }

        datum = this.buffer[this.position];
        ++this.position;
        return datum;
    }
}
