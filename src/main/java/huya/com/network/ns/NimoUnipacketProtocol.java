/*
 * Implements an NS protocol that sends a caller-built UniPacket over HTTP and decodes the reply as
 * a UniPacket. getMethod wraps each API call in a NimoUnipacketMethod, which copies the URL getter
 * and code filter from the shared config at that moment. readRequest then lazily builds a request
 * whose path is the packet's servant and function. readResponse decodes the body, checks the
 * result code against the filter, and either returns an NSResponse or throws. When verbose logging
 * is on, printUnipacket and the recursive printJceFiled turn request and reply packets into an
 * indented text dump of their JCE fields.
 */
package huya.com.network.ns;

import com.duowan.jce.wup.UniPacket;
import com.duowan.taf.jce.HexUtil;
import com.duowan.taf.jce.dynamic.ByteArrayField;
import com.duowan.taf.jce.dynamic.ByteField;
import com.duowan.taf.jce.dynamic.DoubleField;
import com.duowan.taf.jce.dynamic.DynamicInputStream;
import com.duowan.taf.jce.dynamic.FloatField;
import com.duowan.taf.jce.dynamic.IntField;
import com.duowan.taf.jce.dynamic.JceField;
import com.duowan.taf.jce.dynamic.ListField;
import com.duowan.taf.jce.dynamic.LongField;
import com.duowan.taf.jce.dynamic.MapField;
import com.duowan.taf.jce.dynamic.ShortField;
import com.duowan.taf.jce.dynamic.StringField;
import com.duowan.taf.jce.dynamic.StructField;
import com.duowan.taf.jce.dynamic.ZeroField;
import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.data.DataListener;
import com.dallevex.mtp.data.exception.DataException;
import com.dallevex.mtp.http.HttpResponse;
import com.dallevex.mtp.hyns.NSException;
import com.dallevex.mtp.hyns.NSFunction;
import com.dallevex.mtp.hyns.NSHttpProtocol;
import com.dallevex.mtp.hyns.NSMethod;
import com.dallevex.mtp.hyns.NSRequest;
import com.dallevex.mtp.hyns.NSResponse;
import com.dallevex.mtp.hyns.NSResponseContext;
import com.dallevex.mtp.hyns.NSTransporter;
import com.dallevex.mtp.hyns.wup.UnipacketProtocol;
import com.dallevex.mtp.hyns.wup.WupError;
import com.dallevex.mtp.hyns.wup.WupFuncApi;
import com.dallevex.mtp.hyns.wup.WupHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

public class NimoUnipacketProtocol extends NSHttpProtocol {

    private static final String TAG = "NetService-UnipacketProtocol";

    private static final String CONTENT_TYPE = "application/multipart-formdata; charset=UTF-8";

    /**
     * Shared by every method this protocol creates; the two setters at the end of the class write
     * into it.
     */
    private NimoUnipacketProtocolConfig mUnipacketProtocolConfig = new NimoUnipacketProtocolConfig();

    /**
     * Holds the URL getter and the code filter. Its fields are private, but the outer class and
     * the nested method class read them directly.
     */
    public static class NimoUnipacketProtocolConfig {
        private UnipacketProtocol.UrlGetter urlGetter;
        private OnWupCodeParse onWupCodeParse;
    }

    @Override
    public boolean accept(Class<?> aClass) {
        return true;
    }

    @Override
    public <T> NSFunction<T> getFunction(NSMethod method, NSTransporter transporter) {
        return new NSFunction<>(method, transporter);
    }

    /**
     * Creates one method object per call. The config is read inside its constructor, so a getter
     * or filter set later does not reach methods already built.
     */
    @Override
    public <T> NSMethod getMethod(Class<T> clazz, Object method, java.lang.reflect.Method method2, Object[] args) {
        return new NimoUnipacketMethod(mUnipacketProtocolConfig, clazz, method, method2, args);
    }

    /**
     * Carries one request packet through the request and response phases. The servant and function
     * names are taken from that packet once and reused for URL lookup, code filtering, logging and
     * the identifier.
     */
    public static class NimoUnipacketMethod extends NSMethod implements WupFuncApi {

        private final UniPacket mRequestPacket;
        private NSRequest mRequest;
        private UnipacketProtocol.UrlGetter mUrlGetter;
        private OnWupCodeParse mOnWupCodeParse;

        private String mServantName = "";
        private String mFuncName = "";

        /**
         * args must hold at least one element and the first must be a UniPacket; otherwise a
         * RuntimeException stops the call before any request exists. A null config leaves both
         * callbacks null, which means an empty URL and no code filter.
         */
        private NimoUnipacketMethod(NimoUnipacketProtocolConfig config, Class<?> clazz, Object trunk, java.lang.reflect.Method method, Object[] args) {
            super(clazz, trunk, method, args);
            if (null != config) {
                this.mUrlGetter = config.urlGetter;
                this.mOnWupCodeParse = config.onWupCodeParse;
            }
            if (!(args[0] instanceof UniPacket)) {
                throw new RuntimeException("first param must be UniPacket.");
            }
            mRequestPacket = (UniPacket)args[0];
            mServantName = mRequestPacket.getServantName();
            mFuncName = mRequestPacket.getFuncName();
        }

        /**
         * Builds the request on the first call and returns the same cached object afterwards.
         */
        @Override
        public NSRequest readRequest() {
            if (mRequest == null) {
                packageRequest();
            }
            return mRequest;
        }

        /**
         * Logs every throwable in the cause chain separately before rethrowing the failure as
         * NSException, so nested decode causes stay visible in the log.
         */
        @Override
        public NSResponse<?> readResponse(NSResponseContext context, final DataListener listener) throws NSException {
            try {
                return read(context.httpResponse, listener);
            } catch (DataException e) {
                Throwable throwable = e;
                while (throwable != null) {
                    MTPApi.LOGGER.error("NetService-UnipacketProtocol", throwable);
                    throwable = throwable.getCause();
                }
                throw new NSException("read response failed", e);
            }
        }

        /**
         * Without a URL getter the URL stays empty. The packet is not encoded here; encoding is
         * left to the OnParamEncode callback. A packet for servant nimoui and function getUser
         * gets the path /nimoui/getUser.
         */
        private void packageRequest() {
            String url = "";
            if (null != mUrlGetter) {
                url = mUrlGetter.getUrl(mServantName, mFuncName);
            }

            if (needPrintEntity()) {
                String pack = printUnipacket(mRequestPacket);
                MTPApi.LOGGER.info(TAG, "[NS] UniPacket Req, servant=%s ,func=%s, entry:\n%s", mServantName, mFuncName, pack);
            }
            mRequest = NSRequest.newBuilder()
                    .url(url)
                    .paramEncode(new NSRequest.OnParamEncode() {
                        @Override
                        public byte[] onEncode() {
                            return mRequestPacket.encode();
                        }
                    })
                    .path(String.format("/%s/%s", mRequestPacket.getServantName(), mRequestPacket.getFuncName()))
                    .contentType(CONTENT_TYPE)
                    .method(1)
                    .build();
        }

        /**
         * Reports a producer event before decoding, after decoding, and after the code check
         * passes; a failed check throws before the last event. Code 0 always succeeds. A non-zero
         * code succeeds only when the filter returns true: with code 5 and a filter answering
         * true, the response carries 5, while with no filter or a false answer a WupError naming
         * the function is thrown.
         */
        private NSResponse<?> read(HttpResponse response, DataListener listener) throws DataException {
            if (listener != null) {
                listener.onProducerEvent(106);
            }
            UniPacket uniPacket = getUniPacket(response);
            if (listener != null) {
                listener.onProducerEvent(107);
            }
            int code = WupHelper.getCode(uniPacket, getCodeKey());
            boolean isReturnOnResponse = false;
            if (null != mOnWupCodeParse) {
                int byUniKey = code;
                isReturnOnResponse = mOnWupCodeParse.isReturnOnResponse(mServantName, mFuncName, byUniKey);
            }
            if (!isReturnOnResponse & code != 0) {
                String error = "server return code:" + code + " when executing function:" + uniPacket.getFuncName();
                throw new WupError(error, null, code, uniPacket.getFuncName(), null, false);
            }
            if (listener != null) {
                listener.onProducerEvent(108);
            }
            // Passes the same code for both code arguments of the response.
            return new NSResponse<>(uniPacket, response, code, code);
        }

        /**
         * Decodes the whole HTTP body into a fresh packet and, when verbose logging is on, dumps
         * it.
         */
        private UniPacket getUniPacket(HttpResponse response) {
            UniPacket uniPacket = new UniPacket(true);
            uniPacket.decode(response.body);
            if (needPrintEntity()) {
                MTPApi.LOGGER.info(TAG, "[NS] UniPacket Rsp, servant=%s ,func=%s, entry:\n%s", mServantName, mFuncName, printUnipacket(uniPacket));
            }
            return uniPacket;
        }

        /**
         * Gates both dumps on this logger level check, because printUnipacket re-encodes, parses
         * and times the whole packet.
         */
        protected boolean needPrintEntity() {
            return MTPApi.LOGGER.isLogLevelEnabled(3);
        }

        /**
         * Key handed to WupHelper.getCode in read when the result code is extracted from the
         * reply.
         */
        public String getCodeKey() {
            return "";
        }

        @Override
        public String getServantName() {
            return mServantName;
        }

        @Override
        public String getFuncName() {
            return mFuncName;
        }

        /**
         * Joins servant and function with a hash: nimoui and getUser give nimoui#getUser.
         */
        @Override
        public Object getIdentifier() {
            String servantName = mRequestPacket != null ? mRequestPacket.getServantName() : null;
            String funcName = mRequestPacket != null ? mRequestPacket.getFuncName() : null;
            return String.format("%s#%s", servantName, funcName);
        }
    }


    /**
     * Appends one JCE field and, for containers, its children, each line starting with the current
     * indent. isLogField makes a string print as its bare value, with no tag or newline, which
     * suits map keys written inside quotes. isNested decides whether a byte array is parsed as
     * embedded JCE or shown as hex. Struct members pass false; list items, map values and nested
     * arrays pass true.
     */
    private static void printJceFiled(StringBuilder builder, JceField jceField, boolean isLogField, StringBuilder tabBuilder, boolean isNested) {
        builder.append(tabBuilder.toString());
        if (jceField instanceof ZeroField) {
            builder.append("tag:")
                    .append(jceField.getTag())
                    .append(", ZERO\n");
        } else if (jceField instanceof IntField) {
            builder.append("tag:")
                    .append(jceField.getTag())
                    .append(", INT, v:")
                    .append(((IntField) jceField).get())
                    .append("\n");
        } else if (jceField instanceof ShortField) {
            builder.append("tag:")
                    .append(jceField.getTag())
                    .append(", SHORT v:")
                    .append(((ShortField) jceField).get())
                    .append("\n");
        } else if (jceField instanceof ByteField) {
            builder.append("tag:")
                    .append(jceField.getTag())
                    .append(", BYTE v:")
                    .append(((ByteField) jceField).get())
                    .append("\n");
        } else if (jceField instanceof StringField) {
            if (isLogField) {
                builder.append(((StringField) jceField).get());
            } else {
                builder.append("tag:")
                        .append(jceField.getTag())
                        .append(", STRING v:")
                        .append(((StringField) jceField).get())
                        .append("\n");
            }
        } else if (jceField instanceof ByteArrayField) {
            builder.append("tag:")
                    .append(jceField.getTag())
                    .append(", BYTEARRAY, size:")
                    .append(((ByteArrayField) jceField).get().length)
                    .append(", value: [\n");
            // Only the first field read from the embedded bytes is printed, one tab deeper than
            // the array.
            if (isNested) {
                DynamicInputStream nestedDIS = new DynamicInputStream(((ByteArrayField) jceField).get());
                JceField nestedJceField = nestedDIS.read();
                StringBuilder newTabBuilder = new StringBuilder(tabBuilder).append("\t");
                printJceFiled(builder, nestedJceField, false, newTabBuilder, true);
            } else {
                builder.append("content: [")
                        .append(HexUtil.bytes2HexStr(((ByteArrayField) jceField).get()))
                        .append("]");
            }

            builder.append(tabBuilder)
                    .append("]\n");
        } else if (jceField instanceof ListField) {
            builder.append("tag:")
                    .append(jceField.getTag())
                    .append(", LIST, size:")
                    .append(((ListField) jceField).get().length)
                    .append(", value: [\n");
            // Each item gets the list's indent written here and again by the recursive call, so
            // the indent is doubled: a list at one tab prints its items at two tabs, and a list at
            // depth zero prints them with none.
            for (JceField innerJceField : ((ListField) jceField).get()) {
                builder.append(tabBuilder);
                printJceFiled(builder, innerJceField, false, tabBuilder, true);
                builder.append(",\n");
            }
            builder.append(tabBuilder)
                    .append("]\n");
        } else if (jceField instanceof MapField) {
            builder.append("tag:")
                    .append(jceField.getTag())
                    .append(", MAP, size:")
                    .append(((MapField) jceField).getKeys().length)
                    .append(", pair: {\n");
            // Each key is printed inline, with an empty indent, inside quotes after the entry
            // index. newTabBuilder gets a second tab before the value is printed, so a map at
            // depth zero writes each index line with one tab and each value with two.
            for (int i = 0; i < ((MapField) jceField).getKeys().length; i++) {
                StringBuilder newTabBuilder = new StringBuilder(tabBuilder);
                newTabBuilder.append("\t");
                builder.append(newTabBuilder)
                        .append(i)
                        .append("key: \"");
                printJceFiled(builder, ((MapField) jceField).getKey(i), true, new StringBuilder(), true);
                builder.append("\", value: \n");
                printJceFiled(builder, ((MapField) jceField).getValue(i), false, newTabBuilder.append("\t"), true);
            }
            builder.append(tabBuilder)
                    .append("}\n");
        } else if (jceField instanceof StructField) {
            builder.append("tag:")
                    .append(jceField.getTag())
                    .append(", STRUCT, size:")
                    .append(((StructField) jceField).get().length)
                    .append(", value: 【\n");
            // Each member gets a fresh indent one tab deeper and isNested false, so byte arrays
            // directly inside a struct appear as hex.
            for (JceField innerJceField : ((StructField) jceField).get()) {
                StringBuilder newTabBuilder = new StringBuilder(tabBuilder).append("\t");
                printJceFiled(builder, innerJceField, false, newTabBuilder, false);
            }
            builder.append(tabBuilder)
                    .append("】\n");
        } else if (jceField instanceof LongField) {
            builder.append("tag:")
                    .append(jceField.getTag())
                    .append(", LONG v:")
                    .append(((LongField) jceField).get())
                    .append("\n");
        } else if (jceField instanceof FloatField) {
            builder.append("tag:")
                    .append(jceField.getTag())
                    .append(", FLOAT v:")
                    .append(((FloatField) jceField).get())
                    .append("\n");
        } else if (jceField instanceof DoubleField) {
            builder.append("tag:")
                    .append(jceField.getTag())
                    .append(", DOUBLE v:")
                    .append(((DoubleField) jceField).get())
                    .append("\n");
        } else {
            builder.append("tag:")
                    .append(jceField.getTag())
                    .append(", UNKNOWN v:")
                    .append(jceField.getClass().getName())
                    .append("\n");
        }

    }

    /**
     * Builds the full dump for one packet. It encodes the packet, drops the header, reads
     * top-level fields until the stream returns null, and prints selected ones. Any exception is
     * logged and appended as text, so a dump failure does not escape into the request or response
     * path. The elapsed milliseconds are appended at the end in every case.
     */
    private static String printUnipacket(UniPacket pack) {
        if (null == pack) {
            return "pack is null";
        }
        long nowTime = System.currentTimeMillis();
        final StringBuilder appendable = new StringBuilder();
        try {
            byte[] packBuffer = pack.encode();
            // skip the 4-byte length header
            byte[] userDataBuffer = Arrays.copyOfRange(packBuffer, 4, packBuffer.length);
            StringBuilder Buf = new StringBuilder();
            Buf.append("buffert: ").append(HexUtil.bytes2HexStr(userDataBuffer));
            DynamicInputStream disAllData = new DynamicInputStream(userDataBuffer);
            boolean success = false;
            ArrayList<JceField> jceFieldList = new ArrayList<>();
            while (true) {
                JceField jceField = disAllData.read();
                if (jceField == null) {
                    break;
                } else {
                    jceFieldList.add(jceField);
                }
            }
            for (JceField jceField : jceFieldList) {
                // A byte-array field with tag 7 has its first embedded field parsed and printed,
                // and marks the dump as successful. Fields tagged 8 or 9 are printed as they
                // stand.
                if (jceField.getTag() == 7 && jceField instanceof ByteArrayField) {
                    success = true;
                    appendable.append("Unipacket Buffer, size:")
                            .append(((ByteArrayField) jceField).get().length).append("\n");
                    DynamicInputStream dis = new DynamicInputStream(((ByteArrayField) jceField).get());
                    JceField childJceField = dis.read();
                    printJceFiled(appendable, childJceField, false, new StringBuilder(), true);
                }
                if (jceField.getTag() == 8 || jceField.getTag() == 9) {
                    printJceFiled(appendable, jceField, false, new StringBuilder(), true);
                }
            }
            // When no tag-7 byte array appeared, each top-level field is read as a byte array and
            // its first embedded field is printed, structs without nested parsing. The hex of the
            // whole buffer follows.
            if (!success) {
                appendable.append("Unipacket ErrorPack, size:")
                        .append(jceFieldList.size())
                        .append("\n");
                for (JceField jceField : jceFieldList) {
                    DynamicInputStream dis = new DynamicInputStream(((ByteArrayField) jceField).get());
                    JceField childJceField = dis.read();
                    if (childJceField instanceof StructField) {
                        printJceFiled(appendable, childJceField, false, new StringBuilder(), false);
                    } else {
                        printJceFiled(appendable, childJceField, false, new StringBuilder(), true);
                    }
                    appendable.append("\n");
                }
                String ErrorPack = HexUtil.bytes2HexStr(userDataBuffer);
                appendable.append("hex: ").append(ErrorPack).append("\n");
            }

        } catch (Exception ex) {
            MTPApi.LOGGER.error(TAG, "print unipack error: %s", ex.toString());
            appendable.append("print error").append(ex.toString());
        }
        appendable.append("printCost: ").append(System.currentTimeMillis() - nowTime).append("ms");
        return appendable.toString();
    }


    /**
     * Stored in the shared config; only methods created after this call see the new getter.
     */
    public void setUrlGetter(UnipacketProtocol.UrlGetter getter) {
        mUnipacketProtocolConfig.urlGetter = getter;
    }

    /**
     * Stored in the shared config; methods created before this call keep the filter they copied.
     */
    public void setOnWupCodeParse(OnWupCodeParse onWupCodeParse) {
        mUnipacketProtocolConfig.onWupCodeParse = onWupCodeParse;
    }

    /**
     * Returning true lets a non-zero result code come back as a normal response instead of a
     * WupError. The filter is consulted for every reply, including code 0, where its answer has no
     * effect.
     */
    public interface OnWupCodeParse {
        boolean isReturnOnResponse(String servantName, String funcName, int code);
    }

}
