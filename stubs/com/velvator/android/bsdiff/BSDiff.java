// Stand-in for com.velvator.android.bsdiff.BSDiff (a native bspatch library, not served here): applies
// a BSDIFF40 patch (header "BSDIFF40", the lengths of the bzip2-compressed control and diff blocks and
// the new file's size, then the control, diff and extra blocks) to an old file to make the new one.
// bzip2 comes from Apache Commons Compress.
package com.velvator.android.bsdiff;

import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

public final class BSDiff {
    private static final int HEADER_SIZE = 32;

    private BSDiff() {
    }

    /** Writes newFile from oldFile and patchFile; 0 on success, a negative value on failure. */
    public static int patch(String oldFile, String newFile, String patchFile) {
        try {
            byte[] old = Files.readAllBytes(new File(oldFile).toPath());
            byte[] patch = Files.readAllBytes(new File(patchFile).toPath());
            byte[] result = apply(old, patch);
            try (OutputStream out = new FileOutputStream(newFile)) {
                out.write(result);
            }
            return 0;
        } catch (IOException | RuntimeException e) {
            new File(newFile).delete();
            return -1;
        }
    }

    static byte[] apply(byte[] old, byte[] patch) throws IOException {
        if (patch.length < HEADER_SIZE || !"BSDIFF40".equals(new String(patch, 0, 8, "US-ASCII"))) {
            throw new IOException("not a BSDIFF40 patch");
        }
        long ctrlLen = offtin(patch, 8);
        long diffLen = offtin(patch, 16);
        long newSize = offtin(patch, 24);
        if (ctrlLen < 0 || diffLen < 0 || newSize < 0 || newSize > Integer.MAX_VALUE
                || HEADER_SIZE + ctrlLen + diffLen > patch.length) {
            throw new IOException("corrupt patch header");
        }
        int diffStart = (int) (HEADER_SIZE + ctrlLen);
        int extraStart = (int) (diffStart + diffLen);
        byte[] result = new byte[(int) newSize];
        try (DataInputStream ctrl = block(patch, HEADER_SIZE, (int) ctrlLen);
             DataInputStream diff = block(patch, diffStart, (int) diffLen);
             DataInputStream extra = block(patch, extraStart, patch.length - extraStart)) {
            byte[] number = new byte[8];
            int newPos = 0;
            long oldPos = 0;
            while (newPos < result.length) {
                long[] control = new long[3];
                for (int i = 0; i < 3; i++) {
                    ctrl.readFully(number);
                    control[i] = offtin(number, 0);
                }
                if (control[0] < 0 || control[1] < 0 || newPos + control[0] + control[1] > result.length) {
                    throw new IOException("corrupt patch control data");
                }
                diff.readFully(result, newPos, (int) control[0]);
                for (int i = 0; i < control[0]; i++) {
                    long at = oldPos + i;
                    if (at >= 0 && at < old.length) {
                        result[newPos + i] += old[(int) at];
                    }
                }
                newPos += (int) control[0];
                oldPos += control[0];
                extra.readFully(result, newPos, (int) control[1]);
                newPos += (int) control[1];
                oldPos += control[2];
            }
        }
        return result;
    }

    private static DataInputStream block(byte[] patch, int start, int length) throws IOException {
        InputStream raw = new ByteArrayInputStream(patch, start, length);
        return new DataInputStream(new BZip2CompressorInputStream(raw));
    }

    /** An 8-byte little-endian sign-and-magnitude number. */
    private static long offtin(byte[] buf, int offset) {
        long value = buf[offset + 7] & 0x7F;
        for (int i = 6; i >= 0; i--) {
            value = (value << 8) | (buf[offset + i] & 0xFF);
        }
        return (buf[offset + 7] & 0x80) != 0 ? -value : value;
    }
}
