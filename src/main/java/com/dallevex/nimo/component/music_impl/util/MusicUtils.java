/*
 * Stores background music and sound effects in two folders under the SD-card root given by
 * FileStorage, and reads and writes JSON music lists kept in the music folder. Each track lives in
 * a folder named "musicName-authorName", and its path, existence check and recursive deletion all
 * derive from that one name. Asset sound effects are copied once to files prefixed with the
 * asset's MD5. Cached lists are filtered through getMusicFilePath, so entries whose files were
 * deleted drop out when read. It also reports wired and Bluetooth A2DP headset state through
 * AudioManager.
 */
package com.dallevex.nimo.component.music_impl.util;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.dallevex.nimo.base.NiMoAppApi;
import com.duowan.auk.helper.FileStorage;
import com.dallevex.nimo.component.music_impl.bean.LocalMusicInfo;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.Md5Util;

import app.json2.JsonUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public class MusicUtils {

    /**
     * Log tag, used when a zip file cannot be deleted.
     */
    private static final String TAG = "MusicUtil";

    // 存放音乐文件的文件夹名称
    private static final String LIVE_MUSIC_DIR = "bgm_music";

    // 存放音效文件的文件夹名称
    private static final String LIVE_SOUND_EFFECT_DIR = "sound_effect";

    // 音乐文件(mp3)名称
    private static final String MUSIC_NAME = "music.mp3";

    /**
     * Used to find the file extension of a track's source path.
     */
    private static final String DIR_DOT = ".";
    private static final String DIR_SPLIT = "/";

    // 存放用户音乐列表的文件名
    private static final String LIST_CACHE = "nimo-music-list-%d.txt";

    // 存放下载过的音乐列表文件名
    private static final String LIST_DOWNLOADED_CACHE = "nimo-music-downloaded_list.txt";

    /**
     * 从assets复制音效文件到本地
     *
     * @param filepath assets中的音效文件路径
     * @return 本地音效文件绝对路径
     */
    public static String checkoutSoundEffectFile(String filepath) {

        // A null or empty asset path returns null without opening any asset.
        if (TextUtils.isEmpty(filepath)) {
            return null;
        }

        String innerMd5 = null;
        InputStream md5Stream = null;
        // This stream is used only for hashing; the copy below opens the asset a second time.
        try {
            md5Stream = NiMoAppApi.getApplication().getAssets().open(filepath);
            innerMd5 = Md5Util.getFileMD5(md5Stream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (md5Stream != null) {
                try {
                    md5Stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // If opening or hashing threw, innerMd5 stays null, so no file is created and null is
        // returned.
        if (innerMd5 == null) {
            return null;
        }

        // 以MD5为前缀设置本地文件名
        String fileName = getFileName(filepath);
        // For asset "effects/clap.mp3" with hash h, the local name is "h_clap.mp3", so changed
        // asset content gets a new file rather than reusing an old copy.
        String localFileName = innerMd5 + "_" + fileName;

        String soundEffectPath = getSoundEffectFilePath(localFileName);

        String localSoundEffectPath = null;
        File soundEffectFile = new File(soundEffectPath);
        // A file already present under the hash-prefixed name is reused without copying.
        if (!soundEffectFile.exists()) {

            // 本地不存在音效文件，从assets复制
            InputStream soundEffectStream = null;
            try {
                soundEffectStream = NiMoAppApi.getApplication().getAssets().open(filepath);

                // 复制音效文件
                MusicFileUtils.copyFile(soundEffectStream, soundEffectFile);

                // Set only after copyFile returns; if opening or copying throws, the method
                // returns null.
                localSoundEffectPath = soundEffectFile.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();

            } finally {
                if (soundEffectStream != null) {
                    try {
                        soundEffectStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        } else {
            localSoundEffectPath = soundEffectFile.getAbsolutePath();
        }

        return localSoundEffectPath;
    }

    /**
     * 删除音乐
     */
    public static void deleteMusic(LocalMusicInfo musicInfo) {
        // Nothing is deleted for null info or a null path, although the folder itself is built
        // from musicName and authorName only.
        if (musicInfo == null || musicInfo.path == null) {
            return;
        }

        // 当前音乐文件所在文件夹
        File musicFileDir = getMusicFileDir(musicInfo);

        // Removes the whole track folder, including the music file and anything else in it.
        removeDirOrFile(musicFileDir);
    }

    /**
     * 递归删除文件
     */
    public static boolean removeDirOrFile(File dir) {
        // Null or missing targets report false.
        if (dir == null || !dir.exists()) {
            return false;
        }
        if (dir.isDirectory()) {
            String[] temp = dir.list();
            // 无法列出目录内容时直接删除
            if (temp == null) {
                // list() returns null on an I/O error; a direct delete is tried, and File.delete
                // fails on a non-empty directory.
                return dir.delete();
            } else {
                for (String tempPath : temp) {
                    // 递归删除目录中的子目录下.
                    boolean success = removeDirOrFile(new File(dir, tempPath));
                    // Stops at the first child that cannot be removed, leaving the remaining
                    // children and this directory in place.
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        // Deletes a plain file, or a directory whose children were all removed.
        return dir.delete();
    }

    /**
     * 外部文件目录(最外层)
     */
    public static String externalDirPath() {
        File root = FileStorage.getInstance().getRootDir(FileStorage.Location.SDCard);
        // Gives "<root>/bgm_music"; all track folders and list cache files sit here.
        return root.getAbsolutePath() + DIR_SPLIT + LIVE_MUSIC_DIR;
    }

    /**
     * 音效文件存储目录
     */
    public static String externalSoundEffectDirPath() {
        File root = FileStorage.getInstance().getRootDir(FileStorage.Location.SDCard);
        return root.getAbsolutePath() + DIR_SPLIT + LIVE_SOUND_EFFECT_DIR;
    }

    /**
     * 判断音乐文件是否存在
     */
    public static boolean isMusicFileExists(LocalMusicInfo info) {
        String musicFilePath = getMusicFilePath(info);
        // getMusicFilePath returns "" when the track folder is missing.
        if (TextUtils.isEmpty(musicFilePath)) {
            return false;
        }
        File file = new File(musicFilePath);
        return file.exists();
    }

    /**
     * 判断音效文件是否存在
     */
    public static boolean isSoundEffectFileExists(String name) {
        // The name is appended unchanged, so it must include any MD5 prefix the file was copied
        // with.
        String soundEffectPath = externalSoundEffectDirPath() + DIR_SPLIT + name;
        File file = new File(soundEffectPath);
        return file.exists();
    }

    /**
     * 获取当前音乐的播放地址
     */
    public static String getMusicFilePath(LocalMusicInfo info) {
        File musicFileDir = getMusicFileDir(info);
        if (musicFileDir != null && musicFileDir.exists()) {
            // music.mp3 is tried first.
            String musicFilePath = musicFileDir.getAbsolutePath() + DIR_SPLIT + MUSIC_NAME;
            if (!new File(musicFilePath).exists()) {
                // Fallback keeps the extension of info.path: path "x/song.m4a" gives
                // ".../name-author/music.m4a". If neither exists, the music.mp3 path is still
                // returned, so an existence check fails.
                String typedPath = getMusicFileDir(info.path, info.musicName, info.authorName);
                if (typedPath != null && new File(typedPath).exists()) {
                    musicFilePath = typedPath;
                }
            }
            return musicFilePath;
        } else {
            // An empty string marks a missing folder, which isMusicFileExists treats as absent.
            return "";
        }
    }

    /**
     * 当前音乐文件存放目录
     */
    public static File getMusicFileDir(LocalMusicInfo info) {
        if (info == null || info.path == null) {
            return null;
        }
        // Joins musicName and authorName with "-", so tracks sharing both share a folder; a null
        // field becomes the text "null".
        String musicFileDirName = externalDirPath() + DIR_SPLIT + info.musicName + "-" + info.authorName;
        return new File(musicFileDirName);
    }

    /**
     * Despite its name, returns the path of the music file inside the track folder, named "music"
     * plus the extension of localPath, or music.mp3 when localPath has no dot.
     */
    public static String getMusicFileDir(String localPath, String name, String authorName) {
        if (localPath == null) {
            return null;
        }
        String type = null;
        int index = localPath.lastIndexOf(DIR_DOT);
        if (index > -1) {
            // The extension keeps its dot: "song.mp3" gives ".mp3".
            type = localPath.substring(index);
        }
        String musicFileDirName = externalDirPath() + DIR_SPLIT + name + "-" + authorName;
        if (TextUtils.isEmpty(type)) {
            musicFileDirName += DIR_SPLIT + MUSIC_NAME;
        } else {
            musicFileDirName += DIR_SPLIT + "music" + type;
        }
        return musicFileDirName;
    }

    /**
     * 当前音效文件的源文件路径
     */
    public static String getSoundEffectFilePath(String localFileName) {
        return externalSoundEffectDirPath() + DIR_SPLIT + localFileName;
    }

    public static ArrayList<LocalMusicInfo> readMusicsFromCache() {
        // One list per user, named from the udb id: id 42 gives "nimo-music-list-42.txt".
        // Locale.US keeps the digits ASCII.
        String userFileName = String.format(Locale.US, LIST_CACHE, UserMgr.getInstance().getUserUdbId());
        String userListJson = readMusicList(userFileName);
        // A missing or unreadable file yields "".
        String downloadedListJson = readMusicList(LIST_DOWNLOADED_CACHE);
        ArrayList<LocalMusicInfo> musics = new ArrayList<>();
        ArrayList<LocalMusicInfo> subMusics = readFromCache(userListJson);
        musics.addAll(subMusics);
        // User entries come first, then downloaded ones; the two lists are joined without removing
        // duplicates.
        musics.addAll(readFromCache(downloadedListJson));
        return musics;
    }

    public static void saveMusicListCache(String json) {
        String path = externalDirPath();
        // Must match the name built in readMusicsFromCache, so a list saved under one user is only
        // read back while that user is logged in.
        String userFileName = String.format(Locale.US, LIST_CACHE, UserMgr.getInstance().getUserUdbId());
        String filepath = path + DIR_SPLIT + userFileName;
        saveMusicList(json, filepath);
    }

    public static void saveDownloadedMusicList(String json) {
        String path = externalDirPath();
        // Shared by all users, unlike the per-user list.
        String filepath = path + DIR_SPLIT + LIST_DOWNLOADED_CACHE;
        saveMusicList(json, filepath);
    }

    /**
     * 删除本地压缩包
     */
    public static void removeZipFiles() {
        // Only zip files directly inside the music folder are removed; subfolders are not
        // searched.
        String path = externalDirPath();
        File dir = new File(path);
        if (!dir.exists() || !dir.isDirectory()) {
            return;
        }
        String[] files = dir.list();
        if (files == null) {
            return;
        }
        for (String name : files) {
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            // The ".zip" check is case-sensitive; a failed delete is logged and the loop
            // continues.
            if (name.endsWith(".zip") && !new File(dir, name).delete()) {
                LogUtil.e(TAG, "removeZipFiles failed, name=%s", name);
            }
        }
    }

    public static boolean isWireHeadSetConnected() {
        AudioManager audioManager = (AudioManager) NiMoAppApi.getApplication().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            return audioManager.isWiredHeadsetOn();
        } else {
            return false;
        }
    }

    public static boolean isWirelessHeadSetConnected() {
        AudioManager audioManager = (AudioManager) NiMoAppApi.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // AudioManager.getDevices exists from API 23, so older devices always report false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && audioManager != null) {
            AudioDeviceInfo[] outputDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (AudioDeviceInfo outputDevice : outputDevices) {
                // Only A2DP output counts; other Bluetooth output types return false.
                if (outputDevice.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the suffix from the last dot, dot included: "pack.zip" gives ".zip". Null, empty or
     * dotless input gives "".
     */
    public static String getZipFileType(String url) {
        if (url == null || url.isEmpty()) {
            return "";
        }
        int index = url.lastIndexOf(".");
        if (-1 == index) {
            return "";
        }
        return url.substring(index, url.length());
    }

    private static void saveMusicList(String json, String filepath) {
        FileOutputStream output = null;
        try {
            // Replaces any existing file rather than appending. getBytes uses the platform default
            // charset, as does the reader in readMusicList.
            output = new FileOutputStream(filepath);
            output.write(json.getBytes());
        } catch (Exception e) {
            // Write failures are only printed; the caller is not told.
            e.printStackTrace();
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static String getFileName(String filepath) {
        if (TextUtils.isEmpty(filepath)) {
            return filepath;
        }
        // "sounds/fx/clap.wav" gives "clap.wav"; a path without "/" is returned whole.
        int index = filepath.lastIndexOf(DIR_SPLIT);
        if (index < 0) {
            return filepath;
        }
        return filepath.substring(index + 1);
    }

    /**
     * Entries are removed if null or if their music file is missing by getMusicFilePath. A null
     * parse result gives an empty list, so callers never get null.
     */
    public static ArrayList<LocalMusicInfo> readFromCache(String json) {
        ArrayList<LocalMusicInfo> list = JsonUtils.parseJson(json, new TypeToken<ArrayList<LocalMusicInfo>>() {
        }.getType());
        if (list == null) {
            list = new ArrayList<>();
        } else {
            Iterator<LocalMusicInfo> iterator = list.iterator();
            while (iterator.hasNext()) {
                LocalMusicInfo info = iterator.next();
                if (info == null || !isMusicFileExists(info)) {
                    iterator.remove();
                }
                MusicFileUtils.isPlayingOrPause(info);
            }
        }

        return list;
    }

    /**
     * Reads from the music folder and returns "" when the file is missing or reading throws.
     */
    private static String readMusicList(String fileName) {
        String path = externalDirPath();
        String filepath = path + DIR_SPLIT + fileName;
        File file = new File(filepath);
        if (!file.exists()) {
            return "";
        }

        FileInputStream inputStream = null;
        BufferedReader reader = null;

        try {
            inputStream = new FileInputStream(new File(filepath));
            reader = new BufferedReader(new InputStreamReader(inputStream));

            String tempString;
            StringBuilder sb = new StringBuilder();
            while ((tempString = reader.readLine()) != null) {
                // readLine strips line breaks, so each line gets "\n" back and the result always
                // ends with one.
                sb.append(tempString).append("\n");
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

}
