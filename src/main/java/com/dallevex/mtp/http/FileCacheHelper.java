/*
 * Keeps one serialized Cache.Entry per key under a folder. The file name comes from the key's hash
 * code and length, not from the key text. read and write both locate the file through fileOf. A
 * read failure is thrown as DataException, while a write failure is only logged.
 */
package com.dallevex.mtp.http;

import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.data.exception.DataException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps cache entries as files, one a key in the given folder.
 */
public final class FileCacheHelper {

    /**
     * A single worker thread, so tasks submitted here run one at a time in submission order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private FileCacheHelper() {
    }

    private static File fileOf(String dir, String key) {
        // For key "ab", hashCode is 97*31+98 = 3105, hex "c21", so the file is "c21_2". Keys with
        // equal hash and length share one file.
        return new File(dir, Integer.toHexString(key.hashCode()) + "_" + key.length());
    }

    /**
     * The entry kept for the key; null when there is none.
     */
    public static Cache.Entry read(String dir, String key) throws DataException {
        File file = fileOf(dir, key);
        // A missing file means no entry, and the caller gets null, not an exception.
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream fileIn = new FileInputStream(file);
             ObjectInputStream in = new ObjectInputStream(fileIn)) {
            // A file that holds another type fails the cast, which is caught below and wrapped
            // like any read error.
            return (Cache.Entry) in.readObject();
        } catch (Exception e) {
            throw new DataException("read cache " + key + " failed", e);
        }
    }

    /**
     * Keeps the entry for the key; a null entry removes what was kept.
     */
    public static void write(String dir, String key, Cache.Entry entry) {
        File file = fileOf(dir, key);
        // The return value of delete is ignored, so a file that cannot be removed goes unreported.
        if (entry == null) {
            file.delete();
            return;
        }
        File parent = file.getParentFile();
        // Creates the whole folder chain on first write, so the folder need not exist beforehand.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Errors are logged and swallowed, so a caller cannot tell a write failed; the next read
        // then finds an old entry or none.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(entry);
        } catch (Exception e) {
            MTPApi.LOGGER.error("FileCacheHelper", "write cache %s failed: %s", key, e);
        }
    }
}
