/*
 * Keeps an ordered list of collected prop ids in memory and persists it as one id per line in a
 * text file under the app's external files directory, or internal files when that is unavailable.
 * init must run first: it builds the paths, creates the directory and file if needed and loads the
 * lines. addProp and removeProp change only the memory copy and post a change event; save writes
 * the whole list back, replacing the file.
 */
package com.dallevex.nimogameassist.openlive.beauty;

import com.dallevex.mtp.utils.FP;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import dimens.FileUtils3;

import app.log2.Logger2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.LinkedList;

public class PropsCollectionManager {
    private String rootPath;
    private String collectionDir;
    private String collectionFile;
    private LinkedList<String> collection = new LinkedList<>();

    private void ensureFilesExist() {
        try {
            File dir = new File(collectionDir);
            if (!dir.exists()) {
                // mkdir creates only the last directory; the files directory above it is expected
                // to exist.
                dir.mkdir();
            }
            File file = new File(collectionFile);
            if (!file.isFile()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            // Failures are only printed; readLines then yields an empty list.
            e.printStackTrace();
        }
    }

    private LinkedList<String> readLines(String filePath) {
        LinkedList<String> lines = new LinkedList<>();
        File file = new File(filePath);
        InputStreamReader reader = null;
        BufferedReader br = null;
        try {
            reader = new InputStreamReader(new FileInputStream(file), "utf-8");
            br = new BufferedReader(reader);
            String line = null;
            while ((line = br.readLine()) != null) {
                lines.add(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            FileUtils3.closeQuietly(reader);
            FileUtils3.closeQuietly(br);
        }
        return lines;
    }

    public static PropsCollectionManager getInstance() {
        if (null == instance) {
            synchronized (PropsCollectionManager.class) {
                if (null == instance) {
                    instance = new PropsCollectionManager();
                }
            }
        }

        return instance;
    }

    private void saveCollection() {
        FileWriter writer = null;
        BufferedWriter bw = null;
        try {
            File dir = new File(collectionDir);
            if (!dir.exists()) {
                dir.mkdir();
            }
            File file = new File(collectionFile);
            if (!file.isFile()) {
                file.createNewFile();
            }
            // FileWriter without append truncates, so the file ends up holding exactly the current
            // list, one line per id.
            writer = new FileWriter(collectionFile);
            bw = new BufferedWriter(writer);
            Iterator<String> iterator = collection.iterator();
            while (iterator.hasNext()) {
                // Lines end with CRLF; readLine strips either ending when the file is loaded
                // again.
                bw.write(iterator.next() + "\r\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            FileUtils3.closeQuietly(bw);
            FileUtils3.closeQuietly(writer);
        }
    }

    private static PropsCollectionManager instance;

    public synchronized void addProp(String propId) {
        if (collection != null && !collection.contains(propId)) {
            // New ids go to the front, so the list runs newest first; a duplicate id is ignored
            // and posts no event.
            collection.add(0, propId);
            EventBusUtil.post(new EBMessage.CollectionDataChanged());
        }
    }

    public synchronized void removeProp(String propId) {
        if (collection != null && collection.contains(propId)) {
            collection.remove(propId);
            EventBusUtil.post(new EBMessage.CollectionDataChanged());
        }
    }

    public synchronized void save() {
        saveCollection();
    }

    /**
     * Returns the live list, not a copy; changes made through it bypass the lock and post no
     * change event.
     */
    public LinkedList<String> getCollection() {
        return collection;
    }

    public void init() {
        File external = App.get().getExternalFilesDir(null);
        if (null == external) {
            external = App.get().getFilesDir();
        }
        rootPath = external.toString();
        Logger2.D("PropsManager", "rootPath-->" + rootPath);
        collectionDir = rootPath + "/props_collection/";
        collectionFile = collectionDir + "sticker_md5.txt";
        ensureFilesExist();
        // Replaces the list wholesale, so calling init again discards unsaved additions.
        collection = readLines(collectionFile);
    }

    public boolean containsProp(String md5) {
        if (FP.empty(collection)) {
            return false;
        } else {
            // Linear scan comparing each stored id with equals.
            return -1 != collection.indexOf(md5);
        }
    }
}
