// Stand-in for the JCE (TAF) runtime's DynamicInputStream, which is outside code that can't be had: reads
// fields of the tagged binary format (see JceOutputStream) without knowing the struct, each into a
// JceField of the type its head gives.
package com.duowan.taf.jce.dynamic;

import com.duowan.taf.jce.JceDecodeException;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceStruct;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public class DynamicInputStream {

    private final ByteBuffer bs;
    private static final String ENCODING = "UTF-8";

    public DynamicInputStream(byte[] data) {
        bs = ByteBuffer.wrap(data);
    }


    /** The next field, or null at the end of the data. */
    public JceField read() {
        if (!bs.hasRemaining()) {
            return null;
        }
        JceInputStream.HeadData hd = new JceInputStream.HeadData();
        JceInputStream.readHead(hd, bs);
        return readField(hd.type, hd.tag);
    }

    private JceField readField(byte type, int tag) {
        switch (type) {
            case JceStruct.BYTE:
                return new ByteField(bs.get(), tag);
            case JceStruct.SHORT:
                return new ShortField(bs.getShort(), tag);
            case JceStruct.INT:
                return new IntField(bs.getInt(), tag);
            case JceStruct.LONG:
                return new LongField(bs.getLong(), tag);
            case JceStruct.FLOAT:
                return new FloatField(bs.getFloat(), tag);
            case JceStruct.DOUBLE:
                return new DoubleField(bs.getDouble(), tag);
            case JceStruct.ZERO_TAG:
                return new ZeroField(tag);
            case JceStruct.STRING1:
                return new StringField(readString(bs.get() & 0xFF), tag);
            case JceStruct.STRING4:
                return new StringField(readString(bs.getInt()), tag);
            case JceStruct.SIMPLE_LIST: {
                JceInputStream.readHead(new JceInputStream.HeadData(), bs); // the element head: bytes at tag 0
                byte[] b = new byte[readCount()];
                bs.get(b);
                return new ByteArrayField(b, tag);
            }
            case JceStruct.LIST: {
                int n = readCount();
                JceField[] items = new JceField[n];
                for (int i = 0; i < n; i++) {
                    items[i] = read();
                }
                return new ListField(items, tag);
            }
            case JceStruct.MAP: {
                int n = readCount();
                JceField[] keys = new JceField[n];
                JceField[] values = new JceField[n];
                for (int i = 0; i < n; i++) {
                    keys[i] = read();
                    values[i] = read();
                }
                return new MapField(keys, values, tag);
            }
            case JceStruct.STRUCT_BEGIN: {
                ArrayList<JceField> fields = new ArrayList<JceField>();
                while (true) {
                    JceInputStream.HeadData hd = new JceInputStream.HeadData();
                    JceInputStream.readHead(hd, bs);
                    if (hd.type == JceStruct.STRUCT_END) {
                        break;
                    }
                    fields.add(readField(hd.type, hd.tag));
                }
                return new StructField(fields.toArray(new JceField[0]), tag);
            }
            default:
                throw new JceDecodeException("invalid type: " + type);
        }
    }

    private int readCount() {
        JceField f = read();
        if (f instanceof ZeroField) {
            return 0;
        } else if (f instanceof ByteField) {
            return ((ByteField) f).get();
        } else if (f instanceof ShortField) {
            return ((ShortField) f).get();
        } else if (f instanceof IntField) {
            return ((IntField) f).get();
        }
        throw new JceDecodeException("invalid size field");
    }

    private String readString(int len) {
        byte[] b = new byte[len];
        bs.get(b);
        try {
            return new String(b, ENCODING);
        } catch (UnsupportedEncodingException e) {
            return new String(b);
        }
    }
}
