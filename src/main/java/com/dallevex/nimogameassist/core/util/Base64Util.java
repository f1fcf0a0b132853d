/*
 * Converts between bytes and base64 by streaming data through Base64InputStream to decode and
 * Base64LineOutputStream to encode. The byte-array and string forms wrap in-memory streams around
 * the stream forms, close them afterwards, and rethrow any IOException as a checked Exception.
 */
package com.dallevex.nimogameassist.core.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public class Base64Util {

    /**
     * Copies in 1024-byte chunks until read returns -1; it closes neither stream.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];

        while (true) {
            int bytesRead = in.read(buffer);
            if (bytesRead == -1) {
                break;
            }
            out.write(buffer, 0, bytesRead);
        }
    }

    public static String decode(String str) throws Exception {
        byte[] bytes;

        try {
            // Characters outside ASCII become '?', which the decoder then rejects as bad base64.
            bytes = str.getBytes("ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new Exception("ASCII is not supported!", e);
        }

        byte[] base64 = decode(bytes);

        // The decoded bytes are read in the platform default charset.
        return new String(base64);
    }

    /**
     * Decoding stops at the end of the base64 data, and malformed input surfaces as IOException.
     */
    public static void decodeStream(InputStream in, OutputStream out) throws IOException {
        in = new Base64InputStream(in);
        copy(in, out);
    }

    public static byte[] decode(byte[] base64) throws Exception {
        ByteArrayInputStream in = new ByteArrayInputStream(base64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        try {
            decodeStream(in, out);
        } catch (IOException e) {
            throw new Exception("Unexpected I/O error", e);
        } finally {
            try {
                in.close();
            } catch (Throwable ignore) {
                // ignore
            }

            try {
                out.close();
            } catch (Throwable ignore) {
                // ignore
            }
        }

        // Closing a ByteArrayOutputStream has no effect, so its bytes are still available here.
        return out.toByteArray();
    }

    public static void encodeStream(InputStream in, OutputStream out, int line) throws IOException {
        Base64LineOutputStream b64out = new Base64LineOutputStream(out, line);
        copy(in, b64out);
        // Called only after copy has drained the input; out itself is left open.
        b64out.encodeBlock();
    }

    public static byte[] encode(byte[] data) throws Exception {
        // Passes 0 as the line argument to the two-argument form.
        return encode(data, 0);
    }

    public static byte[] encode(byte[] char6bits, int line) throws Exception {
        ByteArrayInputStream charBytes = new ByteArrayInputStream(char6bits);
        ByteArrayOutputStream base64Bytes = new ByteArrayOutputStream();

        try {
            encodeStream(charBytes, base64Bytes, line);
        } catch (IOException e) {
            throw new Exception("Unexpected I/O error", e);
        } finally {
            try {
                charBytes.close();
            } catch (Throwable e) {
                // ignore
            }

            try {
                base64Bytes.close();
            } catch (Throwable ignore) {
                // ignore
            }
        }

        return base64Bytes.toByteArray();
    }


}
