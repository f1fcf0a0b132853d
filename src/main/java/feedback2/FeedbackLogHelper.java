/*
 * Builds the zip of logs for a feedback report and keeps it under a size limit. makeFeedbackZip
 * reuses an archive already named after the feedback id. Otherwise it deletes the other zips in
 * the feature's log directory and takes its files either from a registered file-list callback or
 * by gathering a build dump, log, crash, hysdk, screenshot and custom files. The gathered list is
 * deduplicated by path, stripped of unreadable files, limited to a time window, sorted newest
 * first and compressed. When the result exceeds maxZipSize, cutZipFiles picks the files whose
 * compressed entries fit, and the archive is rebuilt at the same path.
 */
package feedback2;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import app.command.CommandInfo;
import app.log2.Logger2;

import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.feedback.api.IFeedbackFileListCallback;
import com.dallevex.mtp.feedback.api.IGetLog;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FeedbackLogHelper {
    private static final String TAG = "LogHelper";

    /**
     * Application context read once at class load; listHysdkFiles uses it to find the external
     * files directory.
     */
    private static Context context = MTPApi.CONTEXT.getApplicationContext();

    /**
     * 将文件列表压缩到一个最大体积
     *
     * @param zip
     * @param maxZipSize  最大体积
     * @param allNeedLogs 原始需要压缩的文件列表
     * @return 再次压缩的文件列表
     */
    private static List<File> cutZipFiles(File zip, long maxZipSize, List<File> allNeedLogs) {
        // Reads the compressed size of each entry of the oversized zip, in the order the zip lists
        // them. It keeps the source files whose running total stays below maxZipSize minus a
        // margin, giving the list to compress again. A null input gives an empty list.
        List<File> estimateFiles = new ArrayList<>();
        if (allNeedLogs == null) {
            return estimateFiles;
        }
        MTPApi.LOGGER.info(TAG, "before cutZipUnchecked allNeedLogs = " + describeFiles(allNeedLogs));
        // Zip entries are matched by file name only, so when two files share a name the first one
        // in allNeedLogs wins and the other is never returned.
        ArrayMap<String, File> allLogMap = new ArrayMap<>(allNeedLogs.size());
        for (File tmpFile : allNeedLogs) {
            String key = tmpFile.getName();
            if (!allLogMap.containsKey(key)) {
                allLogMap.put(key, tmpFile);
            }
        }
        // The margin is the larger of 200 KiB and 1% of the limit. Example: a 10 MiB limit
        // (10485760) gives 1% = 104857, so the margin is 204800 and entries are kept while the
        // total is below 10280960; a 50 MiB limit gives a margin of 524288.
        long bestSize = Math.max(200L * 1024L, ((long) (maxZipSize * 0.01)));   //留出余量，避免超过maxZipSize
        try (ZipFile origin = new ZipFile(zip)) {
            long accumulateSize = 0;
            Enumeration<? extends ZipEntry> entries = origin.entries();
            while (entries.hasMoreElements()) {
                ZipEntry zipEntry = entries.nextElement();
                String zipEntryName = zipEntry.getName();
                accumulateSize += zipEntry.getCompressedSize();      //累计压缩后的大小
                // The entry that reaches the threshold is dropped and the loop stops, so smaller
                // entries after it are not considered. Entries whose name matches no file still
                // add to the total.
                if (accumulateSize >= (maxZipSize - bestSize)) {
                    break;
                } else {
                    File f = allLogMap.get(zipEntryName);
                    if (f != null) {
                        estimateFiles.add(f);
                    }
                }
            }
        } catch (Exception e) {
            // 出错时返回已收集到的文件
        }
        return estimateFiles;
    }

    //删除日志目录下的旧zip包
    private static boolean deleteOldZips(String feature) {
        // Deletes each .zip in the feature's log directory. Returns false when the directory path
        // is empty, or at the first file that fails to delete, leaving the rest in place. Returns
        // true when the directory is absent or has nothing to delete.
        String logDir = getLogDir(feature);
        if (TextUtils.isEmpty(logDir)) {
            MTPApi.LOGGER.error(TAG, "dir is empty");
            return false;
        }
        File featureDir = new File(logDir);
        if (featureDir.isDirectory()) {
            File[] needDeleteZip = featureDir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    return name.endsWith(".zip");
                }
            });
            if (needDeleteZip != null) {
                for (File zip : needDeleteZip) {
                    String zipName = zip.getName();
                    MTPApi.LOGGER.error(TAG, "need deleteZip file name: " + zipName);
                    if (!zip.delete()) {
                        MTPApi.LOGGER.error(TAG, "deleteZip error");
                        return false;
                    } else {
                        MTPApi.LOGGER.error(TAG, "deleteZip success, file name: " + zipName);
                    }
                }
            } else {
                MTPApi.LOGGER.error(TAG, "no need delete zip path ");
            }
        }
        return true;
    }

    /**
     * Lists the crash directory's entries without filtering by name or type; null when the
     * directory is missing or cannot be listed.
     */
    private static List<File> listLogDirFiles(String feature) {
        File crashDir = new File(FeedbackUtil.getCrashDirectory(feature));
        if (!crashDir.exists()) {
            return null;
        }
        File[] crashDirFiles = crashDir.listFiles();
        if (crashDirFiles == null) {
            return null;
        }
        return Arrays.asList(crashDirFiles);
    }

    private static List<File> listCustomFiles(String feature) {
        // Turns the paths reported by the feature's IGetLog into File objects; null means no
        // getter or no list. Nothing is checked here, so makeFeedbackZip filters these after
        // merging.
        IGetLog logGetter = FeedbackManager.getInstance(feature).getLogGetter();
        if (logGetter == null) {
            return null;
        }
        List<String> customFiles = logGetter.getCustomFiles();
        if (customFiles == null) {
            return null;
        }
        List<File> files = new ArrayList<>();
        for (String path : customFiles) {
            files.add(new File(path));
        }
        return files;
    }

    private static String getLogDir(String feature) {
        return FeedbackUtil.getLogDirectory(feature);
    }

    private static String describeFiles(List<File> allNeedLogs) {
        StringBuilder sb = new StringBuilder();
        sb.append("[\n");
        if (allNeedLogs == null) {
            sb.append("NULL!").append("\n");
        } else {
            for (File f : allNeedLogs) {
                if (f.exists()) {
                    sb.append(f.getName()).append("    ").append(f.lastModified()).append("\n");
                } else {
                    sb.append(f.getName()).append("    ").append("NOT EXISTS").append("\n");
                }
            }
        }
        sb.append("]\n");
        return sb.toString();
    }

    private static List<File> listHysdkFiles() {
        // getExternalFilesDir can return null when shared storage is unavailable, and then no
        // hysdk files are added.
        File logDir = context.getExternalFilesDir("log");
        if (logDir == null) {
            return null;
        }
        File hysdkDir = new File(logDir.getAbsolutePath() + "/hysdk");
        if (!hysdkDir.exists()) {
            return null;
        }
        File[] hysdkDirFiles = hysdkDir.listFiles();
        if (hysdkDirFiles == null) {
            return null;
        }
        return Arrays.asList(hysdkDirFiles);
    }

    private static String getExistingZipPath(String feature, String feedBackId) {
        // Gives <logDir>/<id>_logsZip.zip when that file exists, or an empty string when the id is
        // empty or the file is absent; makeFeedbackZip treats a non-empty result as a finished
        // archive.
        if (TextUtils.isEmpty(feedBackId)) {
            return "";
        }

        String zipPath = FeedbackUtil.getLogDirectory(feature) + File.separator + feedBackId + "_logsZip.zip";
        if (!new File(zipPath).exists()) {
            return "";
        }

        return zipPath;
    }

    /**
     * 生成日志文件
     *
     * @param feature
     * @param feedBackId
     * @param beginTime
     * @param endTime
     * @param maxZipSize
     * @param isNeedLogFile
     * @param screenshotPath
     * @return
     */
    public static File makeFeedbackZip(String feature, String feedBackId, long beginTime, long endTime, long maxZipSize,
                                       boolean isNeedLogFile, String screenshotPath, CommandInfo info,
                                       FeedbackMetricReporter reporter) {
        // Returns the archive, or null when compression yields nothing or an exception is thrown.
        // In the exception case the reporter gets zip state 2 and the exception message as its
        // reason.
        try {
            //磁盘中已有对应的zip包时直接返回
            String oldZipPath = getExistingZipPath(feature, feedBackId);
            if (!TextUtils.isEmpty(oldZipPath)) {
                return new File(oldZipPath);
            }

            // Runs after the reuse check, so an archive for the current id is returned untouched,
            // while archives for other ids, and the one without an id, are removed before a new
            // one is written.
            deleteOldZips(feature);

            // 用命令信息中设置的时间覆盖时间范围
            if (info != null) {
                // Only positive times from the command override the arguments, so a command
                // carrying 0 keeps the caller's window.
                if (info.getBeginTime() > 0) {
                    beginTime = info.getBeginTime();
                }
                if (info.getEndTime() > 0) {
                    endTime = info.getEndTime();
                }
            }
            //需要上传的文件列表
            List<File> filterLog;
            IFeedbackFileListCallback listCallback = FeedbackManager.getInstance(feature).getFileListCallback();
            // With a file-list callback registered, its list alone is compressed: the build dump,
            // log, crash, hysdk, screenshot and custom files are skipped and no dedup, readability
            // or time filter is applied.
            if (listCallback != null) {
                //按时间获取文件
                MTPApi.LOGGER.info(TAG, "kiwi feedback file");
                filterLog = FeedbackManager.getInstance(feature).getFileListCallback().getFileList(beginTime, endTime);
                // Without a feedback id the archive is named just logsZip.zip, which
                // getExistingZipPath and isFeedbackZipExists never look for.
                String zipName = feedBackId + "_";
                if (TextUtils.isEmpty(feedBackId)){
                    zipName = "";
                }
                File zipFile = FeedbackUtil.compressLogs(filterLog, getLogDir(feature) + File.separator + zipName + "logsZip.zip", reporter);
                // An oversized archive is trimmed with FeedbackUtil.cutZipFiles and rebuilt at the
                // same path; whatever the second compressLogs returns, null included, is passed
                // back.
                if (null != zipFile && zipFile.length() > maxZipSize) {
                    MTPApi.LOGGER.info(TAG, String.format("Try to make log zip again! oldZip:%s/%s", zipFile.length(), zipFile));
                    List<File> estimateFiles = FeedbackUtil.cutZipFiles(zipFile, maxZipSize, filterLog);
                    MTPApi.LOGGER.info(TAG, "estimateFiles", estimateFiles);
                    zipFile = FeedbackUtil.compressLogs(estimateFiles, getLogDir(feature) + File.separator + zipName + "logsZip.zip", reporter);
                    MTPApi.LOGGER.info(TAG, String.format("Try to make log zip again DONE! newFile=%s/%s", (zipFile == null ? -1 : zipFile.length()), zipFile));
                }
                return zipFile;
            }
            MTPApi.LOGGER.info(TAG, "sdk feedback file");
            //刷新日志
            Logger2.flush();
            //第一步：将日志，崩溃文件，hysdk配置信息添加所需上传的文件列表
            //需要上传的文件列表
            List<File> uploadFiles = new ArrayList<>();
            //手机配置信息
            String build = FeedbackUtil.dumpBuildProp(context);
            if (!TextUtils.isEmpty(build)) {
                uploadFiles.add(new File(build));
            }
            // With isNeedLogFile false, the log directory's files are skipped and only the build
            // dump, crash, hysdk, screenshot and custom files are considered.
            if (isNeedLogFile) {
                //当前日志文件
                List<File> logFiles = collectLogFiles(feature, info);
                if (logFiles != null && logFiles.size() > 0) {
                    uploadFiles.addAll(logFiles);
                }
            }
            //崩溃日志
            List<File> crashFiles = listLogDirFiles(feature);
            if (crashFiles != null && crashFiles.size() > 0) {
                uploadFiles.addAll(crashFiles);
            }
            //hysdk文件
            List<File> hysdkFiles = listHysdkFiles();
            if (hysdkFiles != null && hysdkFiles.size() > 0) {
                uploadFiles.addAll(hysdkFiles);
            }

            if (!TextUtils.isEmpty(screenshotPath)) {
                uploadFiles.add(new File(screenshotPath));
            }

            //剔除重复的文件
            List<File> filterDuplicated = dedupFiles(uploadFiles);
            //去除不可读取文件
            List<File> filterReadable = filterReadable(filterDuplicated);

            //自定义的日志列表
            List<File> customFiles = listCustomFiles(feature);
            if (customFiles != null) {
                filterReadable.addAll(customFiles);
            }
            //合并文件列表，再次去重并去除不可读取文件
            filterReadable = filterReadable(dedupFiles(filterReadable));

            //第二步：按照时间过滤筛选所需上传的文件
            //用于归档的文件
            List<File> allNeedLogs = filterReadable;
            MTPApi.LOGGER.info(TAG, "allNeedLogs before restrictTime:" + describeFiles(allNeedLogs));
            //过滤时间
            if (beginTime > 0 && endTime > 0) {
                allNeedLogs = restrictByTime(allNeedLogs, beginTime, endTime);
            }
            MTPApi.LOGGER.info(TAG, "fileList size: " + allNeedLogs.size());
            // Sorts in place; the list is always a fresh ArrayList from filterReadable or
            // restrictByTime, so it is mutable.
            sortByModifiedDesc(allNeedLogs);
            MTPApi.LOGGER.info(TAG, "allNeedLogs:" + describeFiles(allNeedLogs));
            //第三步：压缩
            String zipName = feedBackId + "_";
            if (TextUtils.isEmpty(feedBackId)){
                zipName = "";
            }
            File zipFile = FeedbackUtil.compressLogs(allNeedLogs, getLogDir(feature) + File.separator + zipName + "logsZip.zip", reporter);
            // A null archive returns null here without touching the reporter; only the exception
            // path records a failed zip state.
            if (zipFile == null) {
                MTPApi.LOGGER.error(TAG, "zipfile is null");
                return null;
            }
            MTPApi.LOGGER.info(TAG, "zip fileLength: " + zipFile.length() / 1024 / 1024);

            //第四步：判断压缩包大小，如果超过指定大小，则进行截取
            if (zipFile.length() > maxZipSize) {
                List<File> cutFileList = cutZipFiles(zipFile, maxZipSize, allNeedLogs);
                MTPApi.LOGGER.info(TAG, "after cutZipUnchecked cutFileList:" + describeFiles(cutFileList));
                //重新压缩cutFiles中的文件，生成最终文件
                return FeedbackUtil.compressLogs(cutFileList, getLogDir(feature) + File.separator + zipName + "logsZip.zip", reporter);
            } else {
                return zipFile;
            }
        } catch (Exception e) {
            MTPApi.LOGGER.error("feedback", "compress logs file error = " + e);
            reporter.setZipFileState(2);
            reporter.setReason(e.getMessage());
        }

        //压缩或拷贝文件失败
        return null;
    }


    /**
     * Adds logs.xlog by path even when absent (filterReadable drops it later). It then adds each
     * directory entry whose name has one of the prefixes and one of the suffixes, or ends in .dmp.
     */
    private static List<File> collectLogFiles(String feature, CommandInfo recCmdInfo) {
        List<File> logFiles = new ArrayList<>();
        String logDirectory = FeedbackUtil.getLogDirectory(feature);
        String currentLogPrefix = FeedbackUtil.getLogNamePrefix(feature);
        String backUpLogSuffix = FeedbackUtil.getLogNameSuffix(feature);
        String xlogFile = logDirectory + File.separator + "logs.xlog";
        logFiles.add(new File(xlogFile));
        //日志文件名前缀
        String nonNullPrefix = currentLogPrefix == null ? "" : currentLogPrefix;
        //日志文件名后缀
        String nonNullBackSuffix = backUpLogSuffix == null ? "" : backUpLogSuffix;
        File logDir = new File(logDirectory);
        File[] files = logDir.listFiles();
        if (files == null) {
            return logFiles;
        }
        for (File file : files) {
            String fileName = file.getName();
            List<String> extraPrefixs = null;
            if (recCmdInfo != null) {
                extraPrefixs = recCmdInfo.getExtraPrefix();
            }
            // && binds tighter than ||, so .dmp files are taken whatever their prefix. Example
            // with prefix app and suffix .log: app_1.log is kept, app_1.txt is not, and crash.dmp
            // is kept. Extra prefixes and suffixes from the command widen both lists.
            if (startsWithAny(fileName, nonNullPrefix, extraPrefixs) && (endsWithAny(fileName, nonNullBackSuffix, recCmdInfo == null ? null : recCmdInfo.getExtraSuffix()))
                    || fileName.endsWith(".dmp")  //保存native dmp
            ) {
                logFiles.add(file);
            }
        }
        return logFiles;
    }

    /**
     * 判断入参日志对应的日志文件是否已经存在
     *
     * @param feature
     * @param feedBackId
     * @return
     */
    public static boolean isFeedbackZipExists(String feature, String feedBackId) {
        // Checks the same <logDir>/<id>_logsZip.zip path that getExistingZipPath reuses; an empty
        // id always gives false.
        if (!TextUtils.isEmpty(feedBackId)) {
            String zip = getLogDir(feature) + File.separator + feedBackId + "_logsZip.zip";
            File file = new File(zip);
            MTPApi.LOGGER.debug("feedback", "isFeedBackLogFileExists " + file.exists());
            return file.exists();
        } else {
            return false;
        }
    }

    /**
     * 判断日志文件列表中是否已经包含同路径文件（忽略大小写）
     *
     * @param fileList 需要判断的日志文件列表
     * @param target   待判断的日志文件
     * @return 如果日志文件列表中已存在同路径文件，返回true
     */
    private static boolean containsFile(List<File> fileList, File target) {
        // Compares absolute paths ignoring case, so Files that differ only in letter case count as
        // the same; each call is a linear scan.
        if (fileList == null) {
            return false;
        }
        for (File f : fileList) {
            if (f.getAbsolutePath().equalsIgnoreCase(target.getAbsolutePath())) {
                return true;
            }
        }
        return false;
    }

    private static boolean startsWithAny(String name, String nonNullPrefix, List<String> extraPrefixs) {
        if (TextUtils.isEmpty(name)){
            return false;
        }
        // The base prefix is tried first, then any extra ones; an empty name never matches.
        List<String> prefixList = new ArrayList<>();
        prefixList.add(nonNullPrefix);
        if (extraPrefixs != null && !extraPrefixs.isEmpty()) {
            prefixList.addAll(extraPrefixs);
        }
        for (String prefix : prefixList) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    private static boolean endsWithAny(String name, String nonNullSuffix, List<String> extraSuffixs) {
        if (TextUtils.isEmpty(name)){
            return false;
        }
        List<String> suffixList = new ArrayList<>();
        suffixList.add(nonNullSuffix);
        if (extraSuffixs != null && !extraSuffixs.isEmpty()) {
            suffixList.addAll(extraSuffixs);
        }
        for (String suffix : suffixList) {
            if (name.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 删除重复的日志文件
     *
     * @param files
     * @return
     */
    private static List<File> dedupFiles(List<File> files) {
        // Keeps the first occurrence of each path and the original order; because containsFile
        // scans the result each time, this is quadratic in the list size.
        List<File> res = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            File f = files.get(i);
            if (!containsFile(res, f)) {
                res.add(f);
            }
        }
        return res;
    }

    /**
     * 去除不存在或不可读的文件
     *
     * @param files
     * @return
     */
    private static List<File> filterReadable(List<File> files) {
        // Keeps files that exist and can be read; readable directories pass as well.
        List<File> res = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            File f = files.get(i);
            if (f.exists() && f.canRead()) {
                res.add(f);
            }
        }
        return res;
    }

    /**
     * Both bounds are inclusive and compared with File.lastModified, which is 0 for a missing
     * file, so such a file is dropped for any positive min.
     */
    private static List<File> restrictByTime(List<File> fileList, long min, long max) {
        MTPApi.LOGGER.info(TAG, "restrictTime begin: " + min + "       end: " + max);
        List<File> restrictFileList = new ArrayList<File>();
        for (int i = 0; i < fileList.size(); i++) {
            File file = fileList.get(i);
            long lastModify = file.lastModified();
            if ((lastModify >= min && lastModify <= max)) {
                restrictFileList.add(file);
            }
        }
        return restrictFileList;
    }

    private static void sortByModifiedDesc(List<File> files) {
        // 按修改时间倒序排序
        Collections.sort(files, new Comparator<File>() {

            @Override
            public int compare(File f1, File f2) {
                long lastModified1 = f1.lastModified();
                long lastModified2 = f2.lastModified();
                if (lastModified1 > lastModified2) {
                    return -1;
                } else if (lastModified1 == lastModified2) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
    }

}
