/*
 * Serializes an EventMessage into bytes. The scheme id and the value come first as zero-terminated
 * strings. Then timescale, presentation time, duration and id follow as big-endian 32-bit values,
 * with both times in timescale units. The raw message data comes last. One buffer and stream are
 * reused across calls, so calls on one instance must not overlap.
 */
package emsg;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class EmsgEncoder {
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream(512);
    private final DataOutputStream stream = new DataOutputStream(this.buffer);

    private static void writeString(DataOutputStream stream, String text) throws IOException {
        // writeBytes keeps only the low 8 bits of each char, and a 0 byte then ends the string.
        stream.writeBytes(text);
        stream.writeByte(0);
    }

    private static void writeUnsignedInt(DataOutputStream stream, long value) throws IOException {
        // Writes the low 32 bits big-endian; for example, 90000 gives 00 01 5F 90.
        stream.writeByte(((int) (value >>> 24)) & 255);
        stream.writeByte(((int) (value >>> 16)) & 255);
        stream.writeByte(((int) (value >>> 8)) & 255);
        stream.writeByte(((int) value) & 255);
    }

    @Nullable
    public byte[] encode(EventMessage eventMessage, long timescale) {
        Assertions.checkArgument(timescale >= 0);
        // Clears the previous call's output, so each result holds a single message.
        this.buffer.reset();
        try {
            writeString(this.stream, eventMessage.schemeIdUri);
            String messageValue = eventMessage.value;
            if (messageValue == null) {
                messageValue = "";
            }
            writeString(this.stream, messageValue);
            writeUnsignedInt(this.stream, timescale);
            // Microseconds become timescale units, so 2,000,000 µs at timescale 90000 gives
            // 180000. The duration scales from milliseconds, so 500 ms gives 45000.
            writeUnsignedInt(this.stream, Util.scaleLargeTimestamp(eventMessage.presentationTimeUs, timescale, 1000000L));
            writeUnsignedInt(this.stream, Util.scaleLargeTimestamp(eventMessage.durationMs, timescale, 1000L));
            writeUnsignedInt(this.stream, eventMessage.id);
            this.stream.write(eventMessage.messageData);
            this.stream.flush();
            return this.buffer.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
