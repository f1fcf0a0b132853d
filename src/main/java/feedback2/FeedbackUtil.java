/*
 * Static helpers for an app's feedback and log collection, keyed by an app name. Most getters read
 * settings from the FeedbackManager instance for that name, while a per-app forced time range is
 * kept as one JSON map in Config. The version code and name are cached in static fields after
 * their first successful lookup. File helpers copy logs, zip them, trim a zip's file list to a
 * size budget, hash files and dump system properties, reporting zip failures to a
 * FeedbackMetricReporter. A client command string is parsed into a CommandInfo, and a push
 * message's details decide whether logs are collected.
 */
package feedback2;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallevex.mtp.api.ContextApi;
import com.dallevex.mtp.api.LogApi;
import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.feedback.protocol.rsp.CollectLogPushMsg;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.api.NSLaunchApi;
import com.dallevex.mtp.utils.Config;

import app.command.CommandInfo;
import app.command.TimeRange2;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.channels.FileChannel;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class FeedbackUtil {

    /**
     * Shared by parseJson; the forced time range helpers create their own Gson for each call
     * instead.
     */
    private static final Gson gson = new Gson();
    /**
     * Lower bound of the numeric ids that getGuidAsLong returns: every value it returns is at
     * least this large.
     */
    private static long idRange = 1599511627775L;
    /**
     * -1 means the version code has not been read yet; a failed lookup leaves it at -1, so the
     * next call tries again.
     */
    private static int cachedVersionCode = -1;
    /**
     * Empty means the version name has not been read yet; getVersionName retries while it stays
     * empty.
     */
    private static String cachedVersionName = "";
    private static String tag = "FeedbackManager";

    /**
     * This and the similar getters below each read one field of the init info held by the init
     * callback of the FeedbackManager instance for appName.
     */
    public static String getAppId(String appName) {
        return FeedbackManager.getInstance(appName).getInitCallback().getInitInfo().appId;
    }

    public static String getCrashDirectory(String appName) {
        return FeedbackManager.getInstance(appName).getInitCallback().getInitInfo().crashDirectory;
    }

    public static String getGuidOrDeviceId(String appName) {
        // The launch guid wins; the init callback's device id is used only when the guid is null
        // or empty.
        String id = NS.get(NSLaunchApi.class).getGuid();
        if (TextUtils.isEmpty(id)) {
            id = FeedbackManager.getInstance(appName).getInitCallback().getDeviceId();
        }
        return id;
    }

    public static String getDeviceType(String appName) {
        return FeedbackManager.getInstance(appName).getInitCallback().getInitInfo().deviceType;
    }

    /**
     * 找到匹配这个应用的时间段
     *
     * @param appName
     * @return
     */
    public static TimeRange2 getForceTimeRangeByFbId(String appName) {
        // The map from app name to TimeRange2 is stored as a single JSON string under
        // key_fb_force_time_map. Null is returned when nothing is stored, when the JSON cannot be
        // parsed, or when appName has no entry.
        String mapStr = Config.getInstance(MTPApi.CONTEXT.getApplicationContext()).getString("key_fb_force_time_map", "");
        if (TextUtils.isEmpty(mapStr)) {
            return null;
        }
        Map<String, TimeRange2> map = null;
        try {
            java.lang.reflect.Type type = new TypeToken<Map<String, TimeRange2>>() {
            }.getType();
            map = new Gson().fromJson(mapStr, type);
        } catch (Exception e) {
            MTPApi.LOGGER.warn(tag, "getForceTimeRangByFbId, parse mapStr fail, mapStr=" + mapStr);
        }
        if (map != null && map.containsKey(appName)) {
            return map.get(appName);
        }
        return null;
    }

    public static void setForceTimeRangeByFbId(String appName, long starTime, long endTime) {
        // This is a read-modify-write of the whole JSON map. The entry for appName is replaced and
        // other apps' entries are kept, but stored JSON that cannot be parsed is discarded and
        // replaced by a map holding only this entry.
        String mapStr = Config.getInstance(MTPApi.CONTEXT.getApplicationContext()).getString("key_fb_force_time_map", "");
        Map<String, TimeRange2> map = null;
        if (!TextUtils.isEmpty(mapStr)) {
            try {
                java.lang.reflect.Type type = new TypeToken<Map<String, TimeRange2>>() {
                }.getType();
                map = new Gson().fromJson(mapStr, type);
            } catch (Exception e) {
                MTPApi.LOGGER.warn(tag, "setForceTimeRangByFbId, parse mapStr fail, mapStr=" + mapStr);
            }
        }
        if (map == null) {
            map = new ArrayMap<>();
        }
        map.put(appName, new TimeRange2(starTime, endTime));
        Config.getInstance(MTPApi.CONTEXT.getApplicationContext()).setString("key_fb_force_time_map", new Gson().toJson(map));
    }


    public static String getLogDirectory(String appName) {
        return FeedbackManager.getInstance(appName).getInitCallback().getInitInfo().logDirectory;
    }

    public static String getLogNamePrefix(String appName) {
        return FeedbackManager.getInstance(appName).getInitCallback().getInitInfo().logNamePrefix;
    }

    public static String getLogNameSuffix(String appName) {
        return FeedbackManager.getInstance(appName).getInitCallback().getInitInfo().logNameSuffix;
    }

    public static String getUploadUrl(String appName) {
        String uploadUrl;
        // isInter picks which of the two hosts is used; getLogAppUrl makes the same choice for its
        // own pair of hosts.
        if (FeedbackManager.getInstance(appName).getInitCallback().isInter()) {
            uploadUrl = "https://ffilelogupload-an.intl-host.example";
        } else {
            uploadUrl = "https://ffilelogupload-an.main-host.example";
        }
        return uploadUrl;
    }

    public static String getLogAppUrl(String appName) {
        String logAppUrl;
        if (FeedbackManager.getInstance(appName).getInitCallback().isInter()) {
            logAppUrl = "https://ffilelogapp.intl-host.example";
        } else {
            logAppUrl = "https://ffilelogapp.main-host.example";
        }
        return logAppUrl;
    }

    public static String getUserId(String appName) {
        String userId;
        // A uid of 0 falls back to the number from getGuidAsLong. Any other uid, negative ones
        // included, is used as it is, so the result is always a decimal string.
        long uid = FeedbackManager.getInstance(appName).getInitCallback().getUid();
        if (uid == 0) {
            userId = "" + getGuidAsLong();
        } else {
            userId = "" + uid;
        }
        return userId;
    }

    private static long getGuidAsLong() {
        long guidAsLong = 0L;
        String id = NS.get(NSLaunchApi.class).getGuid();
        if (TextUtils.isEmpty(id)) {
            // With no guid, the value is idRange plus a random int, and a negative draw is lifted
            // once more by the loop below. Each call in this case can give a different id.
            guidAsLong = idRange + (new Random().nextInt() % idRange);
        } else {
            // The same guid always hashes to the same int, so this branch gives a stable id across
            // calls.
            guidAsLong = (long) id.hashCode();
        }
        // Lifted into the idRange band until it reaches it. A guid hash of 12345 becomes
        // 1599511627775 + 12345 = 1599511640120; a negative hash is lifted twice.
        while (guidAsLong < idRange) {
            guidAsLong += idRange;
        }
        return guidAsLong;
    }

    public static String getVersionCode() {
        if (cachedVersionCode != -1) {
            return cachedVersionCode + "";
        }
        int code = 1;
        ContextApi context = MTPApi.CONTEXT;
        String pkName = context.getApplication().getPackageName();
        try {
            PackageInfo packageInfo = context.getApplication().getPackageManager().getPackageInfo(pkName, 0);
            // The chained assignment fills the cache and the return value at once. On failure code
            // stays 1, so "1" is returned, and the cache stays -1.
            code = cachedVersionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code + "";
    }

    public static String getVersionName() {
        if (!TextUtils.isEmpty(cachedVersionName)) {
            return cachedVersionName;
        }
        try {
            ContextApi context = MTPApi.CONTEXT;
            String pkName = context.getApplication().getPackageName();
            PackageInfo packageInfo = context.getApplication().getPackageManager().getPackageInfo(pkName, 0);
            // If the lookup throws, the cache stays empty, so the empty string is returned and the
            // next call looks the package up again.
            cachedVersionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cachedVersionName;
    }

    public static boolean isDebug(String appName) {
        return FeedbackManager.getInstance(appName).getInitCallback().getInitInfo().isDebug;
    }

    public static String dumpBuildProp(Context context) {
        File outFile;
        // Setup failures return the empty string instead of a path: no app external files
        // directory, a directory that cannot be created, or an old dump that cannot be deleted.
        File dBuildDir = context.getExternalFilesDir("build");
        if (null == dBuildDir) {
            return "";
        }
        if (!dBuildDir.exists()) {
            boolean result = dBuildDir.mkdirs();
            if (!result) {
                return "";
            }
        }
        outFile = new File(dBuildDir + "/build.prop");
        if (outFile.exists()) {
            boolean result = outFile.delete();
            if (!result) {
                return "";
            }
        }

        InputStream is = null;
        FileOutputStream fos = null;
        try {
            // Runs getprop with stderr merged into stdout, so error text also lands in the dump.
            // The process is not waited on; copying stops when its output reaches end of stream.
            java.lang.Process process = new ProcessBuilder(new String[]{"/system/bin/getprop"})
                    .redirectErrorStream(true)
                    .start();
            is = process.getInputStream();
            fos = new FileOutputStream(outFile);
            byte[] buf = new byte[32 * 1024];
            int read = -1;
            while ((read = is.read(buf)) > 0) {
                fos.write(buf, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Once setup has passed, this path is returned even if starting or reading the command
        // failed, so the file may be missing, empty or partial.
        return outFile.getAbsolutePath();
    }

    public static <E, C extends List<E>> boolean addSafely(C cache, E e) {
        boolean result = false;
        try {
            // Any exception from add, for example from a fixed-size or unmodifiable list, is
            // printed and reported as false instead of being thrown.
            result = cache.add(e);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return result;
    }

    public static String toHexString(byte[] byteArray) throws UnsupportedEncodingException {
        final StringBuilder hexString = new StringBuilder();
        if (byteArray != null) {
            for (int i = 0; i < byteArray.length; i++) {
                // Adding 0x100 forces three hex digits and substring(1) keeps the last two. Byte
                // 0x0A gives 10+256=266, "10a", then "0a"; byte -1 gives 255+256=511, "1ff", then
                // "ff". A null array gives the empty string.
                hexString.append(Integer.toString((0xFF & byteArray[i]) + 0x100, 16).substring(1));
            }
        }
        return hexString.toString();
    }

    public static void closeQuietly(Closeable... closeable) {
        if (closeable == null) return;
        // Each argument is closed on its own, in order; nulls are skipped and an IOException from
        // one does not stop the rest.
        for (Closeable close : closeable) {
            if (close == null) continue;
            try {
                close.close();
            } catch (IOException e) {
            }
        }
    }

    public static String getFileMd5(File file) {
        MessageDigest messageDigest = null;
        DigestInputStream digestInputStream = null;
        FileInputStream fileInputStream = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            fileInputStream = new FileInputStream(file);
            digestInputStream = new DigestInputStream(fileInputStream, messageDigest);
            final byte[] buffer = new byte[256 * 1024];
            // The empty loop only pushes every byte through the digest stream in 256 KiB reads
            // until read returns -1.
            while (digestInputStream.read(buffer) > 0)
                ;
            messageDigest = digestInputStream.getMessageDigest();
            final byte[] resultByteArray = messageDigest.digest();
            // An MD5 digest is 16 bytes, so a successful call returns 32 lowercase hex characters.
            return toHexString(resultByteArray);
        } catch (IOException | NoSuchAlgorithmException e) {
            // an empty string is returned on failure
        } finally {
            try {
                if (digestInputStream != null) {
                    digestInputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Returns the zip, or null when it cannot be built. Each failure path writes a state and
     * reason to feedbackMetricReporter, so it must not be null: 3 when there is nothing to zip, 2
     * for an error.
     */
    public static File compressLogs(final Collection<File> logFiles, final String zipFilePath, final FeedbackMetricReporter feedbackMetricReporter) {
        LogApi log = MTPApi.LOGGER;
        // A null or empty collection, or a null path, falls through to the "file not exist" result
        // at the end.
        if (logFiles != null && logFiles.size() > 0) {
            if (zipFilePath != null) {
                final byte buffer[] = new byte[32 * 1024];
                FileOutputStream fileOutputStream = null;
                ZipOutputStream zipOutputStream = null;
                try {
                    log.verbose(tag, "zipPath = " + zipFilePath);
                    final File zipFile = new File(zipFilePath);
                    // An old zip at the same path is removed first; if it cannot be removed or the
                    // new file cannot be created, null is returned without setting any state.
                    if (zipFile.exists()) {
                        boolean result = zipFile.delete();
                        if (!result) {
                            log.error(tag, "can not delete a exists file : " + zipFilePath);
                            return null;
                        }
                    }
                    boolean result = zipFile.createNewFile();
                    if (!result) {
                        log.error(tag, "can not create a new zip file : " + zipFilePath);
                        return null;
                    }
                    fileOutputStream = new FileOutputStream(zipFilePath);
                    zipOutputStream = new ZipOutputStream(fileOutputStream);

                    // One timestamp prefix is shared by every temp copy made in this call, so
                    // app.log is copied to tmp<millis>_app.log in the same directory.
                    final String preName = "tmp" + System.currentTimeMillis();
                    log.info(tag, "preName: " + preName);

                    File preFile = null;
                    for (File file : logFiles) {
                        if (file != null && file.exists()) {

                            // Each log is copied to that sibling temp file and zipped from the
                            // copy, so the entry holds the log's content as of the copy. Files
                            // that are null or no longer exist are skipped silently.
                            String absolutePath = file.getAbsolutePath();
                            int index = absolutePath.lastIndexOf("/");
                            if (index != -1) {
                                String filePath = absolutePath.substring(0, index);
                                String fileName = absolutePath.substring(index + 1);
                                preFile = new File(filePath, preName + "_" + fileName);
                                copyFile(file, preFile);
                            }

                            FileInputStream fileInputStream = null;
                            try {
                                if (preFile == null) {
                                    fileInputStream = new FileInputStream(file);
                                } else {
                                    fileInputStream = new FileInputStream(preFile);
                                }
                                // Entries use the bare file name. Two logs with the same name from
                                // different directories collide: the second putNextEntry fails
                                // with a duplicate entry error and is handled as a failure of that
                                // one file.
                                zipOutputStream.putNextEntry(new ZipEntry(file.getName()));
                                int l = 0;
                                while ((l = fileInputStream.read(buffer)) > 0) {
                                    zipOutputStream.write(buffer, 0, l);
                                }
                            } catch (Exception e) {
                                // A failure on one file is recorded as sub-zip state 2 and the
                                // loop goes on, so the returned zip may lack that file.
                                log.error(tag, "compress logs file error msg=" + e.toString());
                                feedbackMetricReporter.setSubZipFileState(2);
                                feedbackMetricReporter.setReason(e.getMessage());
                            } finally {
                                FeedbackUtil.closeQuietly(fileInputStream);
                                // The temp copy is deleted whether or not zipping it succeeded.
                                deleteFile(preFile);
                            }
                        }
                    }
                    // putNextEntry closes the previous entry itself, so only the last entry needs
                    // closing here before close writes out the archive.
                    zipOutputStream.closeEntry();
                    zipOutputStream.close();
                    return zipFile;
                } catch (Exception e) {
                    log.error(tag, "compress logs file error = " + e.getMessage());
                    feedbackMetricReporter.setZipFileState(2);
                    feedbackMetricReporter.setReason(e.getMessage());
                    return null;
                } finally {
                    FeedbackUtil.closeQuietly(zipOutputStream, fileOutputStream);
                }
            }
        }
        log.info(tag, "file not exist");
        feedbackMetricReporter.setZipFileState(3);
        feedbackMetricReporter.setReason("file not exist");
        return null;
    }

    /**
     * Errors are only logged, so the target may end up missing; a partial copy is deleted.
     */
    public static void copyFile(File fromFile, File toFile) {
        // The target is opened with FileOutputStream, so an existing file there is overwritten.
        FileInputStream ins = null;
        FileOutputStream out = null;
        try {
            ins = new FileInputStream(fromFile);
            out = new FileOutputStream(toFile);
            FileChannel inChannel = ins.getChannel();
            FileChannel outChannel = out.getChannel();
            long inSize = inChannel.size();
            long pos = 0;
            while (pos < inSize) {
                // transferTo may move fewer bytes than asked, so the loop advances pos by each
                // count; a count of 0 ends the loop so it cannot spin forever.
                long n = inChannel.transferTo(pos, inSize - pos, outChannel);
                if (n <= 0) {
                    break;
                }
                pos += n;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            MTPApi.LOGGER.error(tag, " copy error " + e);
        } catch (IOException e) {
            e.printStackTrace();
            MTPApi.LOGGER.error(tag, " copy error " + e);
            deleteFile(toFile);
        } finally {
            closeQuietly(ins);
            closeQuietly(out);
        }
    }

    public static <T> T parseJson(String jsonString, java.lang.reflect.Type type) {
        T object = null;
        try {
            // Parse failures are logged with the input and give null. The result is cast to T
            // unchecked, so a wrong type shows up only where it is used.
            object = gson.fromJson(jsonString, type);
        } catch (Exception e) {
            MTPApi.LOGGER.info(tag, "parseFail:" + jsonString);
        }
        return object;
    }

    /**
     * "12" gives 12; null, "", or "abc" give defaultValue widened to long.
     */
    public static long parseLongOrDefault(String value, int defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        long result = defaultValue;
        try {
            result = Long.valueOf(value);
        } catch (Exception e) {
        }
        return result;
    }

    @TargetApi(19)
    public static List<File> cutZipFiles(File zipFile, long maxSize, List<File> fileExcepts) {
        // Returns the files from fileExcepts whose entries fit within maxSize, in the zip's entry
        // order. Matching is by file name only, and when names repeat the first file in
        // fileExcepts wins. Null fileExcepts gives an empty list.
        ArrayMap<String, File> fileArrayMap;
        ArrayList<File> results = new ArrayList<>();
        if (fileExcepts == null) {
            return results;
        }
        fileArrayMap = new ArrayMap<>(fileExcepts.size());
        for (File except : fileExcepts) {
            String name = except.getName();
            if (!fileArrayMap.containsKey(name)) {
                fileArrayMap.put(name, except);
            }
        }
        final long zipMaxSize = maxSize;
        //保证误差
        final long maxOffsetSize = Math.max(200 * 1024, (long) (zipMaxSize * 0.01));

        try (ZipFile zip = new ZipFile(zipFile)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            long totalSize = 0;
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                totalSize += entry.getCompressedSize();
                // Sizes add up as compressed sizes. The entry that first takes the total to the
                // limit is left out, and every entry after it is left out too, even a smaller one.
                if (totalSize >= zipMaxSize - maxOffsetSize) {
                    break;
                }
                File file = fileArrayMap.get(name);
                if (file != null) {
                    FeedbackUtil.addSafely(results, file);
                }
            }
        } catch (Exception e) {
            // Any error, such as a file that is not a readable zip, still returns the files
            // collected up to that point.
            MTPApi.LOGGER.error("cutZipUnchecked exception");
        }
        return results;
    }

    public static void deleteFile(File file) {
        // Null or missing files are ignored; whether the delete worked is only logged, never
        // returned.
        if (file != null) {
            if (file.exists()) {
                boolean isDelete = file.delete();
                String filePath = file.getAbsolutePath();
                if (isDelete) {
                    MTPApi.LOGGER.debug(tag, "delete file success: " + filePath);
                } else {
                    MTPApi.LOGGER.debug(tag, "delete file error" + filePath);
                }
            }
        }
    }

    public static CommandInfo parseClientCommand(String cmd) {
        // Null, empty and blank commands give null. A command is made of segments split on "|",
        // each of tokens split on single spaces, with empty tokens skipped.
        if (!TextUtils.isEmpty(cmd) && !cmd.trim().isEmpty()) {
            CommandInfo commandInfo = new CommandInfo();
            String[] segments = cmd.trim().split("\\|");
            for (String segment : segments) {
                String[] result = segment.trim().split(" ");
                String module = "";
                String param = "";
                for (String it : result) {
                    if (!TextUtils.isEmpty(it.trim())) {
                        // The first token of every segment must be "feedback", in any case;
                        // anything else rejects the whole command with null, so "feedback -suffix
                        // log | x" fails.
                        if (module.isEmpty()) {
                            String socialKey = "feedback";
                            if (socialKey.equalsIgnoreCase(it.trim())) {
                                module = socialKey;
                                param = "";
                                continue;
                            } else {
                                MTPApi.LOGGER.error("runClientCommand----" + cmd + "--- error: unknown command");
                                return null;
                            }
                        }
                        // After the module, the next token must be a parameter starting with "-",
                        // otherwise the whole command is rejected with null. This also covers a
                        // second "feedback" token in the same segment.
                        if ("feedback".equals(module) && TextUtils.isEmpty(param)) {
                            if (!it.trim().startsWith("-")) {
                                MTPApi.LOGGER.error("runClientCommand----" + cmd + "--- error: unknown param");
                                return null;
                            }
                            param = it.trim();
                            continue;
                        }

                        // The token after a known parameter is its value. "feedback -suffix
                        // log,txt -begintime 100" sets extra suffixes [log, txt] and begin time
                        // 100. Later segments overwrite the same fields, and a time that is not a
                        // number leaves its field unset.
                        if ("-suffix".equals(param)) {
                            List<String> suffixList = Arrays.asList(it.trim().split(","));
                            commandInfo.setExtraSuffix(suffixList);
                        } else if ("-prefix".equals(param)) {
                            List<String> suffixList = Arrays.asList(it.trim().split(","));
                            commandInfo.setExtraPrefix(suffixList);
                        } else if ("-begintime".equals(param)) {
                            String value = it.trim();
                            try {
                                long beginTime = Long.parseLong(value);
                                commandInfo.setBeginTime(beginTime);
                            } catch (NumberFormatException e) {
                            }
                        } else if ("-endtime".equals(param)) {
                            String value = it.trim();
                            try {
                                long endTime = Long.parseLong(value);
                                commandInfo.setEndTime(endTime);
                            } catch (NumberFormatException e) {
                            }
                        } else {
                            // An unknown parameter is never cleared. In "feedback -foo x -suffix
                            // log", every token after -foo is skipped, so no suffix is set.
                            continue;
                        }
                        // Clearing the parameter makes the next token be read as a new parameter
                        // name.
                        param = "";
                    }
                }
            }
            MTPApi.LOGGER.info(tag, "runClientCommand result ---- " + commandInfo);
            return commandInfo;
        }
        return null;
    }

    public static boolean shouldCollectLog(CollectLogPushMsg.Detail detail) {
        if (detail == null) {
            return false;
        }
        // All three checks must pass and each failing one sets valid to false. A deadline already
        // in the past, a non-Android device, or a non-empty app version that differs from the
        // current version name, ignoring case, each reject the message.
        boolean valid = true;
        //收集日志的截止时间不能小于当前时间
        if (System.currentTimeMillis() > detail.getLogDeadlineTime()) {
            valid = false;
        }
        //设备类型不是安卓设备时，不收集日志
        if (!detail.isAndroidDevice()) {
            valid = false;
        }
        //版本号为空时，视为不限制版本
        //版本号不为空时，与当前app版本一致才收集日志
        if (!TextUtils.isEmpty(detail.getAppVersion())
                && !getVersionName().equalsIgnoreCase(detail.getAppVersion())) {
            valid = false;
        }
        return valid;
    }
}
