/*
 * Buffers monitor metric details in memory, persists them as keyed records through an
 * ICacheManager, and in the main process sends stored records to the report URL. cacheDetail
 * queues a detail and schedules flushTask. flushTask turns the queue into records, appends them to
 * the caller's sentDetails list and to cachedRecords, and writes them in one insertAll call.
 * historyTask reads up to MAX_REPORT_ITEM stored records and hands them to sendRecords, then
 * reschedules itself with a growing delay. sendRecords deletes the records when a response arrives
 * and calls updateItems on them otherwise. The pendingDetails queue is guarded by locking the
 * sentDetails list.
 */
package app.monitor.report;

import android.content.Context;

import app.metric.db.MetricCacheManager;
import app.metric.db.MetricRecord;
import network.NetworkSender;
import network.RequestOptions2;
import com.duowan.monitor.cache.ICacheManager;
import com.duowan.monitor.cache.MonitorResultDBHelper;
import com.duowan.monitor.core.ReportDataCallback;
import com.duowan.monitor.jce.MetricDetail;
import com.duowan.monitor.jce.MetricDetailSet;
import com.duowan.monitor.utility.MonitorReporter;
import com.duowan.monitor.utility.ProcessUtils;
import com.duowan.monitor.utility.TaskUtils;
import com.duowan.taf.jce.JceInputStream;
import com.dallevex.mtp.api.MTPApi;
import factory.MetricReporter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 *Description: monitor cache
 */
public class MonitorCacheHelper {
    private String logTag = "MonitorCacheHelper";
    private MetricReporter.CacheConfig config;
    private Context context;
    private ICacheManager cacheManager;
    private final List<MetricDetail> sentDetails;
    private final RequestOptions2 requestOptions;
    private ReportDataCallback reportCallback;
    /**
     * Fixed once when the class loads, one millisecond before that moment, and shared by every
     * instance; historyTask passes it to queryItems together with the item cap.
     */
    private static final long cutoffTime = System.currentTimeMillis() - 1;

    /**
     * Order matters: the item cap and interval are set, and config is stored, before
     * startHistoryReport, because the history task and sendRecords read them. Expired entries are
     * removed and writing is toggled on the per-service cache manager before anything else uses
     * it.
     */
    public MonitorCacheHelper(List<MetricDetail> sentDetails, MetricReporter.CacheConfig config, String serviceName) {
        this.context = config.context;
        this.reportCallback = config.reportCallback;
        this.cacheManager = MetricCacheManager.getInstance(serviceName, context);
        cacheManager.removeExpired(config.expireTime);
        cacheManager.setEnabled(config.writeEnabled);
        MTPApi.LOGGER.error(logTag, " writeEnable: " + config.writeEnabled);

        // 配置化写db 每次缓存数量、超时时间和定时触发时间间隔
        setMaxReportItem(config.maxReportItem);
        setReportInterval(config.reportInterval);
        requestOptions = new RequestOptions2.RequestOptionsBuilder()
                .setTimeout(config.timeout)
                .setRetryCount(1)
                .build();
        this.sentDetails = sentDetails;
        this.config = config;
        startHistoryReport();
    }

    /**
     * Any process other than the main one returns at once. So only the main process adds the
     * stored row count to the disk total and starts the history loop, whose first run comes 2000
     * ms later.
     */
    private void startHistoryReport() {
        // 只在主进程发起历史数据处理
        if (!ProcessUtils.isMainProcess(context)) {
            return;
        }
        // base 统计
        MonitorReportResultHelper.INSTANCE.addDiskTotal((int) getCacheCount());
        TaskUtils.postDelayed(historyTask, 2000);
    }

    /**
     * A value of zero or less keeps the default of 20000 ms.
     */
    private void setReportInterval(long reportInterval){
        if (reportInterval > 0) {
            this.reportInterval = reportInterval;
         }
        MTPApi.LOGGER.info(logTag, " db report INTERVAL: " + this.reportInterval);
    }

    /**
     * MAX_REPORT_ITEM is static, so a positive value here changes the cap for every instance; zero
     * or less keeps 400.
     */
    private void setMaxReportItem(int maxReportItem) {
        if (maxReportItem > 0) {
            MAX_REPORT_ITEM = maxReportItem;
        }
        MTPApi.LOGGER.info(logTag, "MAX_REPORT_ITEM: " + MAX_REPORT_ITEM);
    }

    /**
     * 删除发送成功的数据
     *
     * @param datas 数据
     */
    public synchronized void deleteRecords(ArrayList<MetricRecord> datas) {
        // Does nothing for null or empty input. The records are first passed to insertBatch, then
        // every key is collected in list order and removed in one deleteItems call; only the
        // outcome is logged.
        if (datas != null && datas.size() > 0) {
            int len = datas.size();
            cacheManager.insertBatch(datas);

            Object[] keys = new Object[len];
            for (int i = 0; i < len; i++) {
                MetricRecord record = datas.get(i);
                keys[i] = record.getKey();
            }
            boolean ret = cacheManager.deleteItems(keys);
            if (ret) {
                MTPApi.LOGGER.info(logTag, "delete db result success  writedb: " + config.writeEnabled) ;
            } else {
                MTPApi.LOGGER.error(logTag, "delete db error writedb: " + config.writeEnabled);
            }

        }
    }

    /**
     * 发送历史数据
     *
     * @param modelList 待发送数据列表
     * @return 发送结果
     */
    public boolean sendRecords(Collection<MetricRecord> modelList) {
        long worktime = System.currentTimeMillis();
        // Returns false for null or empty input without sending. Otherwise each record's content
        // is decoded into a MetricDetail and all of them go out in one reportDetailV2 request; a
        // non-null response counts as success.
        if (modelList != null && modelList.size() > 0) {
            Iterator<MetricRecord> iterator = modelList.iterator();
            ArrayList<MetricDetail> detailList = new ArrayList<>();

            final int size = modelList.size();
            Object[] keys = new Object[size];
            // keys is sized to the whole collection and filled by position, so a null record
            // leaves a null slot while its detail is skipped; e.g. three records with the middle
            // one null give two details and keys [k0, null, k2].
            for (int i = 0; i < size; i++) {
                MetricRecord record = iterator.next();
                if (record != null) {
                    JceInputStream jceInputStream = new JceInputStream(record.getContent());
                    MetricDetail detail = new MetricDetail();
                    detail.readFrom(jceInputStream);
                    detailList.add(detail);
                    keys[i] = record.getKey();
                }
            }
//            报数据
            MetricDetailSet params = new MetricDetailSet();
            params.vMetricDetail = detailList;

            MonitorReporter.setDetailVersion(detailList, "2");
            // 上报用户信息以及appid
            params.tId = config.userInfo.getUserId();
            params.sAppId = config.appId;
            final int detailCount = detailList.size();
            // 上报数据条数
            byte[] encode = MonitorReporter.buildRequest("metric", "reportDetailV2", "tReq", params).encode();
            MTPApi.LOGGER.error(logTag, "body length: " + MonitorReporter.getBodyKb(encode) + "KB");
            byte[] response = NetworkSender.send(config.reportUrl, encode, requestOptions,reportCallback, detailCount);
            if (null != response) {
                // Success removes the sent rows; writeResult keeps the outcome of this cache call.
                writeResult = cacheManager.deleteItems(keys);
                // stage 1 统计信息 success 数量
                MTPApi.LOGGER.info(logTag, "do work success  CostTime:" + (System.currentTimeMillis() - worktime) + " size " + detailList.size() + " writedb: " + config.writeEnabled);
                saveResult(detailList.size(), true);
                return true;
            }
            // With no response the rows stay stored and are passed to updateItems with false, and
            // the failure is recorded before returning false.
            writeResult = cacheManager.updateItems(keys, false);
            // stage 1 统计信息  上报失败的
            MTPApi.LOGGER.error(logTag, "do work failed writedb: " + config.writeEnabled);
            saveResult(detailList.size(), false);
        }
        return false;
    }

    public ArrayList<MetricRecord> getCachedRecords() {
        // Returns the live list that flushTask appends to under the sentDetails lock, not a copy.
        return cachedRecords;
    }


    /**
     * 查询数据库数据条数
     *
     * @return 数据库数据条数
     */
    public synchronized long getCacheCount() {
        return cacheManager.getCount();
    }

    /**
     * 写缓存的方法
     *
     * @param detail 待写入的数据
     */
    public synchronized void cacheDetail(MetricDetail detail) {
        // The queue is guarded by the sentDetails lock, which flushTask also holds while draining
        // it.
        synchronized (sentDetails) {
            pendingDetails.add(detail);
        }
        // At most one flush chain is started from here. The flag is set here and cleared by
        // flushTask when it finds the queue empty; while the chain runs, new details are picked up
        // by its next pass.
        if (!flushScheduled) {
            flushScheduled = true;
            TaskUtils.postDelayed(flushTask, FLUSH_INTERVAL);
        }
    }


    /**
     * 更新缓存数据
     *
     * @param datas 待更新的数据
     */
    public synchronized void updateRecords(ArrayList<MetricRecord> datas) {
        if (datas != null && datas.size() > 0) {

            // insertBatch gets a copy of the list, while the keys are read from the caller's list
            // in the same order; all keys then go to updateItems with false.
            ArrayList<MetricRecord> temp = new ArrayList<>(datas);
            final int len = temp.size();
            cacheManager.insertBatch(temp);

            Object[] keys = new Object[len];
            for (int i = 0; i < len; i++) {
                MetricRecord record = datas.get(i);
                keys[i] = record.getKey();
            }
            boolean result = cacheManager.updateItems(keys, false);
            MTPApi.LOGGER.debug(logTag, "updateCache db result = " + result + " writedb: " + config.writeEnabled);
        }
    }

    public void saveResult(int count, boolean isSuccess) {
        // Updates the stored report result when the result cache exists and inserts it otherwise;
        // either way the row comes from recordDiskResult with this batch's count and outcome.
        if (MonitorResultDBHelper.getInstance(context).isCacheExist()){
            MonitorResultDBHelper.getInstance(context).updateReportResult(
                    MonitorReportResultHelper.INSTANCE.recordDiskResult(count ,isSuccess));
        } else {
            MonitorResultDBHelper.getInstance(context).insertReportResult(
                    MonitorReportResultHelper.INSTANCE.recordDiskResult(count ,isSuccess));
        }
    }


    private final static int FLUSH_INTERVAL = 1000; // ms
    private long reportInterval = 20000;
    /**
     * Every record flushTask builds, kept in memory and exposed by getCachedRecords.
     */
    private final ArrayList<MetricRecord> cachedRecords = new ArrayList<>();
    /**
     * Running count of records written by flushTask; each log line shows the total before the
     * current pass is added.
     */
    private int totalSaved;
    /**
     * Outcome of the last deleteItems or updateItems call made in sendRecords.
     */
    private volatile boolean writeResult = false;
    /**
     * Consecutive failed history rounds; a successful send resets it to 0, and at 15 the history
     * loop stops.
     */
    private int retryCount = 0;
    private ArrayList<MetricDetail> pendingDetails = new ArrayList<>();
    private volatile boolean flushScheduled;

    final Runnable flushTask = new Runnable() {
        @Override
        public void run() {
            // An empty queue ends the chain and clears flushScheduled, so the next cacheDetail
            // call starts a new one.
            synchronized (sentDetails) {
                if (pendingDetails.size() <= 0) {
                    flushScheduled = false;
                    return;
                }
            }
            final ArrayList<MetricRecord> metricRecordArrayList = new ArrayList<>();
            // Draining under the lock means details queued during the database write go to the
            // next pass. Each detail becomes a record holding its serialized bytes, a fresh report
            // key and the current time.
            synchronized (sentDetails) {
                sentDetails.addAll(pendingDetails);
                for (MetricDetail detail : pendingDetails) {
                    MetricRecord record = new MetricRecord();
                    record.setContent(detail.toByteArray());
                    record.setKey(MonitorReporter.getReportKey());
                    record.setCreateTime(System.currentTimeMillis());
                    record.setDetail(detail);
                    metricRecordArrayList.add(record);
                }
                cachedRecords.addAll(metricRecordArrayList);
                pendingDetails.clear();
            }
            // The insert runs outside the lock, so cacheDetail can keep queueing while it writes.
            boolean ret = (cacheManager.insertAll(metricRecordArrayList));
            MTPApi.LOGGER.info(logTag, "saveMetricList " + ret + " this time size = " + metricRecordArrayList.size()
                    + " total size = " + totalSaved + " writedb: " + config.writeEnabled);
            totalSaved += metricRecordArrayList.size();
            // Reposts itself every 1000 ms while details keep arriving.
            TaskUtils.postDelayed(flushTask, FLUSH_INTERVAL);
        }
    };

    private final static int MAX_DETAIL_NUM = 400;
    private static int MAX_REPORT_ITEM = MAX_DETAIL_NUM;

    final Runnable historyTask = new Runnable() {
        @Override
        public void run() {
            //从数据库中生成需要上传的list
            cacheManager.clear();
            cacheManager.flush();
            // After clear and flush are called on the cache manager, at most MAX_REPORT_ITEM
            // records are read (400 unless configured).
            Collection<MetricRecord> metricRecords = cacheManager.queryItems(MAX_REPORT_ITEM, cutoffTime);
            if (metricRecords != null) {
                MTPApi.LOGGER.info(logTag, "handleHistoryData datas.size() = " + metricRecords.size());
            } else {
                MTPApi.LOGGER.info(logTag, "handleHistoryData datas = null");
            }

            // A null or empty result ends the loop without rescheduling. The start count is added
            // only while retryCount is 0, so a batch that is being retried is not counted again.
            if (metricRecords != null && metricRecords.size() > 0) {
                if (retryCount <= 0) {
                    // base 统计
                    MonitorReportResultHelper.INSTANCE.addDiskStartCount(metricRecords.size());
                }
                // After 15 failed rounds in a row the loop returns without rescheduling.
                if (retryCount >= 15) {
                    return;
                }
                // No network counts as a failure, just like a failed send.
                if (NetworkSender.isNetworkAvailable(context)) {
                    boolean msg = sendRecords(metricRecords);
                    if (msg) {
                        retryCount = 0;
                    } else {
                        retryCount++;
                    }
                } else {
                    retryCount++;
                }
                // 休眠 20s*(retry + 1)
                TaskUtils.postDelayed(historyTask, reportInterval * (retryCount + 1));
            }
        }
    };

}
