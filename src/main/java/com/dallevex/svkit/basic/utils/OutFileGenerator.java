/*
 * Builds absolute paths for intermediate and output media files, mostly inside the app's external
 * files subdirectory named by SVKIT_CACHE. Each path is an operation prefix plus the source file's
 * name, a timestamp, or a hash. Most methods only compute a string and create nothing on disk;
 * genTempFile creates a file, and generateVideoCacheDir and getVideoOutputFileStr create a
 * directory. Because a given source path and operation always yield the same path, repeated work
 * on one source maps to one cache file. MD5 and getDateTimeString supply the hashed and
 * timestamped parts of names.
 */
package com.dallevex.svkit.basic.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dallevex.svkit.basic.entity.VideoItem;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * The generator of out file
 */
public class OutFileGenerator {
    /**
     * Locale.US keeps the digits ASCII on any device locale; the pattern has only digits and
     * hyphens, so its output can sit inside a file name. getDateTimeString uses it.
     */
    public static final SimpleDateFormat mDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US);
    /**
     * Subdirectory name passed to getExternalFilesDir by every builder here except
     * getVideoOutputFileStr; it is public and not final, so reassigning it moves all paths built
     * afterwards.
     */
    public static String SVKIT_CACHE = "svkit_cache";

    /**
     * Returns the MD5 digest of the key's bytes as lowercase hex, 32 characters for the 16-byte
     * digest, or "" when the MD5 algorithm is unavailable.
     */
    public static String MD5(String key) {
        try {
            MessageDigest mMessageDigest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII keys hash by that
            // encoding.
            mMessageDigest.update(key.getBytes());
            byte[] bytes = mMessageDigest.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xFF turns the signed byte into 0..255, so byte -1 gives "ff" and
                // not "ffffffff".
                String s = Integer.toHexString(0xFF & bytes[i]);
                // Pads one-digit values, e.g. 0x0a gives "a" and becomes "0a", keeping exactly two
                // characters per byte.
                if (s.length() < 2) {
                    sb.append(0);
                }
                sb.append(s);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Creates a new empty file with a unique name in the cache directory; File.createTempFile
     * needs a prefix of at least three characters and uses ".tmp" when suffix is null.
     */
    public static File genTempFile(Context context, String fileName, String suffix) throws IOException {
        return File.createTempFile(fileName, suffix, context.getExternalFilesDir(SVKIT_CACHE));
    }

    /**
     * 生成临时 AAC 文件名
     */
    public static String generateAACFile(Context context) {
        // Named by the current millisecond, so two calls within the same millisecond return the
        // same path.
        File file = new File(context.getExternalFilesDir(SVKIT_CACHE), System.currentTimeMillis() + ".aac");
        return file.getAbsolutePath();
    }

    /**
     * 生成 AE 编辑文件名
     */
    public static String generateAeFile(Context context, String srcPath) {
        // Only the last component of srcPath is kept, so sources with the same name in different
        // folders map to the same cache path; the other single-source builders below share this.
        File file = new File(context.getExternalFilesDir(SVKIT_CACHE), "ae_" + new File(srcPath).getName());
        return file.getAbsolutePath();
    }

    /**
     * 生成音频解码文件名
     */
    public static String generateAudioDecodeFile(Context context, String srcPath) {
        // ".pcm" is appended after the whole name, keeping the old extension: "song.mp3" becomes
        // "decode_song.mp3.pcm".
        File file = new File(context.getExternalFilesDir(SVKIT_CACHE), "decode_" + new File(srcPath).getName() + ".pcm");
        return file.getAbsolutePath();
    }

    /**
     * 生成音频解码重采样文件名
     */
    public static String generateAudioDecodeResampleFile(Context context, String srcpath) {
        File file = new File(context.getExternalFilesDir(SVKIT_CACHE), "resample_" + new File(srcpath).getName());
        return file.getAbsolutePath();
    }

    /**
     * 生成音频解码裁剪文件名
     */
    public static String generateAudioDecodeSubFile(Context context, String srcPath) {
        File file = new File(context.getExternalFilesDir(SVKIT_CACHE), "sub_" + new File(srcPath).getName());
        return file.getAbsolutePath();
    }

    /**
     * 生成音频混音文件名
     */
    public static String generateAudioMixFile(Context context, String srcPath) {
        File file = new File(context.getExternalFilesDir(SVKIT_CACHE), "mix_" + new File(srcPath).getName());
        return file.getAbsolutePath();
    }

    /**
     * Timestamp has one-second resolution, so captures within the same second share a name.
     */
    public static String generateCaptureJPEGFile(Context context) {
        return context.getExternalFilesDir(SVKIT_CACHE) + File.separator + "capture_" + getDateTimeString() + ".jpg";
    }

    /**
     * 生成视频裁剪文件名
     */
    public static String generateCutFile(Context context, String srcPath) {
        File file = new File(context.getExternalFilesDir(SVKIT_CACHE), "cut_" + new File(srcPath).getName());
        return file.getAbsolutePath();
    }

    /**
     * draftName is used as given, with no prefix or extension added.
     */
    public static String generateDraftFile(Context context, String draftName) {
        File file = new File(context.getExternalFilesDir(SVKIT_CACHE), draftName);
        return file.getAbsolutePath();
    }

    public static String generateFilterFile(Context context) {
        // Path of the resources folder under the cache directory; nothing is created here.
        return context.getExternalFilesDir(SVKIT_CACHE) + "/resources";
    }

    /**
     * 生成视频抽帧文件名
     */
    public static String generateIFrameFile(Context context, String srcPath) {
        return context.getExternalFilesDir(SVKIT_CACHE) + File.separator + "keyframe_" + new File(srcPath).getName();
    }

    /**
     * Joins the image's base name with the first 8 hex characters of the MD5 of its full path, so
     * "/a/cat.png" and "/b/cat.png" get different names, e.g. "image_movice_cat_<8 hex>.mp4".
     */
    public static String generateImageMovice(Context context, String imagePath) {
        File file;
        String md5 = MD5(imagePath).substring(0, 8);
        if (TextUtils.isEmpty(md5)) {
            md5 = getDateTimeString();
        }
        file = new File(context.getExternalFilesDir(SVKIT_CACHE),
                "image_movice_" + getFileNameWithoutSuffix(imagePath) + "_" + md5 + ".mp4");
        return file.getAbsolutePath();
    }

    /**
     * 生成合成的临时文件名
     */
    public static String generateMergeFile(Context context, List<String> paths) {
        // Name depends on the ordered list: each file's base name is joined with "_" after
        // "merge", hashed, and cut to 16 hex characters. ["/x/a.mp4", "/y/b.mov"] hashes
        // "merge_a_b.mov"; the same list in the same order always returns the same path, and
        // reordering changes it. An empty list hashes "merge".
        File resFile;
        StringBuilder nameBuilder = new StringBuilder("merge");
        for (String path : paths) {
            String filename = new File(path).getName();
            // Only a lowercase ".mp4" is stripped; other extensions stay part of the name.
            if (filename.endsWith(".mp4")) {
                filename = filename.substring(0, filename.length() - 4);
            }
            nameBuilder.append("_");
            // Each name is capped at 32 characters before joining, so names sharing their first 32
            // characters contribute the same text.
            if (filename.length() > 32) {
                filename = filename.substring(0, 32);
            }
            nameBuilder.append(filename);
        }
        String fileName = MD5(nameBuilder.toString()).substring(0, 16);
        resFile = new File(context.getExternalFilesDir(SVKIT_CACHE), "merge_" + fileName + ".mp4");
        return resFile.getAbsolutePath();
    }

    /**
     * 生成合成的临时文件名
     */
    public static String generateMergeFile2(Context context, List<VideoItem> paths) {
        // Same naming as generateMergeFile, reading each path from VideoItem.getFilePath, so equal
        // path lists give equal results in both methods.
        File resFile;
        StringBuilder nameBuilder = new StringBuilder("merge");
        for (VideoItem item : paths) {
            String filename = new File(item.getFilePath()).getName();
            if (filename.endsWith(".mp4")) {
                filename = filename.substring(0, filename.length() - 4);
            }
            nameBuilder.append("_");
            if (filename.length() > 32) {
                filename = filename.substring(0, 32);
            }
            nameBuilder.append(filename);
        }
        String fileName = MD5(nameBuilder.toString()).substring(0, 16);
        resFile = new File(context.getExternalFilesDir(SVKIT_CACHE), "merge_" + fileName + ".mp4");
        return resFile.getAbsolutePath();
    }

    public static String generateMusicFile(Context context, String srcPath) {
        File file = new File(context.getExternalFilesDir(SVKIT_CACHE), "music_" + new File(srcPath).getName());
        return file.getAbsolutePath();
    }

    /**
     * 生成录制文件名
     */
    public static String generateRecodeFile(Context context) {
        // Timestamp has one-second resolution, so recordings started within the same second share
        // a path.
        File file = new File(context.getExternalFilesDir(SVKIT_CACHE), "record_" + getDateTimeString() + ".mp4");
        return file.getAbsolutePath();
    }

    /**
     * 生成重复播放文件名
     */
    public static String generateRepeatFile(Context context, String srcPath, int times, int repeatCount) {
        // No separator follows repeatCount: times 2, repeatCount 3 and "v.mp4" give
        // "repeat_2_3v.mp4".
        File file = new File(context.getExternalFilesDir(SVKIT_CACHE), "repeat_" + times + "_" + repeatCount + new File(srcPath).getName());
        return file.getAbsolutePath();
    }

    /**
     * 生成倒序名
     */
    public static String generateReverseFile(Context context, String srcPath) {
        File file = new File(context.getExternalFilesDir(SVKIT_CACHE), "reverse_" + new File(srcPath).getName());
        return file.getAbsolutePath();
    }

    /**
     * 生成慢速播放文件名
     */
    public static String generateSlowFile(Context context, String srcPath, int times, int repeatCount) {
        // Built like generateRepeatFile: times 2, repeatCount 3 and "v.mp4" give "slow_2_3v.mp4".
        File file = new File(context.getExternalFilesDir(SVKIT_CACHE), "slow_" + times + "_" + repeatCount + new File(srcPath).getName());
        return file.getAbsolutePath();
    }

    /**
     * 生成变速文件名
     */
    public static String generateSpeedFile(Context context, String srcPath, float speed) {
        // Speed is scaled by 100 and truncated: 1.5 gives "speed_150_", 0.333 gives 33, so speeds
        // closer than 0.01 can share a name.
        File file = new File(context.getExternalFilesDir(SVKIT_CACHE), "speed_" + (int) (speed * 100.0F) + "_" + new File(srcPath).getName());
        return file.getAbsolutePath();
    }

    public static String generateSplitFile(Context context, String srcPath) {
        // ".m4a" is appended after the full source name, old extension included.
        File file = new File(context.getExternalFilesDir(SVKIT_CACHE), "split_" + new File(srcPath).getName() + ".m4a");
        return file.getAbsolutePath();
    }

    public static String generateVideoCacheDir(Context context) {
        // mkdir creates only this last level, and its result is ignored; the path is returned
        // either way.
        File file = new File(context.getExternalFilesDir(SVKIT_CACHE), "videoCache");
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    /**
     * Current local time formatted by mDateTimeFormat, to the second.
     */
    public static final String getDateTimeString() {
        GregorianCalendar mCalendar = new GregorianCalendar();
        String mGregorianCalendar = mDateTimeFormat.format(mCalendar.getTime());
        return mGregorianCalendar;
    }

    /**
     * Returns the text after the last '/' and before the last '.'. "/a/b/clip.mp4" gives "clip";
     * "/a/clip" has no dot (end -1) and gives "clip"; in "/a.b/clip" the dot lies before the slash
     * and "clip" is returned whole; ".hidden" gives start 0 and end 0, so ".hidden" is kept.
     */
    public static String getFileNameWithoutSuffix(String file) {
        if (TextUtils.isEmpty(file)) {
            return "";
        }

        int start = file.lastIndexOf('/') + 1; // Don't include slash.
        int end = file.lastIndexOf('.'); // Including dot.

        // end is used only when the dot follows the last slash; otherwise the rest of the string
        // is taken.
        return start < end ? file.substring(start, end) : file.substring(start);
    }

    public static String getTransitionReoruceFile(Context context) {
        // Transition folder inside the resources path of generateFilterFile; nothing is created.
        return context.getExternalFilesDir(SVKIT_CACHE) + "/resources" + "/transition";
    }

    /**
     * Builds a timestamped .mp4 path under the fixed folder /sdcard/DCIM/SVKIT, outside
     * SVKIT_CACHE. Year, month and day are appended without padding; hour, minute and second use
     * two digits, and milliseconds are printed with %02d, giving two or three digits.
     */
    public static String getVideoOutputFileStr() {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(System.currentTimeMillis());
        StringBuilder builder = new StringBuilder();
        builder.append("SVKIT_VIDEO_");
        builder.append(calendar.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, hence the +1.
        builder.append(calendar.get(Calendar.MONTH) + 1);
        builder.append(calendar.get(Calendar.DAY_OF_MONTH));
        builder.append("_");
        builder.append(String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY)));
        builder.append(String.format("%02d", calendar.get(Calendar.MINUTE)));
        builder.append(String.format("%02d", calendar.get(Calendar.SECOND)));
        builder.append(String.format("%02d", calendar.get(Calendar.MILLISECOND)));

        StringBuilder path = new StringBuilder();
        path.append("/sdcard/DCIM/");
        path.append("SVKIT");
        path.append(File.separator);
        File dir = new File(path.toString());
        // mkdir creates only the SVKIT level; the video file itself is not created.
        if (!dir.exists()) {
            dir.mkdir();
        }
        path.append(builder);
        path.append(".mp4");
        return path.toString();
    }

}
