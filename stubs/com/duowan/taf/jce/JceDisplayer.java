// Stand-in for the JCE (TAF) runtime's JceDisplayer, which is outside code that can't be had: prints a
// struct's fields, one "name: value" line each, indented by level; nested structs, lists and maps are
// printed inside brackets one level deeper.
package com.duowan.taf.jce;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class JceDisplayer {

    private final StringBuilder sb;
    private final int level;

    public JceDisplayer(StringBuilder sb, int level) {
        this.sb = sb;
        this.level = level;
    }

    private void prefix(String fieldName) {
        for (int i = 0; i < level; i++) {
            sb.append('\t');
        }
        if (fieldName != null) {
            sb.append(fieldName).append(": ");
        }
    }

    public JceDisplayer display(boolean b, String fieldName) {
        prefix(fieldName);
        sb.append(b ? 'T' : 'F').append('\n');
        return this;
    }

    public JceDisplayer display(byte n, String fieldName) {
        prefix(fieldName);
        sb.append(n).append('\n');
        return this;
    }

    public JceDisplayer display(char n, String fieldName) {
        prefix(fieldName);
        sb.append(n).append('\n');
        return this;
    }

    public JceDisplayer display(short n, String fieldName) {
        prefix(fieldName);
        sb.append(n).append('\n');
        return this;
    }

    public JceDisplayer display(int n, String fieldName) {
        prefix(fieldName);
        sb.append(n).append('\n');
        return this;
    }

    public JceDisplayer display(long n, String fieldName) {
        prefix(fieldName);
        sb.append(n).append('\n');
        return this;
    }

    public JceDisplayer display(float n, String fieldName) {
        prefix(fieldName);
        sb.append(n).append('\n');
        return this;
    }

    public JceDisplayer display(double n, String fieldName) {
        prefix(fieldName);
        sb.append(n).append('\n');
        return this;
    }

    public JceDisplayer display(String s, String fieldName) {
        prefix(fieldName);
        sb.append(s == null ? "null" : s).append('\n');
        return this;
    }

    public JceDisplayer display(byte[] v, String fieldName) {
        prefix(fieldName);
        if (v == null) {
            sb.append("null\n");
            return this;
        }
        sb.append(v.length).append(", [").append(HexUtil.bytes2HexStr(v)).append("]\n");
        return this;
    }

    public JceDisplayer display(JceStruct v, String fieldName) {
        prefix(fieldName);
        if (v == null) {
            sb.append("null\n");
            return this;
        }
        sb.append("{\n");
        v.display(sb, level + 1);
        prefix(null);
        sb.append("}\n");
        return this;
    }

    public <K, V> JceDisplayer display(Map<K, V> m, String fieldName) {
        prefix(fieldName);
        if (m == null) {
            sb.append("null\n");
            return this;
        }
        sb.append(m.size()).append(", {\n");
        JceDisplayer inner = new JceDisplayer(sb, level + 1);
        for (Map.Entry<K, V> e : m.entrySet()) {
            inner.display(e.getKey(), "key");
            inner.display(e.getValue(), "value");
        }
        prefix(null);
        sb.append("}\n");
        return this;
    }

    public <T> JceDisplayer display(Collection<T> v, String fieldName) {
        prefix(fieldName);
        if (v == null) {
            sb.append("null\n");
            return this;
        }
        sb.append(v.size()).append(", [\n");
        JceDisplayer inner = new JceDisplayer(sb, level + 1);
        for (T e : v) {
            inner.display(e, null);
        }
        prefix(null);
        sb.append("]\n");
        return this;
    }

    /** Displays a boxed value, array, list, map or struct by its runtime type. */
    public JceDisplayer display(Object o, String fieldName) {
        if (o instanceof JceStruct) {
            return display((JceStruct) o, fieldName);
        } else if (o instanceof Map) {
            return display((Map<?, ?>) o, fieldName);
        } else if (o instanceof Collection) {
            return display((Collection<?>) o, fieldName);
        } else if (o instanceof byte[]) {
            return display((byte[]) o, fieldName);
        } else if (o instanceof Boolean) {
            return display(((Boolean) o).booleanValue(), fieldName);
        } else if (o != null && o.getClass().isArray()) {
            int n = Array.getLength(o);
            prefix(fieldName);
            sb.append(n).append(", [\n");
            JceDisplayer inner = new JceDisplayer(sb, level + 1);
            for (int i = 0; i < n; i++) {
                inner.display(Array.get(o, i), null);
            }
            prefix(null);
            sb.append("]\n");
            return this;
        }
        // Any other type is printed by its string form in this stub, unlike the real runtime,
        // which throws JceEncodeException for a type it does not support.
        prefix(fieldName);
        sb.append(o).append('\n');
        return this;
    }
}
