/*
 * Encodes the bytes written to it as Base64 text on the wrapped stream, four characters for every
 * three bytes, with optional CRLF line breaks. write packs bytes into a 24-bit buffer and encodes
 * a group on every third byte; close must be called to emit the last partial group with padding.
 */
package com.dallevex.nimogameassist.core.util;

import java.io.IOException;
import java.io.OutputStream;

public class Base64LineOutputStream extends OutputStream {
    private OutputStream out = null;
    private int bits = 0;
    private int pending = 0;
    private int lineCount = 0;
    private int lineLength = 0;

    public Base64LineOutputStream(OutputStream out, int lineLength) {
        this.out = out;
        this.lineLength = lineLength;
    }

    /**
     * Writes nothing when no bytes are pending. A break goes before a group only when lineCount
     * equals lineLength exactly, so a lineLength of 0 or less disables wrapping and no break
     * follows the last line.
     */
    protected void encodeBlock() throws IOException {
        if (this.pending > 0) {
            int lineLength = this.lineLength;
            if (lineLength > 0 && this.lineCount == lineLength) {
                this.out.write("\r\n".getBytes());
                this.lineCount = 0;
            }

            // Each shift pair isolates one 6-bit field, highest first; with one pending byte 0xFF,
            // bits is 0xFF0000, giving indexes 63 and 48 and then two pad characters.
            char c1 = Base64Alphabet.alphabet.charAt(bits << 8 >>> 26);
            char c2 = Base64Alphabet.alphabet.charAt(bits << 14 >>> 26);
            char c3 = pending < 2 ? Base64Alphabet.pad : Base64Alphabet.alphabet.charAt(bits << 20 >>> 26);
            char c4 = pending < 3 ? Base64Alphabet.pad : Base64Alphabet.alphabet.charAt(bits << 26 >>> 26);
            out.write(c1);
            out.write(c2);
            out.write(c3);
            out.write(c4);
            lineCount += 4;
            pending = 0;
            bits = 0;
        }
    }

    @Override
    public void close() throws IOException {
        encodeBlock();
        out.close();
    }

    @Override
    public void write(int b) throws IOException {
        b &= 0xFF;
        // The first byte lands in bits 23-16, the second in 15-8, the third in 7-0.
        bits |= b << 16 - pending * 8;
        pending++;
        if (pending == 3) {
            encodeBlock();
        }
    }
}
