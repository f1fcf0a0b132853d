/*
 * Audio helpers for an AAC and PCM pipeline. One fills in a missing AAC codec-specific-data entry
 * on a MediaFormat. The other mixes two raw little-endian 16-bit PCM files into a third, with a
 * volume for each input and a start offset for the second. The mixer reads one sample at a time
 * through readFully, so its memory use does not grow with file length.
 */
package com.dallevex.svkit.videoprocessor.util;

import android.media.MediaFormat;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public class AudioUtil {
    /**
     * The position of a rate in this array is the frequency index written into the config below.
     */
    private static final int[] SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000,
            22050, 16000, 12000, 11025, 8000, 7350};

    /**
     * 输出格式里没有 csd-0 时补上 AAC 的 AudioSpecificConfig（对象类型 profile、采样率、声道数）
     */
    public static void checkCsd(MediaFormat format, int profile, int sampleRate, int channelCount) {
        if (format.containsKey("csd-0")) {
            return;
        }
        // A sample rate that is not in the table falls back to index 4, which is 44100.
        int freqIndex = 4;
        for (int i = 0; i < SAMPLE_RATES.length; i++) {
            if (SAMPLE_RATES[i] == sampleRate) {
                freqIndex = i;
                break;
            }
        }
        ByteBuffer csd = ByteBuffer.allocate(2);
        // These two bytes hold 5 bits of profile, 4 bits of frequency index and 4 bits of channel
        // count. Profile 2 at 44100 Hz in stereo gives 0x12 0x10.
        csd.put((byte) ((profile << 3) | (freqIndex >> 1)));
        csd.put((byte) (((freqIndex & 0x01) << 7) | (channelCount << 3)));
        // Flip so the buffer is read from position 0 through the two bytes just written.
        csd.flip();
        format.setByteBuffer("csd-0", csd);
    }

    /**
     * 把 16 位 PCM 的 slave 从 master 的第 startByte 字节起混进去，写到 out；
     * 音量为百分比，超出 16 位范围的值截断。master 之外的部分原样保留。
     */
    public static void mixPcm2(String masterPath, String slavePath, String outPath, int startByte,
                               int masterVolume, int slaveVolume) throws IOException {
        try (InputStream master = new BufferedInputStream(new FileInputStream(masterPath));
             InputStream slave = new BufferedInputStream(new FileInputStream(slavePath));
             OutputStream out = new BufferedOutputStream(new FileOutputStream(outPath))) {
            byte[] m = new byte[2];
            byte[] s = new byte[2];
            long position = 0;
            boolean slaveEnd = false;
            // readFully also returns false for a partial sample, so an odd trailing byte in either
            // input is dropped.
            while (readFully(master, m)) {
                int ms = (short) ((m[0] & 0xff) | (m[1] << 8));
                int mixed = ms * masterVolume / 100;
                // position counts the master bytes already written. The slave joins at the first
                // sample at or after startByte, and once it runs out it is not read again.
                if (position >= startByte && !slaveEnd) {
                    if (readFully(slave, s)) {
                        int ss = (short) ((s[0] & 0xff) | (s[1] << 8));
                        mixed += ss * slaveVolume / 100;
                    } else {
                        slaveEnd = true;
                    }
                }
                // The sum is clamped after mixing, so 30000 from master plus 10000 from slave
                // writes 32767 instead of wrapping.
                mixed = Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, mixed));
                out.write(mixed & 0xff);
                out.write((mixed >> 8) & 0xff);
                position += 2;
            }
            // If master is shorter than the offset, the gap is filled with silence, and the rest
            // of slave is then written alone at its own volume.
            if (!slaveEnd) {
                while (position < startByte) {
                    out.write(0);
                    out.write(0);
                    position += 2;
                }
                while (readFully(slave, s)) {
                    int ss = (short) ((s[0] & 0xff) | (s[1] << 8));
                    int mixed = ss * slaveVolume / 100;
                    mixed = Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, mixed));
                    out.write(mixed & 0xff);
                    out.write((mixed >> 8) & 0xff);
                }
            }
        }
    }

    /**
     * Loops because read may return fewer bytes than requested. Returns true only when the buffer
     * is completely filled.
     */
    private static boolean readFully(InputStream in, byte[] buffer) throws IOException {
        int read = 0;
        while (read < buffer.length) {
            int n = in.read(buffer, read, buffer.length - read);
            if (n < 0) {
                return false;
            }
            read += n;
        }
        return true;
    }
}
