/*
 * Builds the log zip for a feedback report. getLogByTime first reuses a zip already left for the
 * same tid. Otherwise it deletes the old zips in the business log directory and gathers files from
 * one of two sources. The first is a registered file-list callback. The second is local: build
 * properties, the log directory, the crash directory, the hysdk folder under external files, an
 * optional picture and custom paths. Local files are deduplicated, filtered to existing readable
 * ones, sorted newest first and zipped. When the zip exceeds maxSize, a subset of files that fits
 * the compressed budget is chosen and zipped again to the same path.
 */
package com.dallevex.mtp.feedback.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.feedback.api.IFeedbackFileListCallback;
import com.dallevex.mtp.feedback.api.IGetLog;
import com.dallevex.mtp.feedback.api.IProgressListener;
import com.dallevex.mtp.logwrapper.KLog;
import feedback2.FeedbackManager;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class LogHelper {

    private static final String TAG = "LogHelper";

    private static final String LOG_ZIP_FILE_NAME = "logsZip.zip";

    /**
     * Read once when the class loads, so MTPApi.CONTEXT must already be set before LogHelper is
     * first used; it serves the build-prop file and the hysdk folder lookup.
     */
    private static Context sContext = MTPApi.CONTEXT.getApplicationContext();

    /**
     * 获取当前时间的日志.
     */
    public static File getLogByTime(String bizName, String tid, long startTime, long endTime, long maxSize,
                                    boolean hasContainHysdkLog,
                                    String picPath, IProgressListener listener, ZipFileState zipFileState) {
        // Returns the zip, or null when zipping yields nothing or any exception occurs; only the
        // exception path marks zipFileState as ZIP_FILE_FAILED. startTime and endTime reach only
        // the file-list callback branch.
        try {
            File zipFile;
            // 判断之前是否有zip文件
            String oldZipPath = getLastUnfinishFile(bizName, tid);
            // A non-empty tid whose tid_logsZip.zip already exists is returned as is, skipping
            // collection and the size check, so a later call with the same tid reuses the earlier
            // archive.
            if (!TextUtils.isEmpty(oldZipPath)) {
                return new File(oldZipPath);
            }

            //删除目录下所有的zip文件
            deleteZip(bizName);

            // Old zips of every tid were just cleared. The callback branch zips the callback's
            // list as given, with no dedupe, readability filter or sorting.
            if (FeedbackManager.getInstance(bizName).getFileListCallback() != null) {
                MTPApi.LOGGER.info(TAG, "kiwi feedback file");
                List<File> fileList = FeedbackManager.getInstance(bizName).getFileListCallback().getFileList(startTime, endTime);
                // Same naming as the reuse check: tid_logsZip.zip, or plain logsZip.zip when tid
                // is empty, inside the business log directory.
                String filePath = getDir(bizName) + File.separator + (TextUtils.isEmpty(tid) ? "" : tid + "_") + LOG_ZIP_FILE_NAME;
                zipFile = FeedbackUtils.zipFiles(fileList, filePath, zipFileState);
                // A null zip skips the retry and is returned as null.
                if (zipFile != null && zipFile.length() > maxSize) {
                    // 这里需要再压缩一次
                    MTPApi.LOGGER.info(TAG, String.format("Try to make log zip again! oldZip:%s/%s", zipFile.length(), zipFile));
                    // This branch trims with FeedbackUtils.cutZipUnchecked rather than the private
                    // method below, then overwrites the same path.
                    List<File> estimateFiles = FeedbackUtils.cutZipUnchecked(zipFile, maxSize, fileList);
                    MTPApi.LOGGER.info(TAG, "estimateFiles", estimateFiles);
                    zipFile = FeedbackUtils.zipFiles(estimateFiles, filePath, zipFileState);
                    MTPApi.LOGGER.info(TAG, String.format("Try to make log zip again DONE! newFile=%s/%s", zipFile == null ? -1 : zipFile.length(), zipFile));
                }
            } else {
                MTPApi.LOGGER.info(TAG, "sdk feedback file");
                // Flushes KLog before the log directory is listed, so the files gathered below are
                // read after the flush.
                KLog.flushToDisk();
                List<File> fileList = new ArrayList<>();

                // An empty name means no build-prop file was produced, and it is left out.
                String fileName = FeedbackUtils.writeBuildPropFile(sContext);
                if (!TextUtils.isEmpty(fileName)) {
                    fileList.add(new File(fileName));
                }

                //把log文件按照类型添加到文件集合
                if (hasContainHysdkLog) {
                    // Only with hasContainHysdkLog are log-directory files (logs.xlog,
                    // prefix/suffix matches, .dmp files) included; crash and hysdk files below are
                    // gathered either way.
                    List<File> fileLists = getLogFileList(bizName);
                    if (fileLists != null && fileLists.size() > 0) {
                        fileList.addAll(fileLists);
                    }
                }
                List<File> crashFiles = getCrashFileList(bizName);
                if (crashFiles != null && crashFiles.size() > 0) {
                    fileList.addAll(crashFiles);
                }
                List<File> files = getHysdkFileList();
                if (files != null && files.size() > 0) {
                    fileList.addAll(files);
                }

                // The picture path is added unchecked; removeUnnormalFile drops it if it is
                // missing or unreadable.
                if (!TextUtils.isEmpty(picPath)) {
                    File picFile = new File(picPath);
                    fileList.add(picFile);
                }

                // Dedupe and the existence filter run here and again after custom files are
                // appended, so custom paths get the same treatment.
                fileList = removeDuplicateFile(fileList);

                fileList = removeUnnormalFile(fileList);

                //获取自定义目录的日志文件
                List<File> customLogFiles = getCustomLogFiles(bizName);
                // Null means there is no log getter or it gave no list, so nothing is added.
                if (customLogFiles != null) {
                    fileList.addAll(customLogFiles);
                }
                fileList = removeDuplicateFile(fileList);
                fileList = removeUnnormalFile(fileList);

                MTPApi.LOGGER.info(TAG, "fileList size: " + fileList.size());
                // Newest first by modification time. The cut below walks the zip's entries in
                // their stored order, so when that order follows this list, newer files are the
                // ones kept.
                sortFile(fileList);
                printFileName(fileList);
                // tid becomes a file-name prefix with a trailing underscore, or stays empty.
                tid = TextUtils.isEmpty(tid) ? "" : tid + "_";
                String filePath = getDir(bizName) + File.separator + tid + LOG_ZIP_FILE_NAME;
                zipFile = FeedbackUtils.zipFiles(fileList, filePath, zipFileState);
                if (zipFile == null) {
                    MTPApi.LOGGER.error(TAG, "zipfile is null");
                    return null;
                }
                // Whole megabytes by integer division, so anything under 1 MB logs as 0.
                MTPApi.LOGGER.info(TAG, "zip fileLength: " + zipFile.length() / 1024 / 1024);
                if (zipFile.length() > maxSize) {
                    // The cut list is a subset of fileList chosen from the zip's compressed sizes.
                    // The rezip overwrites filePath, and its result is not checked against maxSize
                    // again.
                    fileList = cutZipUnchecked(zipFile, maxSize, fileList);
                    printFileName(fileList);
                    zipFile = FeedbackUtils.zipFiles(fileList, filePath, zipFileState);
                }
            }
            return zipFile;
        } catch (Exception e) {
            // Any exception from either branch lands here; the recorded reason is the exception
            // message, which may be null.
            MTPApi.LOGGER.error("feedback", "compress logs file error = " + e);
            zipFileState.setZipState(ZipFileState.FileState.ZIP_FILE_FAILED);
            zipFileState.setReason(e.getMessage());
            return null;
        }
    }

    /**
     * Walks the existing zip's entries and sums their compressed sizes, keeping entries until the
     * running total reaches maxZipSize minus a reserve. The entry that crosses that line, and
     * every later one, is dropped. A null list gives an empty list.
     */
    private static List<File> cutZipUnchecked(File zipFile, long maxZipSize, List<File> fileList) {
        List<File> retFiles = new ArrayList<>();
        if (fileList == null) {
            return retFiles;
        }
        MTPApi.LOGGER.info(TAG, "cutZipUnchecked size = " + fileList.size());
        printFileName(fileList);
        int oldFileSize = fileList.size();
        // Maps each bare file name to the first file with that name. Entries are matched by name
        // only, so a later file with the same name is never kept. An entry stored under any other
        // name counts toward the size but yields no file.
        Map<String, File> oldFileMap = new ArrayMap<>(oldFileSize);
        for (File file : fileList) {
            String name = file.getName();
            if (!oldFileMap.containsKey(name)) { // 防止出乱七八糟的名称重复的文件。。
                oldFileMap.put(name, file);
            }
        }

        // The reserve is the larger of 200 KB and 1% of the limit. For a 10 MB limit (10,485,760
        // bytes), 1% is 104,857, so 204,800 is reserved. For 50 MB (52,428,800), 1% is 524,288 and
        // wins, so collection stops once the total reaches 51,904,512.
        long reserveSize = Math.max(200 * 1024, (long) (maxZipSize * 0.01));

        try (ZipFile zf = new ZipFile(zipFile)) {
            long accum = 0;
            for (Enumeration<? extends ZipEntry> iter = zf.entries(); iter.hasMoreElements(); ) {
                ZipEntry ze = iter.nextElement();
                String entryName = ze.getName();
                accum += ze.getCompressedSize();
                // Uses >=, so a total exactly at the threshold already stops, and the crossing
                // entry is not added.
                if (accum >= maxZipSize - reserveSize) {
                    return retFiles;
                }
                File file = oldFileMap.get(entryName);
                if (file != null) {
                    retFiles.add(file);
                }
            }
        } catch (Exception ignore) {
        }
        // A failure while opening or reading the zip is swallowed, returning the files gathered so
        // far, possibly none.
        return retFiles;
    }


    // 本文件输出运行日志用。
    private static void printFileName(List<File> fileList) {
        // Logs each name and the total of their lengths in bytes; a null or empty list logs only a
        // notice.
        if (fileList != null && fileList.size() > 0) {
            int size = 0;
            for (File file : fileList) {
                MTPApi.LOGGER.info(TAG, "all need file: " + file.getName());
                size = (int) (size + file.length());
            }
            MTPApi.LOGGER.info(TAG, "printFileName size: " + size);
        } else {
            MTPApi.LOGGER.info(TAG, "fileList is null");

        }
    }

    /**
     * 获取之前遗留的zip文件路径，不存在时返回空字符串。
     */
    private static String getLastUnfinishFile(String bid, String tid) {
        // An empty string signals nothing to reuse, both for an empty tid and for a missing file.
        if (TextUtils.isEmpty(tid)) {
            return "";
        }
        String path = FeedbackUtils.getLogDirectory(bid) + File.separator + tid + "_" + LOG_ZIP_FILE_NAME;
        File file = new File(path);
        if (!file.exists()) {
            return "";
        }
        return path;
    }


    /**
     * 获取自定义的log文件
     */
    private static List<File> getCustomLogFiles(String bizName) {
        // Paths are wrapped as File without checks; getLogByTime filters out missing or unreadable
        // ones afterwards.
        IGetLog getlogs = FeedbackManager.getInstance(bizName).getLogGetter();
        if (getlogs == null) {
            return null;
        }
        List<String> customFiles = getlogs.getCustomFiles();
        if (customFiles == null) {
            return null;
        }
        List<File> logFiles = new ArrayList<File>();
        for (String path : customFiles) {
            File file = new File(path);
            logFiles.add(file);
        }
        return logFiles;
    }

    private static List<File> getFeedbackFileList(String bizName, long startTime, long endTime) {
        // Null when no file-list callback is registered, otherwise whatever the callback returns
        // for the time range.
        List<File> files = null;
        IFeedbackFileListCallback fileListCallback = FeedbackManager.getInstance(bizName).getFileListCallback();
        if (fileListCallback != null) {
            files = fileListCallback.getFileList(startTime, endTime);
        }
        return files;
    }

    public static boolean isFeedBackLogFileExists(String bizName, String id) {
        // Checks the same tid_logsZip.zip name that getLogByTime writes and reuses; an empty id
        // always gives false.
        if (!TextUtils.isEmpty(id)) {
            String path = getDir(bizName) + File.separator + id + "_" + LOG_ZIP_FILE_NAME;
            File file = new File(path);
            MTPApi.LOGGER.debug("feedback", "isFeedBackLogFileExists " + file.exists());
            return file.exists();
        } else {
            return false;
        }
    }

    private static boolean deleteZip(String bizName) {
        // Deletes each .zip directly inside the log directory, whatever its tid. Returns false for
        // an empty directory path, or at the first failed delete, leaving later zips in place. A
        // path that is not a directory, or cannot be listed, counts as success.
        String dir = getDir(bizName);
        if (TextUtils.isEmpty(dir)) {
            MTPApi.LOGGER.error(TAG, "dir is empty");
            return false;
        }
        File dirFile = new File(dir);
        if (dirFile.isDirectory()) {
            File[] files = dirFile.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    return name.endsWith(".zip");
                }
            });
            if (files == null) {
                MTPApi.LOGGER.error(TAG, "no need delete zip path ");
                return true;
            }
            for (File file : files) {
                String fileName = file.getName();
                MTPApi.LOGGER.error(TAG, "need deleteZip file name: " + fileName);
                boolean delete = file.delete();
                if (!delete) {
                    MTPApi.LOGGER.error(TAG, "deleteZip error");
                    return false;
                } else {
                    MTPApi.LOGGER.error(TAG, "deleteZip success, file name: " + fileName);
                }
            }
        }
        return true;
    }


    /**
     * 获取log文件存放的目录.
     */
    private static String getDir(String bizName) {
        return FeedbackUtils.getLogDirectory(bizName);
    }


    /**
     * 获取到日志路径.
     */
    private static List<File> getLogFileList(String bizName) {
        List<File> retList = new ArrayList<File>();
        String logDir = FeedbackUtils.getLogDirectory(bizName);//获取指定日志地址
        String prefix = FeedbackUtils.getLogNamePrefix(bizName);
        String suffix = FeedbackUtils.getLogNameSuffix(bizName);
        String hda = logDir + File.separator + "logs.xlog";
        File hdaFile = new File(hda);
        // logs.xlog is added whether or not it exists; removeUnnormalFile drops it later if
        // absent.
        retList.add(hdaFile);
        // A null prefix or suffix becomes empty, and startsWith or endsWith with an empty string
        // is always true. With neither set, every entry in the directory matches, subdirectories
        // included.
        prefix = prefix == null ? "" : prefix;
        suffix = suffix == null ? "" : suffix;
        File logDirFile = new File(logDir);
        File[] files = logDirFile.listFiles();
        if (files == null) {
            return retList;
        }
        for (File file : files) {
            String fileName = file.getName();
            // .dmp files are taken regardless of prefix and suffix. A file can be added twice, for
            // example logs.xlog, and the caller's dedupe removes the copy.
            if ((fileName.startsWith(prefix) && fileName.endsWith(suffix))
                    || fileName.endsWith(".dmp")) {
                retList.add(file);
            }
        }
        return retList;
    }

    /**
     * 获取到崩溃日志路径
     */
    private static List<File> getCrashFileList(String bizName) {
        // Null when the crash directory is missing or cannot be listed. The returned list is
        // fixed-size and backed by the listing array, and callers only copy from it.
        File dir = new File(FeedbackUtils.getCrashDirectory(bizName));
        if (!dir.exists()) {
            return null;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return null;
        }
        List<File> retList = Arrays.asList(files);
        return retList;
    }

    /**
     * 获取到hysdk日志路径
     */
    private static List<File> getHysdkFileList() {
        // Lists the hysdk subfolder of the app's external "log" files directory; null when it does
        // not exist or cannot be listed.
        File externalLogDir = sContext.getExternalFilesDir("log");
        File dir = new File(externalLogDir.getAbsolutePath() + "/hysdk");
        if (!dir.exists()) {
            return null;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return null;
        }
        List<File> retList = Arrays.asList(files);
        return retList;
    }


    private static List<File> removeDuplicateFile(List<File> fileList) {
        // Keeps the first of each group of files whose absolute paths match ignoring case. Each
        // file is compared with all kept ones, so cost grows quadratically with list size.
        List<File> newList = new ArrayList<File>();
        for (int i = 0; i < fileList.size(); i++) {
            File file = fileList.get(i);
            boolean isExist = isFileExistInList(newList, file);
            if (!isExist) {
                newList.add(file);
            }
        }
        return newList;
    }

    private static List<File> removeUnnormalFile(List<File> fileList) {
        // Keeps files that exist and are readable, in their original order.
        List<File> newList = new ArrayList<File>();
        for (int i = 0; i < fileList.size(); i++) {
            File file = fileList.get(i);
            if (file.exists() && file.canRead()) {
                newList.add(file);
            }
        }
        return newList;
    }

    private static boolean isFileExistInList(List<File> fileList, File file) {
        if (fileList == null) {
            return false;
        }
        boolean retCode = false;
        for (File fileTmp : fileList) {
            if (fileTmp.getAbsolutePath().equalsIgnoreCase(file.getAbsolutePath())) {
                retCode = true;
                break;
            }
        }
        return retCode;
    }


    private static List<File> restrictTime(List<File> fileList, long startTime, long endTime) {
        // Both bounds are inclusive: a file modified exactly at startTime or endTime is kept.
        List<File> newList = new ArrayList<File>();

        for (int i = 0; i < fileList.size(); i++) {
            File file = fileList.get(i);
            long lastModify = file.lastModified();
            if (lastModify >= startTime && lastModify <= endTime) {
                newList.add(file);
            }
        }
        return newList;
    }

    private static void sortFile(List<File> fileList) {
        // Sorts in place, newest first; files with equal times keep their relative order because
        // Collections.sort is stable.
        Collections.sort(fileList, new Comparator<File>() {
            @Override
            public int compare(File file1, File file2) {
                long time1 = file1.lastModified();
                long time2 = file2.lastModified();
                if (time1 > time2) {
                    return -1;
                } else if (time1 == time2) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
    }

    private static List<File> restrictSize(List<File> fileList, long maxSize, IProgressListener iProgressListener) {
        // Sums all lengths first, so the listener hears the full oversize total before any
        // trimming.
        long fileSize = 0;
        for (int i = 0; i < fileList.size(); i++) {
            File file = fileList.get(i);
            fileSize += file.length();
        }
        if (fileSize > maxSize) {
            FeedbackStatusPoster.postOnLogFileSizeTooLarge(iProgressListener, fileSize);
        }
        // Sorts the caller's own list in place, newest first.
        Collections.sort(fileList, new Comparator<File>() {
            @Override
            public int compare(File file1, File file2) {
                long time1 = file1.lastModified();
                long time2 = file2.lastModified();
                if (time1 > time2) {
                    return -1;
                } else if (time1 == time2) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });

        long size = 0;
        List<File> retList = new ArrayList<File>();
        // Keeps the newest-first prefix whose total stays within maxSize and stops at the first
        // file that would overflow, even if later smaller files would fit. With maxSize 10 and
        // sizes 4, 7, 2, only the 4 is kept.
        for (File file : fileList) {
            size += file.length();
            if (size > maxSize) {
                break;
            }
            retList.add(file);
        }
        return retList;
    }
}
