/*
 * Static helpers for video files and codecs: a check whether an MP4-style file's moov box precedes
 * its mdat box, a byte-to-hex formatter, and three queries over MediaCodecList. isFastStartVideo
 * walks top-level box headers with RandomAccessFile. It reads each box length with
 * getSizeFromBuffer and turns each type field into a number with getLongFromBuffer, comparing it
 * against BoxType codes. The codec queries iterate all codecs by index and skip entries that
 * cannot be read. They return an empty list if the codec count cannot be obtained.
 */
package com.dallevex.svkit.basic.utils;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.text.TextUtils;
import android.util.Pair;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

public class VideoUtils {
    /**
     * Each constant carries a code compared against getLongFromBuffer's result; unknown marks a
     * type matching none of them.
     */
    public enum BoxType {
        unknown(0L),free(754789L),ftype(779376L),moov(787574L),mdat(750708L);
        public long type;
        BoxType(long k){this.type = k;}
        public long getType(){return type;}
    }

    /**
     * Weights the first four bytes, taken as signed, by 4096, 2048, 1024 and 1 and sums them. For
     * example, {1,0,0,2} gives 4098.
     */
    public static long getLongFromBuffer(byte[] data){
        return data[0] * 4096L + data[1] * 2048L + data[2] * 1024L + data[3];
    }

    /**
     * Reads the first four bytes as an unsigned big-endian 32-bit value; masking with 0xFF stops
     * sign extension, so {0,0,1,0xFF} gives 511.
     */
    private static long getSizeFromBuffer(byte[] data){
        return ((data[0] & 0xFFL) << 24) | ((data[1] & 0xFFL) << 16) | ((data[2] & 0xFFL) << 8) | (data[3] & 0xFFL);
    }

    /**
     * 判断视频是否为faststart（moov位于mdat之前）
     */
    public static boolean isFastStartVideo(String videoPath){
        if(TextUtils.isEmpty(videoPath)){
            return false;
        }

        // If the file cannot be opened or read, this starting value survives and the method
        // returns false.
        BoxType boxType = BoxType.free;
        RandomAccessFile raf = null;
        try{
           raf = new RandomAccessFile(videoPath,"r");
           byte[] temp = new byte[4];
           // The first four bytes are the size field of the first box.
           raf.read(temp,0,4);
           long position = 0;
           do{
               long size = getSizeFromBuffer(temp);
               // This read replaces the size bytes in temp with the box's type field.
               if(raf.read(temp,0,4) != -1) {
                   long value = getLongFromBuffer(temp);
                   if (value == BoxType.ftype.getType()) {
                       boxType = BoxType.ftype;
                   }else if (value == BoxType.mdat.getType()) {
                       boxType = BoxType.mdat;
                       break;
                   }else if (value == BoxType.moov.getType()) {
                       boxType = BoxType.moov;
                       break;
                   }else if (value == BoxType.free.getType()) {
                       boxType = BoxType.free;
                   }else{
                       boxType = BoxType.unknown;
                   }
               }

               // A zero size would leave position unchanged and loop forever, so the scan advances
               // at least 4 bytes.
               size = size>0?size:4;
               position = position + size;
               // Once the next box offset passes 10240 bytes the scan stops, so a moov box
               // starting later is reported as not fast-start.
               if(position > (10*1024) && boxType != BoxType.moov){
                   break;
               }
               // Seeks to the next box header; the loop condition then reads its size field, and
               // end of file ends the loop.
               raf.seek(position);
           }while(raf.read(temp,0,4) != -1);

        }catch (FileNotFoundException fe){
            fe.printStackTrace();
        }catch (IOException ie){
            ie.printStackTrace();
        }finally {
           if(raf != null){
               try{
                   raf.close();
               } catch (IOException ie){
                   ie.printStackTrace();
               }
           }
        }

        // True only when a moov type was seen before any mdat.
        if(boxType == BoxType.moov){
            return true;
        }else{
            return false;
        }

    }


    /**
     * Emits two uppercase hex digits per byte, padding with a leading 0, so {0x0A, 0xFF} gives
     * "0AFF".
     */
    public static String bytesToHexString(byte[] src) {
        StringBuffer stringBuilder = new StringBuffer(src.length);
        for (int i = 0; i < src.length; i++) {
            String hv = Integer.toHexString(src[i] & 0xFF);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append("" + hv.toUpperCase());
        }
        return stringBuilder.toString();
    }
    /**
     * 获取硬解解码器支持的视频MimeType
     */
    public static List<String> getAllVideoDecodersMimeType() {
        List<String> decodeNames = new ArrayList<>();
        int count;
        try {
            count = MediaCodecList.getCodecCount();
        } catch (Exception e) {
            e.printStackTrace();
            return decodeNames;
        }
        for (int i = 0; i < count; i++) {
            MediaCodecInfo info = null;
            try {
                info = MediaCodecList.getCodecInfoAt(i);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            if (info == null) continue;

            // Keeps only decoders whose name does not start with "OMX.google" and only types
            // starting with "video". A MIME type appears once for each codec that supports it, so
            // duplicates are possible.
            if (!info.isEncoder() && !info.getName().startsWith("OMX.google")) {
                for (String type : info.getSupportedTypes()) {
                    if (type.startsWith("video")) {
                        try {
                            decodeNames.add(info.getCapabilitiesForType(type).getMimeType());
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return decodeNames;
    }

    /**
     * Pairs each decoder's name with a supported type when the type equals mine or the type's
     * capabilities accept mediaFormat. One codec can contribute several pairs, and types are not
     * limited to video.
     */
    public static List<Pair<String, String>> getAllVideoDecodersName(String mine, MediaFormat mediaFormat) {
        List<Pair<String, String>> decodeNames = new ArrayList<>();
        int count;
        try {
            count = MediaCodecList.getCodecCount();
        } catch (Exception e) {
            e.printStackTrace();
            return decodeNames;
        }
        for (int i = 0; i < count; i++) {
            MediaCodecInfo info = null;
            try {
                info = MediaCodecList.getCodecInfoAt(i);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            if (info == null) continue;
            if (!info.isEncoder()) {
                for (String type : info.getSupportedTypes()) {
                    if (type.equals(mine)) {
                        decodeNames.add(new Pair<String, String>(info.getName(), type));
                    } else {
                        // isFormatSupported is consulted only for types that do not equal mine.
                        if (info.getCapabilitiesForType(type).isFormatSupported(mediaFormat)) {
                            decodeNames.add(new Pair<String, String>(info.getName(), type));
                        }
                    }
                }
            }
        }
        return decodeNames;
    }

    /**
     * 根据mimetype获取编码器的名字
     *
     * @param mimeType 媒体类型
     */
    public static List<String> getAllVideoEncodersNameByMimeType(String mimeType) {
        List<String> videoEncodeNameList = new ArrayList<>();
        int count;
        try {
            count = MediaCodecList.getCodecCount();
        } catch (Exception e) {
            e.printStackTrace();
            return videoEncodeNameList;
        }
        for (int i = 0; i < count; i++) {
            MediaCodecInfo info = null;
            try {
                info = MediaCodecList.getCodecInfoAt(i);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            if (info == null) continue;

            // Uses exact string matching, without filtering out software codecs; a name is added
            // once per matching type.
            if (info.isEncoder()) {
                String[] types = info.getSupportedTypes();
                for (String type : types) {
                    if (type.equals(mimeType)) {
                        videoEncodeNameList.add(info.getName());
                    }
                }
            }
        }
        return videoEncodeNameList;
    }

}
