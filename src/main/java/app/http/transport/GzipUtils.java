/*
 * Compresses and decompresses byte data in gzip format, copying through 1 KB buffers. compress
 * wraps byte arrays around compressStream, while decompress reads a GZIPInputStream until it is
 * exhausted.
 */
package app.http.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

class GzipUtils {

    public static void compressStream(InputStream is, OutputStream os) throws IOException {
        GZIPOutputStream gos = new GZIPOutputStream(os);
        int count;
        byte data[] = new byte[1024];
        while ((count = is.read(data, 0, 1024)) != -1) {
            gos.write(data, 0, count);
        }
        // finish writes the gzip trailer, and close also closes the caller's stream os.
        gos.finish();
        gos.flush();
        gos.close();

    }

    public static byte[] compress(byte[] byteArray) throws IOException {
        ByteArrayInputStream bais = new ByteArrayInputStream(byteArray);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        compressStream(bais, baos);
        // The output is read only after compressStream has finished, so it includes the trailer.
        byte[] output = baos.toByteArray();
        baos.flush();
        baos.close();
        bais.close();
        return output;
    }

    public static byte[] decompress(byte[] byteArray) throws IOException {
        ByteArrayInputStream bais = new ByteArrayInputStream(byteArray);
        GZIPInputStream gip = new GZIPInputStream(bais);
        try {
            // The buffer starts at the compressed length and grows as the data expands.
            ByteArrayOutputStream baos = new ByteArrayOutputStream(byteArray.length);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = gip.read(buffer, 0, 1024)) != -1) {
                baos.write(buffer, 0, length);
            }
            return baos.toByteArray();
        } finally {
            gip.close();
        }
    }
}
