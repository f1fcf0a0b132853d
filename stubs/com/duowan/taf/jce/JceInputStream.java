// Stand-in for the JCE (TAF) runtime's JceInputStream, which is outside code that can't be had: reads the
// tagged binary format that JceOutputStream writes. Each read(default, tag, required) looks for its tag,
// skipping the fields of lower tags that it does not know; a missing optional field gives back the default
// (or null for containers and structs), a missing required one throws JceDecodeException. Containers and
// structs are read after a sample element: the structs' cache_ values, whose type tells what to read.
package com.duowan.taf.jce;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JceInputStream {

    /** A field's head: its type and tag. */
    public static class HeadData {
        public byte type;
        public int tag;
    }

    private ByteBuffer bs;
    protected String sServerEncoding = "UTF-8";

    public JceInputStream() {
        bs = ByteBuffer.wrap(new byte[0]);
    }

    /**
     * A null array reads as empty in this stub, unlike the real runtime, which passes it straight
     * to ByteBuffer.wrap and so throws NullPointerException.
     */
    public JceInputStream(byte[] data) {
        bs = ByteBuffer.wrap(data == null ? new byte[0] : data);
    }

    public JceInputStream(byte[] data, int pos) {
        this(data);
        bs.position(pos);
    }

    public void warp(byte[] data) {
        bs = ByteBuffer.wrap(data == null ? new byte[0] : data);
    }

    public int setServerEncoding(String encoding) {
        sServerEncoding = encoding;
        return 0;
    }

    /** Reads a head from buffer into hd and gives the number of bytes it took. */
    public static int readHead(HeadData hd, ByteBuffer buffer) {
        byte b = buffer.get();
        hd.type = (byte) (b & 0x0F);
        hd.tag = (b & 0xF0) >> 4;
        if (hd.tag == 15) {
            hd.tag = buffer.get() & 0xFF;
            return 2;
        }
        return 1;
    }

    public void readHead(HeadData hd) {
        readHead(hd, bs);
    }

    private int peakHead(HeadData hd) {
        return readHead(hd, bs.duplicate());
    }

    private void skip(int n) {
        bs.position(bs.position() + n);
    }

    /**
     * Moves to the field of the tag and gives true, leaving its head unread; gives false where the
     * struct ends first or a higher tag comes (both left unread).
     */
    public boolean skipToTag(int tag) {
        HeadData hd = new HeadData();
        // A malformed field met while skipping throws out of this stub, unlike the real runtime,
        // which catches its decode and buffer-underflow errors and gives false.
        while (bs.hasRemaining()) {
            int n = peakHead(hd);
            if (hd.type == JceStruct.STRUCT_END || tag <= hd.tag) {
                return hd.type != JceStruct.STRUCT_END && tag == hd.tag;
            }
            skip(n);
            skipField(hd.type);
        }
        return false;
    }

    /** Skips the rest of the current struct, its end mark included. */
    public void skipToStructEnd() {
        HeadData hd = new HeadData();
        do {
            readHead(hd);
            skipField(hd.type);
        } while (hd.type != JceStruct.STRUCT_END);
    }

    private void skipField() {
        HeadData hd = new HeadData();
        readHead(hd);
        skipField(hd.type);
    }

    private void skipField(byte type) {
        switch (type) {
            case JceStruct.BYTE:
                skip(1);
                break;
            case JceStruct.SHORT:
                skip(2);
                break;
            case JceStruct.INT:
            case JceStruct.FLOAT:
                skip(4);
                break;
            case JceStruct.LONG:
            case JceStruct.DOUBLE:
                skip(8);
                break;
            case JceStruct.STRING1:
                skip(bs.get() & 0xFF);
                break;
            case JceStruct.STRING4:
                skip(bs.getInt());
                break;
            case JceStruct.MAP: {
                int size = read(0, 0, true);
                for (int i = 0; i < size * 2; i++) {
                    skipField();
                }
                break;
            }
            case JceStruct.LIST: {
                int size = read(0, 0, true);
                for (int i = 0; i < size; i++) {
                    skipField();
                }
                break;
            }
            case JceStruct.SIMPLE_LIST: {
                HeadData hd = new HeadData();
                readHead(hd);
                if (hd.type != JceStruct.BYTE) {
                    throw new JceDecodeException("skipField with invalid type, type value: " + type + ", " + hd.type);
                }
                skip(read(0, 0, true));
                break;
            }
            case JceStruct.STRUCT_BEGIN:
                skipToStructEnd();
                break;
            case JceStruct.STRUCT_END:
            case JceStruct.ZERO_TAG:
                break;
            default:
                throw new JceDecodeException("invalid type: " + type);
        }
    }

    /** Finds the tag; false where it is absent and not required, and throws where it is required. */
    private boolean find(int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            return true;
        }
        if (isRequire) {
            throw new JceDecodeException("require field not exist, tag: " + tag);
        }
        return false;
    }

    private static JceDecodeException typeMismatch(byte type) {
        return new JceDecodeException("type mismatch, got type " + type);
    }

    public boolean read(boolean b, int tag, boolean isRequire) {
        byte c = read((byte) (b ? 1 : 0), tag, isRequire);
        return c != 0;
    }

    public byte read(byte c, int tag, boolean isRequire) {
        if (!find(tag, isRequire)) {
            return c;
        }
        HeadData hd = new HeadData();
        readHead(hd);
        switch (hd.type) {
            case JceStruct.ZERO_TAG:
                return 0;
            case JceStruct.BYTE:
                return bs.get();
            default:
                throw typeMismatch(hd.type);
        }
    }

    public short read(short n, int tag, boolean isRequire) {
        if (!find(tag, isRequire)) {
            return n;
        }
        HeadData hd = new HeadData();
        readHead(hd);
        switch (hd.type) {
            case JceStruct.ZERO_TAG:
                return 0;
            case JceStruct.BYTE:
                return bs.get();
            case JceStruct.SHORT:
                return bs.getShort();
            default:
                throw typeMismatch(hd.type);
        }
    }

    public int read(int n, int tag, boolean isRequire) {
        if (!find(tag, isRequire)) {
            return n;
        }
        HeadData hd = new HeadData();
        readHead(hd);
        switch (hd.type) {
            case JceStruct.ZERO_TAG:
                return 0;
            case JceStruct.BYTE:
                return bs.get();
            case JceStruct.SHORT:
                return bs.getShort();
            case JceStruct.INT:
                return bs.getInt();
            default:
                throw typeMismatch(hd.type);
        }
    }

    public long read(long n, int tag, boolean isRequire) {
        if (!find(tag, isRequire)) {
            return n;
        }
        HeadData hd = new HeadData();
        readHead(hd);
        switch (hd.type) {
            case JceStruct.ZERO_TAG:
                return 0;
            case JceStruct.BYTE:
                return bs.get();
            case JceStruct.SHORT:
                return bs.getShort();
            case JceStruct.INT:
                return bs.getInt();
            case JceStruct.LONG:
                return bs.getLong();
            default:
                throw typeMismatch(hd.type);
        }
    }

    public float read(float n, int tag, boolean isRequire) {
        if (!find(tag, isRequire)) {
            return n;
        }
        HeadData hd = new HeadData();
        readHead(hd);
        switch (hd.type) {
            case JceStruct.ZERO_TAG:
                return 0;
            case JceStruct.FLOAT:
                return bs.getFloat();
            default:
                throw typeMismatch(hd.type);
        }
    }

    public double read(double n, int tag, boolean isRequire) {
        if (!find(tag, isRequire)) {
            return n;
        }
        HeadData hd = new HeadData();
        readHead(hd);
        switch (hd.type) {
            case JceStruct.ZERO_TAG:
                return 0;
            case JceStruct.FLOAT:
                return bs.getFloat();
            case JceStruct.DOUBLE:
                return bs.getDouble();
            default:
                throw typeMismatch(hd.type);
        }
    }

    public String readString(int tag, boolean isRequire) {
        if (!find(tag, isRequire)) {
            return null;
        }
        HeadData hd = new HeadData();
        readHead(hd);
        int len;
        switch (hd.type) {
            case JceStruct.STRING1:
                len = bs.get() & 0xFF;
                break;
            case JceStruct.STRING4:
                len = bs.getInt();
                if (len < 0 || len > bs.remaining()) {
                    throw new JceDecodeException("string too long: " + len);
                }
                break;
            default:
                throw typeMismatch(hd.type);
        }
        byte[] b = new byte[len];
        bs.get(b);
        try {
            return new String(b, sServerEncoding);
        } catch (UnsupportedEncodingException e) {
            return new String(b);
        }
    }

    public String read(String s, int tag, boolean isRequire) {
        String r = readString(tag, isRequire);
        return r == null ? s : r;
    }

    public byte[] read(byte[] l, int tag, boolean isRequire) {
        if (!find(tag, isRequire)) {
            return null;
        }
        HeadData hd = new HeadData();
        readHead(hd);
        switch (hd.type) {
            case JceStruct.SIMPLE_LIST: {
                HeadData hh = new HeadData();
                readHead(hh);
                if (hh.type != JceStruct.BYTE) {
                    throw new JceDecodeException("type mismatch, simple list of type " + hh.type);
                }
                int size = readSize();
                byte[] b = new byte[size];
                bs.get(b);
                return b;
            }
            case JceStruct.LIST: {
                int size = readSize();
                byte[] b = new byte[size];
                for (int i = 0; i < size; i++) {
                    b[i] = read(b[0], 0, true);
                }
                return b;
            }
            default:
                throw typeMismatch(hd.type);
        }
    }

    /** Reads the head of a list at the tag and gives its length, or -1 where it is absent. */
    private int listSize(int tag, boolean isRequire) {
        if (!find(tag, isRequire)) {
            return -1;
        }
        HeadData hd = new HeadData();
        readHead(hd);
        if (hd.type != JceStruct.LIST) {
            throw typeMismatch(hd.type);
        }
        return readSize();
    }

    private int readSize() {
        int size = read(0, 0, true);
        if (size < 0 || size > bs.remaining() + 1) {
            throw new JceDecodeException("invalid size: " + size);
        }
        return size;
    }

    public boolean[] read(boolean[] l, int tag, boolean isRequire) {
        int size = listSize(tag, isRequire);
        if (size < 0) {
            return null;
        }
        boolean[] r = new boolean[size];
        for (int i = 0; i < size; i++) {
            r[i] = read(false, 0, true);
        }
        return r;
    }

    public short[] read(short[] l, int tag, boolean isRequire) {
        int size = listSize(tag, isRequire);
        if (size < 0) {
            return null;
        }
        short[] r = new short[size];
        for (int i = 0; i < size; i++) {
            r[i] = read((short) 0, 0, true);
        }
        return r;
    }

    public int[] read(int[] l, int tag, boolean isRequire) {
        int size = listSize(tag, isRequire);
        if (size < 0) {
            return null;
        }
        int[] r = new int[size];
        for (int i = 0; i < size; i++) {
            r[i] = read(0, 0, true);
        }
        return r;
    }

    public long[] read(long[] l, int tag, boolean isRequire) {
        int size = listSize(tag, isRequire);
        if (size < 0) {
            return null;
        }
        long[] r = new long[size];
        for (int i = 0; i < size; i++) {
            r[i] = read(0L, 0, true);
        }
        return r;
    }

    public float[] read(float[] l, int tag, boolean isRequire) {
        int size = listSize(tag, isRequire);
        if (size < 0) {
            return null;
        }
        float[] r = new float[size];
        for (int i = 0; i < size; i++) {
            r[i] = read(0f, 0, true);
        }
        return r;
    }

    public double[] read(double[] l, int tag, boolean isRequire) {
        int size = listSize(tag, isRequire);
        if (size < 0) {
            return null;
        }
        double[] r = new double[size];
        for (int i = 0; i < size; i++) {
            r[i] = read(0d, 0, true);
        }
        return r;
    }

    /** Reads a list into an array of the sample's component type, each element after l[0]. */
    @SuppressWarnings("unchecked")
    public <T> T[] read(T[] l, int tag, boolean isRequire) {
        int size = listSize(tag, isRequire);
        if (size < 0) {
            return null;
        }
        // The real runtime checks for an empty or null sample before it looks for the tag, so it
        // throws even where the list is absent; this stub throws only once the list is found.
        if (l == null || l.length == 0) {
            throw new JceDecodeException("unable to get type of key and value.");
        }
        T[] r = (T[]) Array.newInstance(l.getClass().getComponentType(), size);
        for (int i = 0; i < size; i++) {
            r[i] = (T) read((Object) l[0], 0, true);
        }
        return r;
    }

    /** Reads a list, each element after the sample list's first one. */
    @SuppressWarnings("unchecked")
    public <T> List<T> readArray(List<T> l, int tag, boolean isRequire) {
        // With an empty or null sample, the real runtime gives an empty list at once without
        // looking for the tag or reading anything; this stub first finds the field, giving null
        // where it is absent, and skips its elements.
        int size = listSize(tag, isRequire);
        if (size < 0) {
            return null;
        }
        if (l == null || l.isEmpty()) {
            for (int i = 0; i < size; i++) {
                skipField();
            }
            return new ArrayList<T>();
        }
        ArrayList<T> r = new ArrayList<T>(size);
        T sample = l.get(0);
        for (int i = 0; i < size; i++) {
            r.add((T) read((Object) sample, 0, true));
        }
        return r;
    }

    /** Reads a map, keys after the sample map's first key and values after its first value. */
    @SuppressWarnings("unchecked")
    public <K, V> HashMap<K, V> readMap(Map<K, V> m, int tag, boolean isRequire) {
        // An absent optional map gives null in this stub, unlike the real runtime, which gives an
        // empty HashMap. The real runtime also gives an empty map for an empty or null sample
        // without reading the field.
        if (!find(tag, isRequire)) {
            return null;
        }
        HeadData hd = new HeadData();
        readHead(hd);
        if (hd.type != JceStruct.MAP) {
            throw typeMismatch(hd.type);
        }
        int size = readSize();
        HashMap<K, V> r = new HashMap<K, V>();
        if (m == null || m.isEmpty()) {
            for (int i = 0; i < size * 2; i++) {
                skipField();
            }
            return r;
        }
        Map.Entry<K, V> sample = m.entrySet().iterator().next();
        for (int i = 0; i < size; i++) {
            K k = (K) read((Object) sample.getKey(), 0, true);
            V v = (V) read((Object) sample.getValue(), 1, true);
            r.put(k, v);
        }
        return r;
    }

    /** Reads a struct of the sample's class into a new instance; the sample itself is left alone. */
    public JceStruct read(JceStruct o, int tag, boolean isRequire) {
        if (!find(tag, isRequire)) {
            return null;
        }
        JceStruct r;
        try {
            r = o.getClass().newInstance();
        } catch (Exception e) {
            throw new JceDecodeException("read struct error: " + e);
        }
        HeadData hd = new HeadData();
        readHead(hd);
        if (hd.type != JceStruct.STRUCT_BEGIN) {
            throw typeMismatch(hd.type);
        }
        r.readFrom(this);
        skipToStructEnd();
        return r;
    }

    /** Reads a value of the sample's runtime type: a boxed primitive, String, array, List, Map or struct. */
    @SuppressWarnings("unchecked")
    public <T> Object read(T o, int tag, boolean isRequire) {
        if (o instanceof Byte) {
            return read((byte) 0, tag, isRequire);
        } else if (o instanceof Boolean) {
            return read(false, tag, isRequire);
        } else if (o instanceof Short) {
            return read((short) 0, tag, isRequire);
        } else if (o instanceof Integer) {
            return read(0, tag, isRequire);
        } else if (o instanceof Long) {
            return read(0L, tag, isRequire);
        } else if (o instanceof Float) {
            return read(0f, tag, isRequire);
        } else if (o instanceof Double) {
            return read(0d, tag, isRequire);
        } else if (o instanceof String) {
            return readString(tag, isRequire);
        } else if (o instanceof Map) {
            return readMap((Map<Object, Object>) o, tag, isRequire);
        } else if (o instanceof List) {
            return readArray((List<Object>) o, tag, isRequire);
        } else if (o instanceof JceStruct) {
            return read((JceStruct) o, tag, isRequire);
        } else if (o instanceof byte[]) {
            return read((byte[]) o, tag, isRequire);
        } else if (o instanceof boolean[]) {
            return read((boolean[]) o, tag, isRequire);
        } else if (o instanceof short[]) {
            return read((short[]) o, tag, isRequire);
        } else if (o instanceof int[]) {
            return read((int[]) o, tag, isRequire);
        } else if (o instanceof long[]) {
            return read((long[]) o, tag, isRequire);
        } else if (o instanceof float[]) {
            return read((float[]) o, tag, isRequire);
        } else if (o instanceof double[]) {
            return read((double[]) o, tag, isRequire);
        } else if (o != null && o.getClass().isArray()) {
            return read((Object[]) o, tag, isRequire);
        }
        throw new JceDecodeException("read object error: unsupported type " + (o == null ? "null" : o.getClass().getName()));
    }
}
