/*
 * Builds lists of local audio files, either by walking a directory tree and reading tags with
 * MediaMetadataRetriever or by querying the MediaStore audio table, and also offers small file
 * helpers for copying, creating and deleting. Both scans share two pieces of static state:
 * sPlayList, loaded lazily from MusicUtils.readMusicsFromCache, and sMapLocalMusicListCache, a
 * path-keyed map that initLocalMusicInfoCache fills from MusicInfoDB. For each matching file, a
 * scan reuses the cached entry while its lastModified still equals the file's; otherwise it builds
 * a fresh entry and inserts it into MusicInfoDB. Each entry is then marked with its playlist
 * membership and with the current play status from MusicManager before it is added to the result.
 */
package com.dallevex.nimo.component.music_impl.util;

import android.content.ContentUris;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.dallevex.mtp.utils.FP;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.component.music_impl.bean.LocalMusicInfo;
import com.dallevex.nimo.component.music_impl.db.MusicInfoDB;
import com.dallevex.nimo.component.music_impl.manager.MusicManager;
import com.dallevex.nimo.utils.CloseUtils;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.Md5Util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 本地音乐扫描工具
 */
public class MusicFileUtils {

    private static final String TAG = "MusicFileUtils";
    /**
     * Songs in the play list, null until a scan loads it. isInPlayList iterates this list, so it
     * must be set before that method runs; clearPlayList sets it back to null so the next scan
     * reloads it.
     */
    public static List<LocalMusicInfo> sPlayList;
    /**
     * Metadata from MusicInfoDB keyed by file path; an entry is used only while the file's
     * lastModified matches the stored one. Scans insert new entries into the database but not into
     * this map, so initLocalMusicInfoCache must run again to pick them up.
     */
    public static Map<String, LocalMusicInfo> sMapLocalMusicListCache = new HashMap<>();

    /**
     * 清除播放列表
     */
    public static void clearPlayList() {
        // Clearing before dropping the reference also empties the list for any other holder of the
        // same object; the null makes the next scan reload the list.
        if (sPlayList != null) {
            sPlayList.clear();
            sPlayList = null;
        }
    }

    /**
     * path为当前文件夹路径，如/storage/emulated/0/Music
     * <p>
     * extensionName是文件扩展名，如mp3、ogg、flac
     * </p>
     *
     * @return 返回所有匹配扩展名的音乐文件信息
     */
    public static List<LocalMusicInfo> listFilesInDirWithFilter(String path, String extensionName) {
        // A null, empty or all-whitespace path becomes a null File, which the overload treats as
        // no directory and answers with an empty list.
        return listFilesInDirWithFilter(MusicFileUtils.getFileByPath(path), extensionName);
    }

    /**
     * path为当前文件夹路径，如/storage/emulated/0/Music
     * <p>
     * extensionName是文件扩展名，如mp3、ogg、flac
     * </p>
     *
     * @return 返回所有匹配扩展名的音乐文件信息
     */
    public static List<LocalMusicInfo> listFilesInDirWithFilter(File path, String extensionName) {
        long startTime = System.currentTimeMillis();
        List<LocalMusicInfo> list = new ArrayList<>();
        // Loaded before the loop because isInPlayList reads it for every matched file.
        if (sPlayList == null) {
            sPlayList = MusicUtils.readMusicsFromCache();
        }
        // Anything that is not an existing directory, including null, returns the empty list
        // without logging.
        if (path != null && isDir(path)) {
            // 用于获取文件相关信息的类
            // 可以获取歌名、专辑名、演唱者、时长等信息，还能获取专辑封面图
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            // listFiles()方法是返回某个目录下所有文件和目录的绝对路径
            File[] beforeFilter = path.listFiles();
            // listFiles returns null when the path cannot be listed, so the loop is skipped.
            if (beforeFilter != null && beforeFilter.length != 0) {
                // Each directory level runs its own loop and retriever; non-hidden subdirectories
                // are scanned recursively, their already sorted results are appended, and the
                // whole list is sorted again below.
                for (File file : beforeFilter) {
                    // The extension match ignores case by upper-casing both sides, so "mp3"
                    // accepts "Song.MP3"; no dot is added, so the caller decides whether to
                    // include one.
                    if (file.isFile() && file.getName().toUpperCase().endsWith(extensionName.toUpperCase())) {
                        // On Android, names starting with a dot are hidden, and those files are
                        // skipped.
                        if (file.isHidden()) {
                            continue;
                        }
                        LocalMusicInfo music = new LocalMusicInfo();
                        String key = file.getPath();
                        LocalMusicInfo catchMusic = sMapLocalMusicListCache.get(key);
                        boolean isFromCache = false;
                        // A cache hit needs both a path entry and an unchanged modification time.
                        // The fields are copied into a new object, so the status and playlist
                        // flags set below never change the cache entry.
                        if (catchMusic != null && (file.lastModified() == catchMusic.lastModified)) {
                            music.hash = catchMusic.hash;
                            music.musicName = catchMusic.musicName;
                            music.authorName = catchMusic.authorName;
                            music.path = catchMusic.path;
                            music.uri = catchMusic.uri;
                            music.size = catchMusic.size;
                            music.duration = catchMusic.duration;
                            music.lastModified = catchMusic.lastModified;
                            isFromCache = true;
                        } else {
                            // Any exception while reading tags or hashing drops the file from the
                            // result and keeps it out of the database.
                            try {
                                mmr.setDataSource(key);
                                String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                String artist = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
                                String title = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
                                // isNumberIc accepts the empty string, so emptiness is tested
                                // first. "215000" becomes 215000 ms, while a digit string too
                                // large for int makes parseInt throw, and the file is then skipped
                                // by the catch.
                                if (!isEmpty(duration) && isNumberIc(duration)) {
                                    music.duration = Integer.parseInt(duration);
                                }
                                if (TextUtils.isEmpty(artist)) {
                                    artist = "unknown_player";
                                }
                                music.authorName = artist.trim();
                                // Without a title tag, the file name minus its last extension is
                                // used, e.g. "live.take2.mp3" gives "live.take2".
                                if (TextUtils.isEmpty(title)) {
                                    title = getFileNameWithoutExt(file);
                                }
                                music.musicName = title;
                                music.hash = Md5Util.getFileMD5(file);
                                music.size = (int) file.length();
                                music.path = key;
                                music.lastModified = file.lastModified();
                            } catch (Exception e) {
                                LogUtil.e("MusicManager ->", e.getMessage());
                                continue;
                            }
                        }
                        // Playlist membership is decided by LocalMusicInfo.equals against each
                        // sPlayList entry.
                        music.isInPlayList = isInPlayList(music);
                        isPlayingOrPause(music);
                        // Only freshly read entries are written to MusicInfoDB; cache hits come
                        // from the database already.
                        if (!isFromCache) {
                            MusicInfoDB.getInstance().insertMusicInfo(music);
                        }
                        // contains also relies on equals, so an entry equal to one already
                        // collected at this level is not added twice.
                        if (!list.contains(music)) {
                            list.add(music);
                        }
                    } else if (file.isDirectory() && !file.isHidden()) {
                        // 如果是目录，添加该目录下的所有文件
                        list.addAll(listFilesInDirWithFilter(file, extensionName));
                    } // 否则的话，可能是其他普通后缀名的文件
                }
            }
            try {
                // Released once all files of this level are read; an IOException from release is
                // only logged.
                mmr.release();
            } catch (IOException e) {
                LogUtil.e(TAG, "IOException e=" + e);
            }
            // 排序
            if (!FP.empty(list)) {
                // Ascending by lastModified, so older files come first; equal times keep their
                // relative order because Collections.sort is stable.
                Collections.sort(list, new Comparator<LocalMusicInfo>() {
                    @Override
                    public int compare(LocalMusicInfo o1, LocalMusicInfo o2) {
                        return o1.lastModified == o2.lastModified ? 0 :
                                (o1.lastModified > o2.lastModified ? 1 : -1);
                    }
                });
            }

            LogUtil.i("MusicManager ->", "list music time %d, path %s",
                    System.currentTimeMillis() - startTime, path.getAbsolutePath());
        }
        return list;
    }

    /**
     * 将 uri 拷贝到指定文件
     */
    public static boolean copyFile(Uri uri, String destPath) {
        // Stays false unless the stream opens and the copy completes.
        boolean result = false;
        InputStream is = null;
        try {
            is = NiMoAppApi.getApplication().getContentResolver().openInputStream(uri);
            // The InputStream overload deletes an existing destination first, so this replaces the
            // file; a blank destPath becomes null and yields false.
            result = copyFile(is, MusicFileUtils.getFileByPath(destPath));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, so the stream is closed even when opening or copying throws.
            CloseUtils.closeIO(is);
        }
        return result;
    }

    /* 从本地数据库获取音乐列表 */
    public static List<LocalMusicInfo> scanMusicFromDB(String extensionName) {

        long startScanTime = System.currentTimeMillis();
        List<LocalMusicInfo> list = new ArrayList<>();

        if (sPlayList == null) {
            sPlayList = MusicUtils.readMusicsFromCache();
        }

        StringBuilder selectionClauses = new StringBuilder();
        // Only rows flagged as music and longer than 60000 ms are returned; a 45-second clip, for
        // example, is excluded by the query itself.
        selectionClauses.append(MediaStore.Audio.Media.IS_MUSIC + "=1").append(" AND ")
                .append(MediaStore.Audio.Media.DURATION).append(" > 60000 ");

        // Rows come back ordered by TITLE_KEY, the MediaStore sort key for titles, and that order
        // is kept within each group by the final stable sort.
        Cursor cursor = NiMoAppApi.getApplication().getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{
                        MediaStore.Audio.Media._ID,
                        MediaStore.Audio.Media.TITLE,
                        MediaStore.Audio.Media.ARTIST,
                        MediaStore.Audio.Media.DATA,
                        MediaStore.Audio.Media.DISPLAY_NAME,
                        MediaStore.Audio.Media.SIZE,
                        MediaStore.Audio.Media.DURATION
                },
                selectionClauses.toString(),
                null,
                MediaStore.Audio.Media.TITLE_KEY);

        // With no cursor there is nothing to close, and the empty list is returned before the
        // playlist songs are merged in.
        if (cursor == null) {
            return list;
        }

        try {
        while (cursor.moveToNext()) {

            // Column 0 is _ID from the projection; appending it gives the content URI for this
            // row.
            Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    cursor.getLong(0));
            LocalMusicInfo music = new LocalMusicInfo();

            String _data = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));

            // Rows whose DATA path has no file on disk are skipped, as are hidden files and names
            // without the requested extension.
            File file = new File(_data);
            if (!file.exists()) {
                continue;
            }
            // 过滤隐藏文件
            if (file.isHidden()) {
                continue;
            }

            if (!file.getName().toUpperCase().endsWith(extensionName.toUpperCase())) {
                continue;
            }
            String title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
            String authorName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
            long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
            String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
            // The hash is read through the content URI for every row that passes the filters,
            // before the cache is consulted.
            String hash = Md5Util.MD5(NiMoAppApi.getApplication(), uri);


            LocalMusicInfo catchMusic = sMapLocalMusicListCache.get(_data);
            boolean isFromCache = false;
            // Same reuse rule as the directory scan: same path and unchanged modification time.
            if (catchMusic != null && (file.lastModified() == catchMusic.lastModified)) {
                music.hash = catchMusic.hash;
                music.musicName = catchMusic.musicName;
                music.authorName = catchMusic.authorName;
                music.path = catchMusic.path;
                music.size = catchMusic.size;
                music.uri = catchMusic.uri;
                music.duration = catchMusic.duration;
                music.lastModified = catchMusic.lastModified;
                isFromCache = true;
            } else {
                // An empty artist, or the literal "<unknown>" in any case, becomes the same
                // placeholder the directory scan uses.
                music.authorName = (FP.empty(authorName) || authorName.equalsIgnoreCase("<unknown>")) ? "unknown_player" : authorName.trim();
                music.musicName = title;
                music.hash = hash;
                music.size = size;
                music.path = _data;
                music.uri = uri.toString();
                music.duration = duration;
                music.lastModified = file.lastModified();
            }

            music.isInPlayList = isInPlayList(music);
            isPlayingOrPause(music); // -> 拉取service播放状态

            if (!isFromCache) {
                MusicInfoDB.getInstance().insertMusicInfo(music);
            }

            if (!list.contains(music)) {
                list.add(music);
            }
        }

        // Playlist songs the query did not return, for instance ones shorter than a minute or with
        // another extension, are still listed. The flag is set on the shared sPlayList object
        // itself.
        for (LocalMusicInfo item : sPlayList) {
            if (item != null) {
                if (!list.contains(item)) {
                    item.isInPlayList = true;
                    list.add(item);
                }
            }
        }

        // A stable sort moves playlist songs to the end and keeps title order inside each group.
        sortByInPlayList(list);

        LogUtil.i("MusicManager ->", "list music time %d size %d", System.currentTimeMillis() - startScanTime, list.size());

        } finally {
            // Closed in finally, so the cursor is released even if reading a row throws.
            CloseUtils.closeIOQuietly(cursor);
        }

        return list;
    }

    /**
     * Linear search with equals that ignores null entries. sPlayList must be non-null, which both
     * scans ensure before calling this.
     */
    public static boolean isInPlayList(LocalMusicInfo music) {
        boolean isExist = false;
        for (LocalMusicInfo item : sPlayList) {
            if (item != null && item.equals(music)) {
                isExist = true;
                break;
            }
        }
        return isExist;
    }

    /**
     * Copies the status from MusicManager's last music when it equals this entry. Otherwise the
     * status is reset to Default, but only when some last music exists; with none, the status is
     * left as it was constructed.
     */
    public static void isPlayingOrPause(LocalMusicInfo music) {
        LocalMusicInfo lastMusicData = MusicManager.getInstance().getLastMusicData();
        if (lastMusicData != null && lastMusicData.equals(music)) {
            music.status = lastMusicData.status;
        } else {
            if (lastMusicData != null) {
                music.status = LocalMusicInfo.Status.Default;
            }
        }
    }

    /**
     * Entries with isInPlayList false come first and true last. Ties return 0, and because
     * Collections.sort is stable, each group keeps its earlier order.
     */
    public static void sortByInPlayList(List<LocalMusicInfo> list) {
        if (!FP.empty(list)) {
            Collections.sort(list, new Comparator<LocalMusicInfo>() {
                @Override
                public int compare(LocalMusicInfo o1, LocalMusicInfo o2) {
                    if (o1.isInPlayList == o2.isInPlayList) {
                        return 0;
                    } else if (o1.isInPlayList) {
                        return 1;
                    } else {
                        return -1;
                    }
                }
            });
        }
    }

    /**
     * Rebuilds the path-keyed cache from every row in MusicInfoDB and replaces the old contents;
     * if two rows share a path, the later one wins. Returns the shared map itself.
     */
    public static Map<String, LocalMusicInfo> initLocalMusicInfoCache() {
        List<LocalMusicInfo> list = MusicInfoDB.getInstance().getMusicList();
        sMapLocalMusicListCache.clear();
        for (LocalMusicInfo music : list) {
            sMapLocalMusicListCache.put(music.path, music);
        }
        return sMapLocalMusicListCache;
    }

    /**
     * Return the file by path.
     *
     * @param filePath The path of file.
     * @return the file
     */
    public static File getFileByPath(String filePath) {
        // Null, empty and all-whitespace paths give null, e.g. "  " gives null.
        return isSpace(filePath) ? null : new File(filePath);
    }

    /**
     * Return the file's name without extension by file.
     *
     * @param file The file.
     * @return the file's name without extension
     */
    public static String getFileNameWithoutExt(File file) {
        String path = file.getName();
        if ((path == null) || (path.length() <= 0)) {
        } else {
            // Only the last dot is cut: "a.b.mp3" gives "a.b", ".mp3" gives the empty string, and
            // a name without a dot is returned whole.
            int dot = path.lastIndexOf('.');
            if ((dot > -1) && (dot < (path.length()))) {
                path = path.substring(0, dot);
            }
        }
        return path;
    }

    /**
     * Copy the file.
     *
     * @param srcFilePath  The path of source file.
     * @param destFilePath The path of destination file.
     * @return {@code true}: success<br>{@code false}: fail
     */
    public static boolean copyFile(String srcFilePath, String destFilePath) {
        // Blank paths become null Files, which the overload answers with false.
        return copyFile(getFileByPath(srcFilePath), getFileByPath(destFilePath));
    }

    /**
     * Copy the file.
     *
     * @param srcFile  The source file.
     * @param destFile The destination file.
     * @return {@code true}: success<br>{@code false}: fail
     */
    private static boolean copyFile(File srcFile, File destFile) {
        // Unlike the stream overload, an existing destination file makes this fail instead of
        // being replaced; missing parent directories are created.
        if (!(srcFile != null && destFile != null)) {
            return false;
        }
        if (!(srcFile.exists() && srcFile.isFile())) {
            return false;
        }
        if (destFile.exists() && destFile.isFile()) {
            return false;
        }
        if (!createOrExistsDir(destFile.getParentFile())) {
            return false;
        }
        try {
            // writeFileFromIS takes the new stream and closes it on every path.
            return writeFileFromIS(destFile, new FileInputStream(srcFile), false);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Copy the file.
     *
     * @param inputStream  The inputStream.
     * @param destFile The destination file.
     * @return {@code true}: success<br>{@code false}: fail
     */
    public static boolean copyFile(InputStream inputStream, File destFile) {
        if (!(inputStream != null && destFile != null)) {
            return false;
        }
        // An existing destination file is deleted first. If deletion fails, this is only logged
        // and the copy goes ahead, overwriting because append is false.
        if (!destFile.exists() || !destFile.isFile()) {
        } else {
            if (!destFile.delete()) {
                LogUtil.e(TAG, "delete file failed ! file path:" + destFile.getAbsolutePath());
            }
        }
        // Creates missing parent directories; fails if the parent path exists as a plain file.
        if (!createOrExistsDir(destFile.getParentFile())) {
            return false;
        }
        try {
            return writeFileFromIS(destFile, inputStream, false);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Write file from input stream.
     *
     * @param file     The file.
     * @param is       The input stream.
     * @param isAppend True to append, false otherwise.
     * @return {@code true}: success<br>{@code false}: fail
     */
    public static boolean writeFileFromIS(File file, InputStream is, boolean isAppend) {
        // Fails if the path exists as a directory or cannot be created, and also when the stream
        // is null. The input stream is closed then too.
        if (!createOrExistsFile(file) || is == null) {
            CloseUtils.closeIO(is);
            return false;
        }
        BufferedOutputStream os = null;

        try {
            // With isAppend false the file is truncated. Bytes written before an IOException stay
            // in the file, and the method returns false.
            os = new BufferedOutputStream(new FileOutputStream(file, isAppend));
            // Copies in chunks of sBufferSize (8192) bytes until read returns -1; a short final
            // chunk writes only len bytes.
            byte data[] = new byte[sBufferSize];
            int len;
            while ((len = is.read(data, 0, sBufferSize)) != -1) {
                os.write(data, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Closing os flushes its buffer, so the last bytes reach the file only here.
            CloseUtils.closeIO(is, os);
        }

        return true;
    }

    /**
     * Return whether the string is null or white space.
     *
     * @param str The string.
     * @return {@code true}: yes<br> {@code false}: no
     */
    private static boolean isSpace(String str) {
        if (str == null) {
            return true;
        }
        // The empty string has no characters to test and counts as blank.
        for (int i = 0, len = str.length(); i < len; ++i) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Return whether the string is null or 0-length.
     *
     * @param seq The string.
     * @return {@code true}: yes<br> {@code false}: no
     */

    public static boolean isEmpty(CharSequence seq) {
        return seq == null || seq.length() == 0;
    }

    /**
     * Return whether the file is existed.
     *
     * @param file The file.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * Return whether the directory is existed.
     *
     * @param file The file.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isDir(File file) {
        return isFileExists(file) && file.isDirectory();
    }

    /**
     * Create the directory if it doesn't exist.
     *
     * @param file The file.
     * @return {@code true}: exists or creates successfully<br>{@code false}: otherwise
     */
    public static boolean createOrExistsDir(File file) {
        // An existing non-directory gives false; otherwise mkdirs also creates any missing
        // parents.
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }

    /**
     * Create the file if it doesn't exist.
     *
     * @param file The file.
     * @return {@code true}: exists or creates successfully<br>{@code false}: otherwise
     */
    private static boolean createOrExistsFile(File file) {
        if (file == null) {
            return false;
        }
        // An existing directory at this path gives false.
        if (file.exists()) {
            return file.isFile();
        }
        if (!createOrExistsDir(file.getParentFile())) {
            return false;
        }
        try {
            // createNewFile returns false if the file appeared between the existence check and
            // this call.
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Set during class initialization, so its place after the methods that use it does not matter.
     */
    private static int sBufferSize = 8192;

    public static boolean isSDCardEnable() {
        // True only when external storage is mounted readable and writable.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isNumberIc(String content) {
        // Matches the whole string against zero or more ASCII digits, so "" is true while "-5" and
        // "1.5" are false; content must not be null.
        return content.matches("[0-9]*");
    }

    /**
     * Delete all files and subdirectories under the directory
     *
     * @param path
     */
    public static void deleteAllFiles(File path) {
        // Removes only the contents, not path itself; path must be non-null, and a path that
        // cannot be listed gives a null array, so nothing is deleted.
        File[] paths = path.listFiles();
        if (paths != null) {
            for (File file : paths) {
                // Depth first: a subdirectory is emptied before its own delete, because
                // File.delete fails on a non-empty directory. Failures are logged and the loop
                // goes on.
                if (file.isDirectory()) {
                    deleteAllFiles(file);
                    try {
                        if (!file.delete()) {
                            LogUtil.e(TAG, "delete file failed ! file path:" + file.getAbsolutePath());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (file.exists())  // 处理文件
                {
                    // For a plain file, the recursive call finds no children and returns at once.
                    deleteAllFiles(file);
                    try {
                        if (!file.delete()) {
                            LogUtil.e(TAG, "delete file failed ! file path:" + file.getAbsolutePath());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


}
