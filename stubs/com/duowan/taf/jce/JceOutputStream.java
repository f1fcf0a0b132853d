// Stand-in for the JCE (TAF) runtime's JceOutputStream, which is outside code that can't be had: writes
// values in the tagged binary format that JceInputStream reads. Each field starts with a head: the tag in the
// high 4 bits of one byte (15 = the tag follows in a second byte) and the type in the low 4 bits. Integers
// take the smallest type that holds them (zero as the ZERO_TAG type), strings a 1-byte length under 256 and
// a 4-byte one otherwise, lists and maps an int count then their elements at tag 0 (map values at tag 1),
// byte[] a SIMPLE_LIST of raw bytes, and a nested struct sits between STRUCT_BEGIN and STRUCT_END.
package com.duowan.taf.jce;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Map;

public class JceOutputStream {

    private byte[] buf;
    private int len;
    protected String sServerEncoding = "UTF-8";

    public JceOutputStream() {
        this(128);
    }

    public JceOutputStream(int capacity) {
        buf = new byte[Math.max(capacity, 16)];
    }

    public int setServerEncoding(String encoding) {
        sServerEncoding = encoding;
        return 0;
    }

    /** The bytes written so far, in a buffer of exactly that size. */
    public ByteBuffer getByteBuffer() {
        // The buffer returned here is a new wrap of a copy, with its position at 0 and its limit
        // at the end of the written bytes. The JCE runtime's getByteBuffer returns its own backing
        // buffer instead, with the position left at the end of the written bytes.
        // JceUtil.getJceBufArray copes with both forms.
        return ByteBuffer.wrap(toByteArray());
    }

    public byte[] toByteArray() {
        byte[] out = new byte[len];
        System.arraycopy(buf, 0, out, 0, len);
        return out;
    }

    private void reserve(int n) {
        if (len + n > buf.length) {
            byte[] bigger = new byte[Math.max(buf.length * 2, len + n)];
            System.arraycopy(buf, 0, bigger, 0, len);
            buf = bigger;
        }
    }

    private void put(int b) {
        reserve(1);
        buf[len++] = (byte) b;
    }

    private void putShort(int v) {
        put(v >> 8);
        put(v);
    }

    private void putInt(int v) {
        put(v >> 24);
        put(v >> 16);
        put(v >> 8);
        put(v);
    }

    private void putLong(long v) {
        putInt((int) (v >> 32));
        putInt((int) v);
    }

    public void writeHead(byte type, int tag) {
        if (tag < 15) {
            put((tag << 4) | type);
        } else if (tag < 256) {
            put(0xF0 | type);
            put(tag);
        } else {
            throw new JceEncodeException("tag is too large: " + tag);
        }
    }

    public void write(boolean b, int tag) {
        write((byte) (b ? 1 : 0), tag);
    }

    public void write(byte b, int tag) {
        if (b == 0) {
            writeHead(JceStruct.ZERO_TAG, tag);
        } else {
            writeHead(JceStruct.BYTE, tag);
            put(b);
        }
    }

    public void write(short n, int tag) {
        if (n >= Byte.MIN_VALUE && n <= Byte.MAX_VALUE) {
            write((byte) n, tag);
        } else {
            writeHead(JceStruct.SHORT, tag);
            putShort(n);
        }
    }

    public void write(int n, int tag) {
        if (n >= Short.MIN_VALUE && n <= Short.MAX_VALUE) {
            write((short) n, tag);
        } else {
            writeHead(JceStruct.INT, tag);
            putInt(n);
        }
    }

    public void write(long n, int tag) {
        if (n >= Integer.MIN_VALUE && n <= Integer.MAX_VALUE) {
            write((int) n, tag);
        } else {
            writeHead(JceStruct.LONG, tag);
            putLong(n);
        }
    }

    public void write(float n, int tag) {
        // Here a zero float is written as a ZERO_TAG head with no payload, whereas the JCE runtime
        // always writes a FLOAT head followed by four bytes. Since n == 0 also holds for -0.0f,
        // negative zero goes out as plain zero.
        if (n == 0) {
            writeHead(JceStruct.ZERO_TAG, tag);
        } else {
            writeHead(JceStruct.FLOAT, tag);
            putInt(Float.floatToIntBits(n));
        }
    }

    public void write(double n, int tag) {
        // As with floats, a zero double is written as a ZERO_TAG head with no payload, where the
        // JCE runtime writes a DOUBLE head and eight bytes. That zero includes -0.0, so negative
        // zero is sent as plain zero.
        if (n == 0) {
            writeHead(JceStruct.ZERO_TAG, tag);
        } else {
            writeHead(JceStruct.DOUBLE, tag);
            putLong(Double.doubleToLongBits(n));
        }
    }

    public void write(String s, int tag) {
        byte[] b;
        try {
            b = s.getBytes(sServerEncoding);
        } catch (UnsupportedEncodingException e) {
            throw new JceEncodeException(e.toString());
        }
        if (b.length < 256) {
            writeHead(JceStruct.STRING1, tag);
            put(b.length);
        } else {
            writeHead(JceStruct.STRING4, tag);
            putInt(b.length);
        }
        reserve(b.length);
        System.arraycopy(b, 0, buf, len, b.length);
        len += b.length;
    }

    public void write(byte[] b, int tag) {
        writeHead(JceStruct.SIMPLE_LIST, tag);
        writeHead(JceStruct.BYTE, 0);
        write(b.length, 0);
        reserve(b.length);
        System.arraycopy(b, 0, buf, len, b.length);
        len += b.length;
    }

    public void write(boolean[] l, int tag) {
        writeHead(JceStruct.LIST, tag);
        write(l.length, 0);
        for (boolean e : l) {
            write(e, 0);
        }
    }

    public void write(short[] l, int tag) {
        writeHead(JceStruct.LIST, tag);
        write(l.length, 0);
        for (short e : l) {
            write(e, 0);
        }
    }

    public void write(int[] l, int tag) {
        writeHead(JceStruct.LIST, tag);
        write(l.length, 0);
        for (int e : l) {
            write(e, 0);
        }
    }

    public void write(long[] l, int tag) {
        writeHead(JceStruct.LIST, tag);
        write(l.length, 0);
        for (long e : l) {
            write(e, 0);
        }
    }

    public void write(float[] l, int tag) {
        writeHead(JceStruct.LIST, tag);
        write(l.length, 0);
        for (float e : l) {
            write(e, 0);
        }
    }

    public void write(double[] l, int tag) {
        writeHead(JceStruct.LIST, tag);
        write(l.length, 0);
        for (double e : l) {
            write(e, 0);
        }
    }

    public <T> void write(T[] l, int tag) {
        writeHead(JceStruct.LIST, tag);
        write(l.length, 0);
        for (T e : l) {
            write(e, 0);
        }
    }

    public <T> void write(Collection<T> l, int tag) {
        writeHead(JceStruct.LIST, tag);
        write(l == null ? 0 : l.size(), 0);
        if (l != null) {
            for (T e : l) {
                write(e, 0);
            }
        }
    }

    public <K, V> void write(Map<K, V> m, int tag) {
        writeHead(JceStruct.MAP, tag);
        write(m == null ? 0 : m.size(), 0);
        if (m != null) {
            for (Map.Entry<K, V> e : m.entrySet()) {
                write(e.getKey(), 0);
                write(e.getValue(), 1);
            }
        }
    }

    public void write(JceStruct o, int tag) {
        writeHead(JceStruct.STRUCT_BEGIN, tag);
        o.writeTo(this);
        writeHead(JceStruct.STRUCT_END, 0);
    }

    /** Writes a boxed value, array, list, map or struct by its runtime type. */
    public void write(Object o, int tag) {
        if (o instanceof Byte) {
            write(((Byte) o).byteValue(), tag);
        } else if (o instanceof Boolean) {
            write(((Boolean) o).booleanValue(), tag);
        } else if (o instanceof Short) {
            write(((Short) o).shortValue(), tag);
        } else if (o instanceof Integer) {
            write(((Integer) o).intValue(), tag);
        } else if (o instanceof Long) {
            write(((Long) o).longValue(), tag);
        } else if (o instanceof Float) {
            write(((Float) o).floatValue(), tag);
        } else if (o instanceof Double) {
            write(((Double) o).doubleValue(), tag);
        } else if (o instanceof String) {
            write((String) o, tag);
        } else if (o instanceof Map) {
            write((Map<?, ?>) o, tag);
        } else if (o instanceof Collection) {
            write((Collection<?>) o, tag);
        } else if (o instanceof JceStruct) {
            write((JceStruct) o, tag);
        } else if (o instanceof byte[]) {
            write((byte[]) o, tag);
        } else if (o instanceof boolean[]) {
            write((boolean[]) o, tag);
        } else if (o instanceof short[]) {
            write((short[]) o, tag);
        } else if (o instanceof int[]) {
            write((int[]) o, tag);
        } else if (o instanceof long[]) {
            write((long[]) o, tag);
        } else if (o instanceof float[]) {
            write((float[]) o, tag);
        } else if (o instanceof double[]) {
            write((double[]) o, tag);
        } else if (o != null && o.getClass().isArray()) {
            int n = Array.getLength(o);
            writeHead(JceStruct.LIST, tag);
            write(n, 0);
            for (int i = 0; i < n; i++) {
                write(Array.get(o, i), 0);
            }
        } else {
            throw new JceEncodeException("write object error: unsupported type " + (o == null ? "null" : o.getClass().getName()));
        }
    }
}
