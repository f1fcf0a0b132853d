/*
 * Process-wide singleton in front of ThreadInfoDao. Every public method is synchronized on the
 * single instance and forwards directly to the DAO. As a result, inserts, progress updates,
 * lookups and deletes of per-thread download records from different threads never overlap through
 * this class.
 */
package app.download.thread;

import android.content.Context;

import com.dallevex.mtp.multithreaddownload.db.ThreadInfoDao;

import java.util.List;

public class ThreadInfoCache {

    private static ThreadInfoCache instance;

    private final ThreadInfoDao dao;

    private ThreadInfoCache(Context context) {
        dao = new ThreadInfoDao(context);
    }

    /**
     * Only the context from the first call builds the DAO; the contexts passed on later calls are
     * ignored.
     */
    public static synchronized ThreadInfoCache getInstance(Context context) {
        if (instance == null) {
            instance = new ThreadInfoCache(context);
        }
        return instance;
    }


    public synchronized void deleteByUrl(String url) {
        dao.delete(url);
    }

    public synchronized boolean existsThread(String url) {
        return dao.exists(url);
    }

    public synchronized boolean isThreadFinished(String threadID, int index) {
        return dao.isThreadFinished(threadID, index);
    }

    public synchronized List<ThreadInfo> getThreadInfos(String url) {
        return dao.getThreadInfos(url);
    }

    public synchronized void saveThreadInfo(ThreadInfo info) {
        dao.insert(info);
    }

    /**
     * The stored completion is replaced with the value given; it is not added to the old one.
     */
    public synchronized void updateProgress(String threadID, int index, long completion) {
        dao.update(threadID, index, completion);
    }

}
