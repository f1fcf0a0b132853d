/*
 * Rebuilds an EventMessage from a MetadataInputBuffer, reading fields in the order EmsgEncoder
 * writes them: two strings, then timescale, presentation time, duration and id. Both times go
 * through Util.M together with the timescale. The bytes left from dataBuff.c() up to the limit
 * become the message data.
 */
package emsg;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.nio.ByteBuffer;
import java.util.Arrays;

import decoder.MetadataDecoder;
import decoder.MetadataInputBuffer;

public final class EmsgMetadataParser implements MetadataDecoder {
    @Override
    public Metadata decode(MetadataInputBuffer buffer) {

        ByteBuffer buffer2 = buffer.data;
        byte[] data = buffer2.array();
        // Only bytes up to the limit are parsed, and array() needs a buffer backed by an
        // accessible array.
        int size = buffer2.limit();

        ParsableByteArray dataBuff = new ParsableByteArray(data, size);

        String schemeIdUri = dataBuff.r();
        String value = dataBuff.r();
        long timescale = dataBuff.z();
        long presentationTimeUs = Util.M(dataBuff.z(), 1000000L, timescale);
        long durationMs = Util.M(dataBuff.z(), 1000L, timescale);
        long id = dataBuff.z();
        byte[] messageData = Arrays.copyOfRange(data, dataBuff.c(), size);

        return new Metadata(new EventMessage(schemeIdUri, value, durationMs, id, messageData, presentationTimeUs));
    }
}
