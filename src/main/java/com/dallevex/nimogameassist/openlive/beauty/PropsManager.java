/*
 * Keeps the collected prop md5 strings in a process-wide list, backed by a text file with one md5
 * per line. init picks the storage directory, making sure the folder and file exist, and loads the
 * file into the list, so it must run before the other methods, whose paths are otherwise null.
 * addToCollection and delCollection change only the in-memory list and post CollectionDataChanged.
 * destroy is the only place that writes the list back, so changes made after init reach the file
 * only when destroy runs.
 */
package com.dallevex.nimogameassist.openlive.beauty;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import dimens.FileUtils3;
import com.dallevex.nimogameassist.core.util.EventBusUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.util.LinkedList;

public class PropsManager {
    private static final String TAG = "PropsManager";
    /**
     * Volatile so the double-checked locking in getInstance never gives another thread a partly
     * built instance.
     */
    private static volatile PropsManager instance;
    private String mFilePath;
    private String mRootPath;
    private String mPropsCollectionPath;
    /**
     * Starts as an empty list so calls made before init see no collections; init then replaces it
     * with the file contents.
     */
    private LinkedList<String> mStickerMd5List = new LinkedList<>();

    public static PropsManager getInstance() {
        if (instance == null) {
            synchronized (PropsManager.class) {
                if (instance == null) {
                    instance = new PropsManager();
                }
            }
        }
        return instance;
    }

    public void init() {
        // getExternalFilesDir returns null when external storage is unavailable, in which case the
        // internal files directory is used.
        File dirFile = App.get().getExternalFilesDir(null);
        if (dirFile == null) {
            dirFile = App.get().getFilesDir();
        }
        mRootPath = dirFile.toString();
        KLog.info(TAG, "rootPath-->" + mRootPath);
        mPropsCollectionPath = mRootPath + "/props_collection/";
        mFilePath = mPropsCollectionPath + "sticker_md5.txt";
        //如果不存在，创建收藏道具的文件夹
        createOwnSDCardDirIfNoExist();
        // A missing or unreadable file gives an empty list, because getFileContent catches its
        // exceptions and returns what it has read so far.
        mStickerMd5List = getFileContent(mFilePath);
    }

    /**
     * 收藏的道具md5值的集合
     */
    public LinkedList<String> getStickerMd5List() {
        return mStickerMd5List;
    }

    public synchronized void addToCollection(String md5) {
        if (mStickerMd5List == null || mStickerMd5List.contains(md5)) {
            return;
        }
        // Newest entries go to the head, so the list, and the file written from it, runs from the
        // most recent collection to the oldest; duplicates were rejected above.
        mStickerMd5List.add(0, md5);
        EventBusUtil.post(new EBMessage.CollectionDataChanged());
    }

    public synchronized void delCollection(String md5) {
        if (mStickerMd5List == null || !mStickerMd5List.contains(md5)) {
            return;
        }
        // remove(Object) drops only the first match, which is the only match since addToCollection
        // never adds duplicates.
        mStickerMd5List.remove(md5);
        EventBusUtil.post(new EBMessage.CollectionDataChanged());
    }

    public boolean isCollected(String md5) {
        if (FP.empty(mStickerMd5List)) {
            return false;
        } else {
            return mStickerMd5List.indexOf(md5) != -1;
        }
    }

    private void writeToFile() {
        BufferedWriter bw = null;
        FileWriter fw = null;
        try {
            File dir = new File(mPropsCollectionPath);
            if (!dir.exists()) {
                dir.mkdir();
            }
            File file = new File(mFilePath);
            if (!file.isFile()) {
                file.createNewFile();
            }
            // FileWriter without append truncates the file, so afterwards it mirrors the list
            // exactly, including an empty file for an empty list.
            fw = new FileWriter(mFilePath);
            bw = new BufferedWriter(fw);
            for (String md5 : mStickerMd5List) {
                // readLine in getFileContent strips the "\r\n" terminator, so each md5 reads back
                // unchanged.
                bw.write(md5 + "\r\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            FileUtils3.closeQuietly(bw);
            FileUtils3.closeQuietly(fw);
        }
    }

    private LinkedList<String> getFileContent(String filePath) {
        LinkedList<String> data = new LinkedList<>();
        InputStreamReader isr = null;
        BufferedReader reader = null;
        try {
            File file = new File(filePath);
            isr = new InputStreamReader(new FileInputStream(file), "utf-8");
            reader = new BufferedReader(isr);
            String line;
            while ((line = reader.readLine()) != null) {
                data.add(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            FileUtils3.closeQuietly(isr);
            FileUtils3.closeQuietly(reader);
        }
        return data;
    }

    /**
     * mkdir creates only the last path segment, and its parent is the app files directory chosen
     * in init.
     */
    private void createOwnSDCardDirIfNoExist() {
        try {
            File dir = new File(mPropsCollectionPath);
            if (!dir.exists()) {
                dir.mkdir();
            }
            File file = new File(mFilePath);
            if (!file.isFile()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void destroy() {
        writeToFile();
    }
}
