/*
 * Utilities for the feedback feature, all static and working per vendor key through
 * FeedbackManager's init callback for ids, directories, flags and server hosts. Log files are
 * packed with zipFiles, and cutZipUnchecked then picks which source files fit under a size cap by
 * reading the compressed sizes in the resulting archive. The app's version code and name are
 * cached in static fields after the first successful lookup; isNeedUploadLog compares the version
 * name against a push message. Stream cleanup goes through close and deleteFile, which swallow or
 * log errors rather than throwing.
 */
package com.dallevex.mtp.feedback.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.feedback.protocol.rsp.CollectLogPushMsg;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.api.NSLaunchApi;
import feedback2.FeedbackManager;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class FeedbackUtils {
    /**
     * One shared Gson instance serves every fromJson call.
     */
    private static final Gson sGson = new Gson();
    /**
     * -1 marks "not loaded yet"; a failed lookup leaves it at -1, so the next call queries the
     * package manager again.
     */
    private static int sVersionCode = -1;
    private static String sVersionName = "";

    private static String TAG = "FeedbackManager";

    /**
     * Lower bound of generated anonymous uids; anonyUidFromGuid always returns a value in the
     * range from this up to twice this.
     */
    private static long sMaxUid = 1599511627775L;

    /**
     * Returns null instead of throwing when the JSON cannot be parsed, so callers must null-check;
     * the raw input is logged.
     */
    public static <T> T fromJson(String json, Type type) {
        T result = null;
        try {
            result = sGson.fromJson(json, type);
        } catch (Exception e) {
            MTPApi.LOGGER.info(TAG, "parseFail:" + json);
        }

        return result;
    }


    public static String getVersionCode() {
        if (sVersionCode != -1) {
            return "" + sVersionCode;
        }

        // On failure the method returns "1" without caching it, so a later call retries the
        // lookup.
        String pkName = MTPApi.CONTEXT.getApplication().getPackageName();

        int versionCode = 1;

        try {
            versionCode = MTPApi.CONTEXT.getApplication().getPackageManager().getPackageInfo(pkName, 0).versionCode;
            sVersionCode = versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode + "";
    }

    public static String getVersionName() {
        if (!TextUtils.isEmpty(sVersionName)) {
            return sVersionName;
        }

        try {
            String pkName = MTPApi.CONTEXT.getApplication().getPackageName();
            // Cached only when non-empty, because the guard above treats an empty or null name as
            // not loaded.
            sVersionName = MTPApi.CONTEXT.getApplication().getPackageManager().getPackageInfo(pkName, 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sVersionName;
    }

    /**
     * 如果用户没有传UID进来，则取guid的hashcode作为uid
     */
    private static long anonyUidFromGuid() {
        // A guid gives a stable uid across runs; without one, a random value is used, so the uid
        // changes on each call.
        NSLaunchApi nsLaunchApi = NS.get(NSLaunchApi.class);
        String guid = nsLaunchApi.getGuid();
        long anonyUid;
        if (TextUtils.isEmpty(guid)) {
            // nextInt() is far smaller in magnitude than sMaxUid, so the modulo leaves it
            // unchanged and the sum falls roughly between sMaxUid minus 2^31 and sMaxUid plus
            // 2^31.
            anonyUid = sMaxUid + new Random().nextInt() % sMaxUid;
        } else {
            anonyUid = guid.hashCode();
        }

        //如果uid小于sMaxUid，补充
        while (anonyUid < sMaxUid) {
            anonyUid += sMaxUid;
        }

        return anonyUid;
    }

    public static String getUid(String vendor) {
        // A uid of 0 from the init callback means none was supplied, so an anonymous one is
        // derived instead.
        long uid = FeedbackManager.getInstance(vendor).getInitCallback().getUid();
        return uid == 0 ? anonyUidFromGuid() + "" : uid + "";
    }

    public static String getDeviceId(String vendor) {
        NSLaunchApi nsLaunchApi = NS.get(NSLaunchApi.class);
        String guid = nsLaunchApi.getGuid();
        // The guid wins whenever it is non-empty; the callback's device id is only the fallback.
        return TextUtils.isEmpty(guid) ? FeedbackManager.getInstance(vendor).getInitCallback().getDeviceId() : guid;
    }

    public static String getAppId(String vendor) {
        // Each getter below reads the vendor's init info afresh on every call; nothing is cached
        // here.
        return FeedbackManager.getInstance(vendor).getInitCallback().getInitInfo().appId;
    }

    public static String getCrashDirectory(String vendor) {
        return FeedbackManager.getInstance(vendor).getInitCallback().getInitInfo().crashDirectory;
    }

    public static String getLogDirectory(String vendor) {
        return FeedbackManager.getInstance(vendor).getInitCallback().getInitInfo().logDirectory;
    }

    public static String getLogNamePrefix(String vendor) {
        return FeedbackManager.getInstance(vendor).getInitCallback().getInitInfo().logNamePrefix;
    }

    public static String getLogNameSuffix(String vendor) {
        return FeedbackManager.getInstance(vendor).getInitCallback().getInitInfo().logNameSuffix;
    }

    public static String getDeviceType(String vendor) {
        return FeedbackManager.getInstance(vendor).getInitCallback().getInitInfo().deviceType;
    }

    public static boolean isDebug(String vendor) {
        return FeedbackManager.getInstance(vendor).getInitCallback().getInitInfo().isDebug;
    }

    public static File zipFiles(Collection<File> srcFiles, String zipFileName, ZipFileState state) {

        // State 3 marks "nothing to zip"; state 2 below marks a failure during zipping.
        if ((srcFiles == null) || (srcFiles.size() <= 0) || zipFileName == null) {
            MTPApi.LOGGER.info(TAG, "file not exist");
            state.setZipState(3);
            state.setReason("file not exist");
            return null;
        }
        byte[] buffer = new byte[32 * 1024];
        FileOutputStream fileOutputStream = null;
        ZipOutputStream zipOutputStream = null;
        FileInputStream ins = null;

        File file = null;

        try {

            MTPApi.LOGGER.verbose(TAG, "zipPath = " + zipFileName);

            file = new File(zipFileName);
            if (file.exists()) {
                // An old archive at the same path is removed first so entries never mix with a
                // previous run; if it cannot be removed, or the new file cannot be created, the
                // method returns null.
                if (!file.delete()) {
                    MTPApi.LOGGER.error(TAG, "can not delete a exists file : " + zipFileName);
                    return null;
                }
            }

            if (!file.createNewFile()) {
                MTPApi.LOGGER.error(TAG, "can not create a new zip file : " + zipFileName);
                return null;
            }

            fileOutputStream = new FileOutputStream(zipFileName);
            zipOutputStream = new ZipOutputStream(fileOutputStream);
            // One timestamp prefix is shared by all temporary copies made in this call.
            String preName = "tmp" + System.currentTimeMillis();

            MTPApi.LOGGER.info(TAG, "preName: " + preName);

            File dst = null;
            for (File file_sd : srcFiles) {

                if (file_sd == null || !file_sd.exists()) {

                    continue;
                }

                MTPApi.LOGGER.info(TAG, "file path = " + file_sd.getAbsolutePath());
                int idxTmp = file_sd.getAbsolutePath().lastIndexOf("/");

                if (idxTmp != -1) {

                    // The copy sits beside the source as "<prefix>_<name>", and the bytes zipped
                    // are read from that copy rather than from the source.
                    dst = new File(file_sd.getAbsolutePath().substring(0, idxTmp), preName + "_" + file_sd.getAbsolutePath().substring(idxTmp + 1));

                    MTPApi.LOGGER.info(TAG, "dst path = " + dst.getAbsolutePath());

                    copy(file_sd, dst);
                }

                try {
                    if (dst != null) {
                        ins = new FileInputStream(dst);
                        MTPApi.LOGGER.info(TAG, "dst file path: " + dst.getAbsolutePath());
                    } else {
                        MTPApi.LOGGER.error(TAG, " dst == null");
                        ins = new FileInputStream(file_sd);
                    }

                    // The entry keeps the source's plain name, not the prefixed copy name;
                    // cutZipUnchecked matches files back by this name.
                    zipOutputStream.putNextEntry(new ZipEntry(file_sd.getName()));
                    int byteNum;
                    while ((byteNum = ins.read(buffer)) > 0) {
                        zipOutputStream.write(buffer, 0, byteNum);
                    }

                } catch (Exception err) {
                    MTPApi.LOGGER.error(TAG, "compress logs file error msg=" + err.toString());
                    // A failure on one file is recorded as sub-state 2 and the loop carries on
                    // with the remaining files.
                    state.setSubZipState(2);
                    state.setReason(err.getMessage());
                } finally {

                    close(ins);
                    // The temporary copy is removed whether or not zipping it succeeded.
                    deleteFile(dst);
                }
            }

            zipOutputStream.closeEntry();
            zipOutputStream.close();
        } catch (Exception err) {
            MTPApi.LOGGER.error(TAG, "compress logs file error = " + err.getMessage());
            // Any error outside the per-file block discards the result by returning null.
            state.setZipState(2);
            state.setReason(err.getMessage());
            file = null;
        } finally {
            close(zipOutputStream, fileOutputStream);
        }

        return file;
    }

    public static void copy(File src, File dst) {
        FileInputStream inStream = null;
        FileOutputStream outStream = null;
        try {
            inStream = new FileInputStream(src);
            outStream = new FileOutputStream(dst);
            FileChannel inChannel = inStream.getChannel();
            FileChannel outChannel = outStream.getChannel();
            long size = inChannel.size();
            long pos = 0;
            // transferTo may move fewer bytes than asked, so it repeats from the new position; a
            // zero or negative result stops the loop instead of spinning.
            while (pos < size) {
                long n = inChannel.transferTo(pos, size - pos, outChannel);
                if (n <= 0) {
                    break;
                }
                pos += n;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            MTPApi.LOGGER.error(TAG, " copy error " + e);
        } catch (IOException e) {
            e.printStackTrace();
            MTPApi.LOGGER.error(TAG, " copy error " + e);
            deleteFile(dst);
        } finally {
            close(inStream, outStream);
        }

    }


    /**
     * Null and missing files are ignored; a failed delete is only logged, never thrown.
     */
    public static void deleteFile(File file) {

        if (file == null) {
            return;
        }

        if (file.exists()) {
            boolean res = file.delete();
            String path = file.getAbsolutePath();
            MTPApi.LOGGER.info(TAG, "delete file path: " + path);
            if (res) {
                MTPApi.LOGGER.info(TAG, "delete file success: " + path);
            } else {
                MTPApi.LOGGER.error(TAG, "delete file error" + path);
            }
        }

    }

    public static List<File> cutZipUnchecked(File zip, long zipSize, List<File> files) {
        ArrayList<File> reserveFiles = new ArrayList<>();
        if (files == null) {
            return reserveFiles;
        }

        // Maps entry names back to files; when two files share a name, the first in the list is
        // the one used.
        ArrayMap<String, File> srcFiles = new ArrayMap<>(files.size());
        for (File file : files) {
            String fname = file.getName();
            if (!srcFiles.containsKey(fname)) {
                srcFiles.put(fname, file);
            }
        }

        // 预留zip文件的1%与200KB中较大者的空间
        long reserve = Math.max(200 * 1024, (long) (zipSize * 0.01));
        try (ZipFile zipFile = new ZipFile(zip)) {
            long totalSize = 0;

            // Entries are walked in archive order, so earlier files win the space budget.
            for (Enumeration<? extends ZipEntry> e = zipFile.entries(); e.hasMoreElements(); ) {
                ZipEntry ze = e.nextElement();
                String zname = ze.getName();
                long compressedSize = ze.getCompressedSize();
                totalSize += compressedSize;
                // The entry that crosses the limit is itself excluded, as is everything after it.
                if (totalSize >= zipSize - reserve) {
                    // Over size, stop here
                    break;
                }

                File reserveFile = srcFiles.get(zname);
                if (reserveFile != null) {
                    add(reserveFiles, reserveFile);
                }
            }
        } catch (Exception e) {
            // On error the files collected so far are still returned, possibly an empty list.
            MTPApi.LOGGER.error("cutZipUnchecked exception");
        }
        return reserveFiles;
    }

    /**
     * Closes in the order given, skipping nulls and ignoring IOException so one failure does not
     * stop the rest.
     */
    public static void close(Closeable... arg) {
        if (arg == null) {
            return;
        }

        for (Closeable closeable : arg) {
            try {
                if (closeable != null) {
                    closeable.close();
                }
            } catch (IOException e) {
            }
        }
    }

    public static String bytesToHexString(byte[] bytes) throws UnsupportedEncodingException {
        StringBuilder buf = new StringBuilder();
        if (bytes != null) {
            for (int i = 0; i < bytes.length; i++) {
                // Adding 0x100 forces three hex digits and substring(1) drops the leading '1',
                // keeping two lowercase digits with leading zeros; e.g. byte 0x0a gives 266,
                // "10a", then "0a", and byte -1 gives 511, "1ff", then "ff".
                buf.append(Integer.toString((bytes[i] & 0xff) + 0x100, 16).substring(1));
            }
        }
        return buf.toString();
    }

    public static String encryptFileMD5(File file) {

        MessageDigest digest = null;
        DigestInputStream digestInputStream = null;
        String stringResult = "";
        FileInputStream inputStream = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            inputStream = new FileInputStream(file);
            // Each byte read through this stream updates the digest, so simply draining the file
            // is enough to hash it.
            digestInputStream = new DigestInputStream(inputStream, digest);

            byte[] buffer = new byte[256 * 1024];
            while (digestInputStream.read(buffer) > 0) ;

            digest = digestInputStream.getMessageDigest();

            byte[] result = digest.digest();
            // Returns a 32-character lowercase hex string, or an empty string if the file cannot
            // be read or MD5 is unavailable.
            stringResult = bytesToHexString(result);

        } catch (IOException e) {
        } catch (NoSuchAlgorithmException e) {
        } finally {
            if (digestInputStream != null) {
                try {
                    digestInputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return stringResult;
    }

    /**
     * Empty input and unparsable text such as "12a" both yield defaultVal.
     */
    public static long safelyParseLong(String value, int defaultVal) {
        if (TextUtils.isEmpty(value)) {
            return defaultVal;
        }

        long result = defaultVal;
        try {
            result = Long.valueOf(value);
        } catch (Exception e) {
        }

        return result;
    }

    public static boolean isNeedUploadLog(CollectLogPushMsg.Detail detail) {
        if (detail == null) {
            return false;
        }

        boolean needUpload = false;

        // The deadline is compared against the current epoch time in milliseconds.
        boolean isNotTimeOut = System.currentTimeMillis() <= (detail.getLogDeadlineTime());
        boolean isNeedCollectAndroidLog = detail.isAndroidDevice();

        boolean isVersionNameMatched = true;
        // An empty version in the message matches any app version; otherwise the match ignores
        // case.
        if (!TextUtils.isEmpty(detail.getAppVersion())) {
            isVersionNameMatched = getVersionName().equalsIgnoreCase(detail.getAppVersion());
        }

        // All three conditions must hold for an upload.
        if (isNotTimeOut && isNeedCollectAndroidLog && isVersionNameMatched) {
            needUpload = true;
        }

        return needUpload;
    }

    public static String getServerGMUrl(String vendor) {
        // isInter selects the international host; both getters choose per vendor on every call.
        String url = FeedbackManager.getInstance(vendor).getInitCallback().isInter() ? "https://ffilelogapp.intl.example" : "https://ffilelogapp.example";
        return url;
    }

    public static String getServerAnalyzeUrl(String vendor) {
        String urlAnalyze = FeedbackManager.getInstance(vendor).getInitCallback().isInter() ? "https://ffilelogupload-an.intl.example" : "https://ffilelogupload-an.example";
        return urlAnalyze;
    }

    public static String writeBuildPropFile(Context context) {
        File buildDir = context.getExternalFilesDir("build");
        if (buildDir == null) {
            return "";
        }
        // Returns an empty string when external storage is unavailable or the directory or an old
        // file cannot be handled.
        if (!buildDir.exists() && !buildDir.mkdirs()) {
            return "";
        }

        File buildProp = new File(buildDir + "/build.prop");
        if (buildProp.exists()) {
            if (!buildProp.delete()) {
                return "";
            }
        }
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            ProcessBuilder processBuilder = new ProcessBuilder("/system/bin/getprop");
            // stderr is merged into stdout so both land in the same file.
            processBuilder.redirectErrorStream(true);
            inputStream = processBuilder.start().getInputStream();
            outputStream = new FileOutputStream(buildProp);
            byte[] buffer = new byte[32 * 1024];
            int byteNum;
            while ((byteNum = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, byteNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        // The path is returned even when running or copying failed, so the file may be missing or
        // incomplete.
        return buildProp.getAbsolutePath();
    }

    public static <E, C extends List<E>> boolean add(C list, E item) {
        try {
            // Returns false rather than throwing when the list rejects the item.
            return list.add(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
