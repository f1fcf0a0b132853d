/*
 * Keeps an index of cached files in a JSON journal inside the sandbox directory given by
 * GlobalKey, and maps each entry to a file named md5_sourceId in that directory. Each public
 * method is synchronized and reads the whole journal through JsonFileReader; update then rewrites
 * the whole journal through JsonFileWriter. A missing journal is created empty before either a
 * read or a write. update refreshes md5, url and visit for entries with the key's source id,
 * deleting the file the old md5 named, or appends a new entry; the two query methods look entries
 * up by CacheKey or by URL.
 */
package com.velvator.android.comet.sandbox.impl;

import com.velvator.android.comet.CacheFile;
import com.velvator.android.comet.CacheKey;
import com.velvator.android.comet.GlobalKey;
import com.velvator.android.comet.RepoLog;
import com.velvator.android.comet.sandbox.QueryResult;
import com.velvator.android.comet.sandbox.SandboxManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SandboxManagerImpl implements SandboxManager {
    private static final String TAG = "SandboxManagerImpl";
    private static final String TMP_JOURNAL_FILE_NAME = "index_v2.journal.tmp";
    private static final String JOURNAL_FILE_NAME = "index_v2.journal";
    private final GlobalKey mGlobalKey;

    public SandboxManagerImpl(GlobalKey globalKey) {
        mGlobalKey = globalKey;
    }

    @Override
    public synchronized boolean update(CacheKey key) {
        try {
            boolean found = false;
            final JsonFileReader reader = readJournal();
            final List<CacheFile> list = reader.read();
            reader.close();
            for (CacheFile cacheFile : list) {
                // Every entry with a matching sourceId is updated, not only the first; extra keeps
                // its stored value for existing entries.
                if (cacheFile.sourceId.equals(key.getSourceId())) {
                    // Runs before md5 is overwritten, so the path it builds names the previous
                    // version's file.
                    deleteOldFileIfNeed(cacheFile);
                    cacheFile.md5 = key.getFileMD5();
                    cacheFile.visit = System.currentTimeMillis();
                    cacheFile.url = key.getUriString();
                    found = true;
                }
            }
            // A copy is needed because the reader's list cannot be modified; the entries are
            // shared, so the edits made in the loop above are what gets written.
            final List<CacheFile> newList = new ArrayList<>(list);
            if (!found) {
                newList.add(new CacheFile(key.getSourceId(), key.getUriString(), key.getFileMD5(), System.currentTimeMillis(), key.getExtraInfo()));
            }
            writeJournal(new JsonFileWriter(newList));
            return true;
        } catch (Throwable e) {
            RepoLog.e(TAG, "got exception when update : " + e);
        }
        return false;
    }

    private void deleteOldFileIfNeed(CacheFile cacheFile) {
        final String oldName = generateFilePath(cacheFile.sourceId, cacheFile.md5);
        final File oldFile = new File(oldName);
        if (oldFile.exists()) {
            if (!oldFile.delete()) {
                RepoLog.e(TAG, "delete file failed=" + oldName);
            }
        }
    }

    @Override
    public synchronized QueryResult query(CacheKey key) {
        final QueryResult result = new QueryResult();
        // mLocation is set to the path for the requested md5 even when nothing matches, giving the
        // caller the target for a new file.
        result.mLocation = generateFilePath(key.getSourceId(), key.getFileMD5());
        try {
            final JsonFileReader reader = readJournal();
            final List<CacheFile> list = reader.read();
            reader.close();
            for (CacheFile cacheFile : list) {
                // A match the key contains returns at once with mSuccess true; otherwise the first
                // entry with the same sourceId is kept as stale, with its file path in
                // mExpiredLocation, and the scan stops with mSuccess still false.
                if (key.contains(cacheFile)) {
                    result.mSuccess = true;
                    result.mCache = cacheFile;
                    return result;
                } else if (key.getSourceId().equals(cacheFile.sourceId)) {
                    result.mCache = cacheFile;
                    result.mExpiredLocation = generateFilePath(cacheFile.sourceId, cacheFile.md5);
                    break;
                }
            }
        } catch (IOException e) {
            RepoLog.e(TAG, "got exception when query : " + e);
            result.mError = e;
        }
        return result;
    }

    @Override
    public synchronized String query(String url) {
        try {
            final JsonFileReader reader = readJournal();
            final List<CacheFile> list = reader.read();
            reader.close();
            for (CacheFile cacheFile : list) {
                // Substring test on the given URL, so the first entry in journal order whose url
                // occurs inside it wins; an entry with url "" matches every URL.
                if (url.contains(cacheFile.url)) {
                    return generateFilePath(cacheFile.sourceId, cacheFile.md5);
                }
            }
        } catch (IOException e) {
            RepoLog.e(TAG, "got exception when query : " + e);
        }
        return null;
    }

    private String generateFilePath(String soureId, String md5) {
        // For md5 "abc" and sourceId "7" this gives <sandbox dir>/abc_7.
        String fileName = md5 + "_" + soureId;
        final File dir = getSandboxDirectory();
        return new File(dir, fileName).getAbsolutePath();
    }


    private void writeJournal(JsonFileWriter writer) throws IOException {
        File journal = getJournalFile();
        if (!journal.exists()) {
            rebuildJournal();
        }
        // FileOutputStream truncates the journal, and the writer puts the complete list back and
        // closes the stream.
        writer.write(new FileOutputStream(journal));
    }

    private JsonFileReader readJournal() throws IOException {
        final File journal = getJournalFile();
        if (!journal.exists()) {
            // The result of rebuildJournal is ignored; if the rename failed, the FileInputStream
            // below throws FileNotFoundException, an IOException, which the callers catch.
            rebuildJournal();
        }
        return new JsonFileReader(new FileInputStream(journal));
    }

    /**
     * Returns false only when the tmp file cannot be renamed to the journal.
     */
    private boolean rebuildJournal() throws IOException {
        final File journal = getJournalFile();
        final File tmp = getJournalTmpFile();
        // createNewFile does nothing when the tmp file already exists; either way the tmp file is
        // renamed over the journal name.
        tmp.createNewFile();
        if (!tmp.renameTo(journal)) {
            RepoLog.e(TAG, "can not create journal file ");
            return false;
        }
        return true;
    }

    private File getSandboxDirectory() {
        final String pathName = mGlobalKey.getSandboxDirectory();
        final File dir = new File(pathName);
        if (!dir.exists()) {
            // Failure is only logged, and later journal and cache file operations in that
            // directory then fail on their own.
            if (!dir.mkdirs()) {
                RepoLog.e(TAG, "can not create dirs " + pathName);
            }
        }
        return dir;
    }

    private File getJournalFile() {
        return new File(getSandboxDirectory(), JOURNAL_FILE_NAME);
    }

    private File getJournalTmpFile() {
        return new File(getSandboxDirectory(), TMP_JOURNAL_FILE_NAME);
    }
}
