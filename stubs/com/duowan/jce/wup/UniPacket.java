// Stand-in for the JCE (TAF) runtime's wup UniPacket, which is outside code that can't be had: packs named
// values into a request packet (servant name, function name, request id) over the JCE encoding, and unpacks
// a reply the same way. The packet is a 4-byte big-endian length (itself included) followed by the
// RequestPacket's fields; its buffer (tag 7) holds a map of the names to their values, each value written
// alone at tag 0. Version 3 maps a name straight to the value's bytes, version 2 maps it to a map of the
// value's type name to the bytes.
package com.duowan.jce.wup;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.dynamic.ByteArrayField;
import com.duowan.taf.jce.dynamic.ByteField;
import com.duowan.taf.jce.dynamic.DoubleField;
import com.duowan.taf.jce.dynamic.DynamicInputStream;
import com.duowan.taf.jce.dynamic.FloatField;
import com.duowan.taf.jce.dynamic.IntField;
import com.duowan.taf.jce.dynamic.JceField;
import com.duowan.taf.jce.dynamic.LongField;
import com.duowan.taf.jce.dynamic.ShortField;
import com.duowan.taf.jce.dynamic.StringField;
import com.duowan.taf.jce.dynamic.ZeroField;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UniPacket {

    protected RequestPacket _package = new RequestPacket();
    /** Version 2 values: name to (type name to bytes). */
    protected HashMap<String, HashMap<String, byte[]>> _data = new HashMap<String, HashMap<String, byte[]>>();
    /** Version 3 values: name to bytes. */
    protected HashMap<String, byte[]> _newData = new HashMap<String, byte[]>();
    protected String encodeName = "UTF-8";

    public UniPacket() {
        _package.iVersion = 2;
    }

    public UniPacket(boolean useVersion3) {
        _package.iVersion = (short) (useVersion3 ? 3 : 2);
    }

    public void useVersion3() {
        _package.iVersion = 3;
    }

    public void setServantName(String servantName) {
        _package.sServantName = servantName;
    }

    public String getServantName() {
        return _package.sServantName;
    }

    public void setFuncName(String funcName) {
        _package.sFuncName = funcName;
    }

    public String getFuncName() {
        return _package.sFuncName;
    }

    public void setRequestId(int requestId) {
        _package.iRequestId = requestId;
    }

    public int getRequestId() {
        return _package.iRequestId;
    }

    /** Packs t under name. */
    public <T> void put(String name, T t) {
        if (name == null) {
            throw new IllegalArgumentException("put key can not be null");
        }
        if (t == null) {
            throw new IllegalArgumentException("put value can not be null");
        }
        JceOutputStream os = new JceOutputStream();
        os.setServerEncoding(encodeName);
        os.write(t, 0);
        byte[] bytes = os.toByteArray();
        if (_package.iVersion == 3) {
            _newData.put(name, bytes);
        } else {
            HashMap<String, byte[]> typed = new HashMap<String, byte[]>();
            typed.put(typeName(t), bytes);
            _data.put(name, typed);
        }
    }

    public byte[] encode() {
        JceOutputStream body = new JceOutputStream(0);
        body.setServerEncoding(encodeName);
        if (_package.iVersion == 3) {
            body.write(_newData, 0);
        } else {
            body.write(_data, 0);
        }
        _package.sBuffer = body.toByteArray();
        JceOutputStream os = new JceOutputStream(0);
        os.setServerEncoding(encodeName);
        _package.writeTo(os);
        byte[] bytes = os.toByteArray();
        ByteBuffer out = ByteBuffer.allocate(bytes.length + 4);
        out.putInt(bytes.length + 4).put(bytes);
        return out.array();
    }

    /** Unpacks an encoded packet; its version says how the values are laid out. */
    public void decode(byte[] buffer) {
        readPackage(buffer);
        if (_package.iVersion == 3) {
            readVersion3();
        } else {
            readVersion2();
        }
    }

    /** Unpacks an encoded packet whose values are laid out as version 3. */
    public void decodeVersion3(byte[] buffer) {
        readPackage(buffer);
        readVersion3();
    }

    private void readPackage(byte[] buffer) {
        if (buffer == null || buffer.length < 4) {
            throw new IllegalArgumentException("decode package must include size head");
        }
        JceInputStream is = new JceInputStream(buffer, 4);
        is.setServerEncoding(encodeName);
        _package.readFrom(is);
    }

    @SuppressWarnings("unchecked")
    private void readVersion3() {
        HashMap<String, byte[]> sample = new HashMap<String, byte[]>();
        sample.put("", new byte[0]);
        JceInputStream is = new JceInputStream(_package.sBuffer);
        is.setServerEncoding(encodeName);
        _newData = is.readMap(sample, 0, false);
        if (_newData == null) {
            _newData = new HashMap<String, byte[]>();
        }
    }

    @SuppressWarnings("unchecked")
    private void readVersion2() {
        HashMap<String, byte[]> inner = new HashMap<String, byte[]>();
        inner.put("", new byte[0]);
        HashMap<String, HashMap<String, byte[]>> sample = new HashMap<String, HashMap<String, byte[]>>();
        sample.put("", inner);
        JceInputStream is = new JceInputStream(_package.sBuffer);
        is.setServerEncoding(encodeName);
        _data = is.readMap(sample, 0, false);
        if (_data == null) {
            _data = new HashMap<String, HashMap<String, byte[]>>();
        }
    }

    /** The bytes packed under name, or null. */
    private byte[] bytesOf(String name) {
        if (_package.iVersion == 3) {
            return _newData.get(name);
        }
        HashMap<String, byte[]> typed = _data.get(name);
        if (typed == null || typed.isEmpty()) {
            return null;
        }
        return typed.values().iterator().next();
    }

    /**
     * The value under name as a number, string or byte array, read without knowing its type
     * (other values come as their JceField); null where there is none.
     */
    public Object get(String name) {
        byte[] bytes = bytesOf(name);
        if (bytes == null) {
            return null;
        }
        JceField f = new DynamicInputStream(bytes).read();
        if (f instanceof ZeroField) {
            return 0;
        } else if (f instanceof ByteField) {
            return (int) ((ByteField) f).get();
        } else if (f instanceof ShortField) {
            return (int) ((ShortField) f).get();
        } else if (f instanceof IntField) {
            return ((IntField) f).get();
        } else if (f instanceof LongField) {
            return ((LongField) f).get();
        } else if (f instanceof FloatField) {
            return ((FloatField) f).get();
        } else if (f instanceof DoubleField) {
            return ((DoubleField) f).get();
        } else if (f instanceof StringField) {
            return ((StringField) f).get();
        } else if (f instanceof ByteArrayField) {
            return ((ByteArrayField) f).get();
        }
        return f;
    }

    /** The value under name read as proxy's type, or defaultValue where there is none. */
    public <T> T get(String name, T proxy, T defaultValue) {
        T r = getByClass(name, proxy);
        return r == null ? defaultValue : r;
    }

    /** The value under name read as proxy's type (proxy itself is left alone), or null where there is none. */
    @SuppressWarnings("unchecked")
    public <T> T getByClass(String name, T proxy) {
        byte[] bytes = bytesOf(name);
        if (bytes == null) {
            return null;
        }
        try {
            JceInputStream is = new JceInputStream(bytes);
            is.setServerEncoding(encodeName);
            return (T) is.read(proxy, 0, true);
        } catch (RuntimeException e) {
            throw new ObjectCreateException(e);
        }
    }

    public <T> T getJceStruct(String name, T proxy) {
        return getByClass(name, proxy);
    }

    /** The type name that version 2 files a value under. */
    private static String typeName(Object o) {
        if (o instanceof Boolean) {
            return "bool";
        } else if (o instanceof Byte) {
            return "char";
        } else if (o instanceof Short) {
            return "short";
        } else if (o instanceof Integer) {
            return "int32";
        } else if (o instanceof Long) {
            return "int64";
        } else if (o instanceof Float) {
            return "float";
        } else if (o instanceof Double) {
            return "double";
        } else if (o instanceof String) {
            return "string";
        } else if (o instanceof byte[]) {
            return "list<char>";
        } else if (o instanceof JceStruct) {
            return ((JceStruct) o).className();
        } else if (o instanceof List) {
            List<?> l = (List<?>) o;
            return "list<" + (l.isEmpty() ? "?" : typeName(l.get(0))) + ">";
        } else if (o instanceof Collection) {
            Iterator<?> it = ((Collection<?>) o).iterator();
            return "list<" + (it.hasNext() ? typeName(it.next()) : "?") + ">";
        } else if (o instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) o;
            if (m.isEmpty()) {
                return "map<?,?>";
            }
            Map.Entry<?, ?> e = m.entrySet().iterator().next();
            return "map<" + typeName(e.getKey()) + "," + typeName(e.getValue()) + ">";
        } else if (o != null && o.getClass().isArray()) {
            return "list<" + o.getClass().getComponentType().getSimpleName() + ">";
        }
        return o == null ? "?" : o.getClass().getName();
    }
}
