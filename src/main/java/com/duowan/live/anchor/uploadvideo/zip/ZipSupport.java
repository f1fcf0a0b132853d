/*
 * Static helpers for reading zip entries. They reject entries that are encrypted or that use a
 * method other than stored (0) or deflated (8), and they copy byte arrays. They also turn a packed
 * DOS date-time into Java milliseconds and swap an entry's name and comment for Unicode text from
 * its extra fields, but only when the CRC-32 of the raw bytes matches the one the field records.
 */
package com.duowan.live.anchor.uploadvideo.zip;

import java.io.IOException;
import java.util.Calendar;
import java.util.zip.CRC32;

public abstract class ZipSupport {

    private static final byte[] MARKER_BYTES = ZipLong.getBytes(8448L);

    /**
     * Encryption is tested first, so an entry failing both checks is reported as ENCRYPTION.
     */
    static void checkSupported(ZipEntry entry) throws UnsupportedZipFeatureException {
        if (!hasNoEncryption(entry)) {
            throw new UnsupportedZipFeatureException(UnsupportedZipFeatureException.Feature.ENCRYPTION, entry);
        }
        if (!hasSupportedMethod(entry)) {
            throw new UnsupportedZipFeatureException(UnsupportedZipFeatureException.Feature.METHOD, entry);
        }
    }

    /**
     * Null gives null; otherwise returns a new array of equal length, so later writes to either
     * array leave the other untouched.
     */
    static byte[] copyOf(byte[] data) {
        if (data != null) {
            final int length = data.length;
            byte[] copy = new byte[length];
            System.arraycopy(data, 0, copy, 0, length);
            return copy;
        }
        return null;
    }

    /**
     * DOS 时间格式　转　java时间，到秒精度
     */
    public static long dosToJavaTime(long dosTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, (int) ((dosTime >> 25) & 0x7f) + 1980);
        // Calendar months are zero-based, so the stored month 1 to 12 is reduced by one.
        calendar.set(Calendar.MONTH, (int) ((dosTime >> 21) & 0x0f) - 1);
        calendar.set(Calendar.DATE, (int) (dosTime >> 16) & 0x1f);
        calendar.set(Calendar.HOUR_OF_DAY, (int) (dosTime >> 11) & 0x1f);
        calendar.set(Calendar.MINUTE, (int) (dosTime >> 5) & 0x3f);
        // Seconds are stored halved in the low five bits; shifting left once and masking with 0x3e
        // doubles them, so a field value of 17 gives 34 seconds and only even seconds result.
        calendar.set(Calendar.SECOND, (int) (dosTime << 1) & 0x3e);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime().getTime();
    }

    /**
     * Returns null when the field is absent, when the CRCs differ, or when decoding throws, so the
     * caller keeps its current text.
     */
    private static String decodeField(TrackDragState up, byte[] raw) {
        if (up != null) {
            CRC32 crc32 = new CRC32();
            crc32.update(raw);
            long crc = crc32.getValue();

            //原始字节的 CRC 与扩展字段记录的一致时，才使用扩展字段中的内容解码
            if (crc == up.getCrc32()) {
                try {
                    return ZipEncodingHelper.UNICODE_ENCODING.decode(up.getUnicodeBytes());
                } catch (IOException e2) {
                }
            }
        }
        return null;
    }

    static void applyExtraFields(ZipEntry zipEntry, byte[] nameRawBytes, byte[] commentBytes) {
        JoinStatReporter unicodePath = (JoinStatReporter) zipEntry.getExtraField(JoinStatReporter.HEADER_ID);
        String name = zipEntry.getName();

        String newName = decodeField(unicodePath, nameRawBytes);
        //替换文件名，为正确解码的新文件名
        if (newName != null && !name.equals(newName)) {
            zipEntry.setName(newName);
        }

        if (commentBytes != null && commentBytes.length > 0) {
            PublishStatReporter unicodeComment = (PublishStatReporter) zipEntry.getExtraField(PublishStatReporter.HEADER_ID);

            String newComment = decodeField(unicodeComment, commentBytes);
            //替换注释，为正确解码的新注释
            if (newComment != null) {
                zipEntry.setComment(newComment);
            }
        }
    }

    private static boolean hasNoEncryption(ZipEntry zipEntry) {
        return !zipEntry.getGeneralPurposeBit().usesEncryption();
    }

    // 0: STORED, 8: DEFLATED
    private static boolean hasSupportedMethod(ZipEntry zipEntry) {
        return zipEntry.getMethod() == 0 || zipEntry.getMethod() == 8;
    }

}
