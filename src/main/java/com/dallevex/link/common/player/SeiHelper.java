/*
 * Turns SEI payloads into SeiBean lists. The hardware-decoder path walks a framed little-endian
 * byte buffer, and the software-decoder path reads entries that have already been split out. Both
 * paths keep only text entries that start with SEI_LAYOUT_TAG and split on colons into exactly
 * four fields. Each kept entry becomes a bean whose tag is the first two fields and whose content
 * is the fourth field, cut to the length given in the third. bytesToInt does the little-endian
 * integer reads for the hardware path.
 */
package com.dallevex.link.common.player;

import app.decode.SeiBean;

import android.util.Log;

import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.sdk.live.MediaEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

/**
 * Desc : Sei解析辅助工具类
 */
public class SeiHelper {

    public static final String TAG = "SeiHelper";

    public static final String SEI_LAYOUT_TAG = "HUYA:00000301";
    public static final String SEI_DATA_SPLIT = ":";
    public static final int SEI_DEFAULT_TAPE = 5;


    /**
     * 硬解调用这个动态库方法解析
     */
    public static List<SeiBean> parseSeiByHardDecode(byte[] seiBytes) {

        // Buffer layout: a 4-byte entry count, then for each entry a 4-byte type, a 4-byte length
        // and that many message bytes, with every integer little-endian.
        if (seiBytes == null) return null;
        List<SeiBean> mSeiList = null;
        try {
            int seiIndex;
            byte[] intTypeByte;
            byte[] intLengthByte;
            byte[] strMessageByte;
            String seiTagAndContent;
            String[] seiTagAndContentArr;
            int intType;
            int intLength;
            int intNumEntries = bytesToInt(Arrays.copyOfRange(seiBytes, 0, 4), 0);
            // A count of zero or less, including a value made negative by its top bit, returns
            // null rather than an empty list.
            if (intNumEntries < 1) return null;
            seiIndex = 4;
            mSeiList = new ArrayList<>();
            for (int i = 0; i < intNumEntries; ++i) {

                // The += inside the call advances seiIndex as the range is taken, so each read
                // starts where the previous one ended. A range starting past the buffer end throws
                // and is caught below, while one that only runs past the end is zero-padded by
                // copyOfRange.
                intTypeByte = Arrays.copyOfRange(seiBytes, seiIndex, seiIndex += 4);
                intType = bytesToInt(intTypeByte, 0);

                intLengthByte = Arrays.copyOfRange(seiBytes, seiIndex, seiIndex += 4);
                intLength = bytesToInt(intLengthByte, 0);

                strMessageByte = Arrays.copyOfRange(seiBytes, seiIndex, seiIndex += intLength);
                // Bytes are decoded with the platform default charset.
                seiTagAndContent = new String(strMessageByte);
                Log.i(TAG, "parseSeiByHardDecode: seiTagAndContent = " + seiTagAndContent);
                if (seiTagAndContent.length() > 0 && seiTagAndContent.startsWith(SEI_LAYOUT_TAG)) {

                    // split drops trailing empty fields, so an entry with an empty content field
                    // yields three parts and is skipped, as is content holding a colon, which
                    // yields more than four.
                    seiTagAndContentArr = seiTagAndContent.split(SEI_DATA_SPLIT);
                    //数据格式规定为 HUYA:00000301:内容长度:该SEI要传输的的内容
                    if (seiTagAndContentArr.length == 4) {
                        // A NumberFormatException here ends the whole loop, and the entries added
                        // so far are returned.
                        int byteLength = Integer.parseInt(seiTagAndContentArr[2]);
                        String content = seiTagAndContentArr[3];
                        // Worked example: a length field of 3 with content "abcde" keeps "abc". A
                        // length of 0 or less, or content no longer than the length, keeps the
                        // content whole.
                        if (byteLength > 0 && content.length() > byteLength) {
                            content = content.substring(0, byteLength);
                        }

                        SeiBean seiBean = new SeiBean();
                        seiBean.type = intType;
                        //将开发者自定义的SEI标签拼接起来
                        seiBean.tag = seiTagAndContentArr[0] + SEI_DATA_SPLIT + seiTagAndContentArr[1];
                        seiBean.content = content;
                        mSeiList.add(seiBean);
                    }
                }
            }

        } catch (Exception e) {
            // Any failure returns the list as built so far, which may be partial or empty.
            MintLog.error(TAG, "parseSeiByHardDecode exception:" + e.getMessage());
        } catch (OutOfMemoryError error) {
            MintLog.error(TAG, "parseSeiByHardDecode outOfMemoryError:" + error.getMessage());
        }
        return mSeiList;
    }

    /**
     * 软解调用动态库返回的 list 解析，这里不需要再用动态库解析了
     */
    public static List<SeiBean> parseSeiBySoftDecode(Vector<MediaEvent.OneVideoSei> sourceSeiList) {
        // Null or empty input returns null, not an empty list.
        if (sourceSeiList == null || sourceSeiList.size() == 0) return null;
        String seiTagAndContent;
        String[] seiTagAndContentArr;
        List<SeiBean> mSeiList = new ArrayList<>();

        for (MediaEvent.OneVideoSei oneVideoSei : sourceSeiList) {
            // The try sits inside the loop, so a bad entry is logged and skipped and the remaining
            // entries are still parsed, unlike the hardware path.
            try {
                seiTagAndContent = new String(oneVideoSei.sei);
                if (seiTagAndContent.length() > 0 && seiTagAndContent.startsWith(SEI_LAYOUT_TAG)) {
                    seiTagAndContentArr = seiTagAndContent.split(SEI_DATA_SPLIT);
                    //数据格式规定为 HUYA:00000301:内容长度:该SEI要传输的的内容
                    if (seiTagAndContentArr.length == 4) {
                        int byteLength = Integer.parseInt(seiTagAndContentArr[2]);
                        String content = seiTagAndContentArr[3];

                        if (byteLength > 0 && content.length() > byteLength) {
                            content = content.substring(0, byteLength);
                        }

                        SeiBean seiBean = new SeiBean();
                        seiBean.type = oneVideoSei.type;
                        //将开发者自定义的SEI标签拼接起来
                        seiBean.tag = seiTagAndContentArr[0] + SEI_DATA_SPLIT + seiTagAndContentArr[1];
                        seiBean.content = content;
                        mSeiList.add(seiBean);
                    }
                }
            } catch (Exception e) {
                MintLog.error(TAG, "parseSeiBySoftDecode exception:" + e.getMessage());
            } catch (OutOfMemoryError error) {
                MintLog.error(TAG, "parseSeiBySoftDecode outOfMemoryError:" + error.getMessage());
            }
        }

        return mSeiList;
    }


    /**
     * 从 startIndex 起按小端序读取4个字节转为 int
     */
    public static int bytesToInt(byte[] b, int startIndex) {
        // Masking removes the sign extension from each shifted byte. Example: bytes 0x05, 0x01,
        // 0x00, 0x00 give 0x105 = 261. startIndex + 3 must lie inside the array.
        int temp3 = (b[startIndex + 2] << 16) & 0x00ff0000;
        int temp2 = (b[startIndex + 1] << 8) & 0x0000ff00;
        int temp1 = (b[startIndex + 0]) & 0x000000ff;
        return temp3 | temp2 | temp1 | ((b[startIndex + 3] << 24) & 0xff000000);
    }
}
