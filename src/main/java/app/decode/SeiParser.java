/*
 * Turns SEI payloads into SeiBean lists in two ways. parseSeiFromBytes reads a little-endian
 * record count followed by type, length and text records from one byte array.
 * parseSeiFromVideoSeis takes entries the SDK has already split. Both keep only texts that start
 * with a fixed prefix and split into exactly four colon-separated fields, using the third field as
 * a length limit on the fourth.
 */
package app.decode;

import app.log2.Logger2;
import com.dallevex.sdk.live.MediaEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

/**
 * 解析Sei内容。
 *
 */

public class SeiParser {
    public static final String TAG = "g";

    /**
     * Reads four bytes from beginOffset as a little-endian int; masking each byte stops sign
     * extension. Example: bytes 0x02 0x01 0x00 0x00 give 258, and 0xFF 0x00 0x00 0x00 gives 255
     * rather than -1.
     */
    public static int readIntLittleEndian(byte[] val, int beginOffset) {
        int ret = ((int) val[beginOffset]) & 0x000000FF | (((int) val[beginOffset + 1]) << 8) & 0x0000FF00 | (((int) val[beginOffset + 2]) << 16) & 0x00FF0000 |
                (((int) val[beginOffset + 3]) << 24) & 0xFF000000;
        return ret;
    }

    /**
     * 解析硬解拿到的原始sei数据。
     */
    public static List<SeiBean> parseSeiFromBytes(byte[] sei) {

        /**
         * rawSei = SEI个数(int) + SEI信息(循环)
         * SEI结构: SEI类型码(int) + SEI长度(int) + SEI内容(字符串)，int均为小端序
         */
        if (sei == null) {
            return null;
        }
        List<SeiBean> seiBeans = null;
        try {
            // Arrays.copyOfRange pads with zeros past the end of the array, so an input shorter
            // than four bytes reads as a smaller count instead of failing.
            byte[] objectCountBytes = Arrays.copyOfRange(sei, 0, 4);
            int objectCount = readIntLittleEndian(objectCountBytes, 0);
            // A count of zero or less returns null, not an empty list.
            if (objectCount < 1) {
                return null;
            }
            seiBeans = new ArrayList<>();
            int beginOffset = 4;
            // Each record is a 4-byte type, a 4-byte length, then that many bytes of text, so the
            // offset advances by 8 plus the length. Example: a record with length 20 is followed
            // by the next one 28 bytes later.
            for (int i = 0; i < objectCount; i++) {
                byte[] seiTypeBytes = Arrays.copyOfRange(sei, beginOffset, beginOffset + 4);
                int seiType = readIntLittleEndian(seiTypeBytes, 0);
                beginOffset += 4;

                byte[] seiLengthBytes = Arrays.copyOfRange(sei, beginOffset, beginOffset + 4);
                int seiLength = readIntLittleEndian(seiLengthBytes, 0);
                beginOffset += 4;

                // A negative length throws, which the catch turns into returning the beans parsed
                // so far. A length past the end is padded with zero bytes.
                byte[] seiTagAndContentBytes = Arrays.copyOfRange(sei, beginOffset, beginOffset + seiLength);
                beginOffset += seiLength;
                // Decoded with the platform default charset.
                String seiTagAndContent = new String(seiTagAndContentBytes);
                if (seiTagAndContent.length() > 0 && seiTagAndContent.startsWith("HUYA:00000301")) {
                    String[] tagContent = seiTagAndContent.split(":");
                    // Needs exactly four fields; content that itself contains a colon splits into
                    // more parts, and the entry is skipped.
                    if (tagContent.length == 4) {
                        // The third field limits the content length; a non-numeric value throws
                        // and ends parsing. Example: size 3 with content "abcdef" keeps "abc",
                        // while size 0 keeps the content whole.
                        int dataSize = Integer.parseInt(tagContent[2]);
                        String content = tagContent[3];
                        if (dataSize > 0 && content.length() > dataSize) {
                            content = content.substring(0, dataSize);
                        }
                        SeiBean seiBean = new SeiBean();
                        seiBean.type = seiType;
                        seiBean.tag = tagContent[0] + ":" + tagContent[1];
                        seiBean.content = content;
                        seiBeans.add(seiBean);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure stops parsing but still returns what was built: the list so far, or null
            // if it failed before the list was created.
            Logger2.warn(TAG, "parseSeiByHardDecode exception:" + e.getMessage());
        } catch (OutOfMemoryError e) {
            Logger2.warn(TAG, "parseSeiByHardDecode outOfMemoryError:" + e.getMessage());

        }
        return seiBeans;

    }

    /**
     * Parses each entry on its own, so a bad entry is logged and skipped without losing the
     * others. It returns null for a null or empty vector, and otherwise a list that may be empty.
     */
    public static List<SeiBean> parseSeiFromVideoSeis(Vector<MediaEvent.OneVideoSei> seis) {
        if (seis == null || seis.size() == 0) {
            return null;
        }
        List<SeiBean> seiBeans = new ArrayList<>();
        for (MediaEvent.OneVideoSei oneVideoSei : seis) {
            try {
                // Each entry's bytes are the whole text; unlike parseSeiFromBytes, there is no
                // count or length header, and the type comes from the entry itself.
                String seiTagAndContent = new String(oneVideoSei.sei);
                if (seiTagAndContent.length() > 0 && seiTagAndContent.startsWith("HUYA:00000301")) {
                    String[] tagContent = seiTagAndContent.split(":");
                    if (tagContent.length == 4) {
                        int dataSize = Integer.parseInt(tagContent[2]);
                        String content = tagContent[3];
                        if (dataSize > 0 && content.length() > dataSize) {
                            content = content.substring(0, dataSize);
                        }
                        SeiBean seiBean = new SeiBean();
                        seiBean.type = oneVideoSei.type;
                        seiBean.tag = tagContent[0] + ":" + tagContent[1];
                        seiBean.content = content;
                        seiBeans.add(seiBean);
                    }
                }
            } catch (Exception e) {
                Logger2.warn(TAG, "parseSeiBySoftDecode exception:" + e.getMessage());
            } catch (OutOfMemoryError e) {
                Logger2.warn(TAG, "parseSeiBySoftDecode outOfMemoryError:" + e.getMessage());
            }
        }
        return seiBeans;
    }
}
