/*
 * Gathers the current process's memory figures and reports them as one "memoryusage" metric
 * through MonitorCenter. The constructors pass a fixed 8000L to CycleCollector, and onConfig sets
 * two switches that doCollect reads on each run. doCollect takes PSS figures from MemUtil and
 * Debug.MemoryInfo and builds a list of named Fields: thread count, allocations, the PSS breakdown
 * and, when enabled, OOM and system memory values. It then attaches device, OS and optional
 * extension dimensions and sends total PSS as the main value in megabytes.
 */
package com.dallevex.ciku.apm.collector;

import android.app.ActivityManager;
import android.os.Build;
import android.os.Debug;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.EUnit;
import com.duowan.monitor.jce.Field;
import com.dallevex.ciku.apm.MonitorCenter;
import com.dallevex.ciku.apm.util.DeviceInfo;
import com.dallevex.ciku.apm.util.MemUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 内存采集
 */
public class HuyaMemoryCollector extends CycleCollector {

    private String TAG = "MemoryCollector";
    private String METRIC_MEMORY_USAGE = "memoryusage";

    private String METRIC_MEMORY_FIELD_PSS_DEBUG = "pssd";
    private String METRIC_MEMORY_FIELD_VSS = "vss";
    private String METRIC_MEMORY_FIELD_RSS = "rss";
    private String METRIC_MEMORY_FIELD_THREADS = "threads";

    private String METRIC_MEMORY_FIELD_VSS_JAVA = "vssjavaallocate";
    private String METRIC_MEMORY_FIELD_VSS_NATIVE = "vssnativeallocate";

    private String METRIC_MEMORY_FIELD_PSS_JAVA = "pssjava";
    private String METRIC_MEMORY_FIELD_PSS_NATIVE = "pssnative";
    private String METRIC_MEMORY_FIELD_PSS_CODE = "psscode";
    private String METRIC_MEMORY_FIELD_PSS_GRAPHIC = "pssgraphic";

    private String METRIC_MEMORY_FIELD_OOMADJ = "oomadj";
    private String METRIC_MEMORY_FIELD_OOMSCORE = "oomscore";
    private String METRIC_MEMORY_FIELD_AVAILMEM = "availmem";
    private String METRIC_MEMORY_FIELD_TOTALMEM = "totalmem";
    private String METRIC_MEMORY_FIELD_THRESHOLD = "threshold";
    private String METRIC_MEMORY_FIELD_LOWMEM = "lowmem";

    /**
     * Bytes in one mebibyte, used to scale the system memory values from
     * ActivityManager.MemoryInfo.
     */
    private long mega = 1024 * 1024;

    private IExtension mExtension;
    // 默认不开启仅直播开关
    private boolean isOnlyLivingEnabled = false;
    // 默认不上报低内存信息
    private boolean isLowMemoryReport = false;

    public HuyaMemoryCollector() {
        super(8000L);
    }

    /**
     * The extension may be null, as with the no-argument constructor; doCollect then adds only the
     * dev and os dimensions.
     */
    public HuyaMemoryCollector(IExtension mExtension) {
        super(8000L);
        this.mExtension = mExtension;
    }

    @Override
    public void onConfig(JSONObject config) {
        // The superclass sees the config first; a null config leaves both switches unchanged.
        super.onConfig(config);
        if (config != null) {
            // optBoolean yields false for a missing key, so a config without these keys turns a
            // previously enabled switch off again.
            isOnlyLivingEnabled = config.optBoolean("isOnlyLivingEnabled");
            isLowMemoryReport = config.optBoolean("isLowMemoryReport");
        }
    }

    @Override
    public void doCollect() {

        // The condition reduces to "only-living is on and MonitorCenter reports not living", so
        // with the switch off every run collects.
        if (isOnlyLivingEnabled && !(isOnlyLivingEnabled && MonitorCenter.getInstance().isLiving())) {
            return;
        }

        Debug.MemoryInfo memoryInfo = MemUtil.getMemoryInfo(ArkValue.gContext);

        // Total PSS is kept apart from the fields because it becomes the metric's main value in
        // the request at the end.
        float totalPss = MemUtil.getPssTotalMegabytes(memoryInfo);
        int javaPss = MemUtil.getPssJavaHeap(memoryInfo);
        int nativePss = MemUtil.getPssNativeHeap(memoryInfo);
        int psscode = MemUtil.getPssCode(memoryInfo);
        int psgraphic = MemUtil.getPssGraphic(memoryInfo);

        MemUtil.ProcessStatus processStatus = MemUtil.getProcessMemoryUsage();

        ArrayList<Field> fields = new ArrayList<Field>();

        Field threadsField = new Field();
        threadsField.sName = METRIC_MEMORY_FIELD_THREADS;
        threadsField.fValue = processStatus.threadsCount;
        fields.add(threadsField);

        Field vssjavaField = new Field();
        vssjavaField.sName = METRIC_MEMORY_FIELD_VSS_JAVA;
        // Each raw figure is divided by 1024.0F in float, so a reading of 51200 is reported as
        // 50.0.
        vssjavaField.fValue = MemUtil.getJavaAllocateMemory() / 1024.0F;
        fields.add(vssjavaField);

        Field vssNativeField = new Field();
        vssNativeField.sName = METRIC_MEMORY_FIELD_VSS_NATIVE;
        vssNativeField.fValue = MemUtil.getNativeHeapAllocatedSize() / 1024.0F;
        fields.add(vssNativeField);

        Field pssjavaField = new Field();
        pssjavaField.sName = METRIC_MEMORY_FIELD_PSS_JAVA;
        pssjavaField.fValue = javaPss / 1024.0F;
        fields.add(pssjavaField);

        Field pssNativeField = new Field();
        pssNativeField.sName = METRIC_MEMORY_FIELD_PSS_NATIVE;
        pssNativeField.fValue = nativePss / 1024.0F;
        fields.add(pssNativeField);

        Field psscodeField = new Field();
        psscodeField.sName = METRIC_MEMORY_FIELD_PSS_CODE;
        psscodeField.fValue = psscode / 1024.0F;
        fields.add(psscodeField);

        Field psgraphicField = new Field();
        psgraphicField.sName = METRIC_MEMORY_FIELD_PSS_GRAPHIC;
        psgraphicField.fValue = psgraphic / 1024.0F;
        fields.add(psgraphicField);

        // OOM and system memory fields are added only when isLowMemoryReport was set by onConfig.
        if (isLowMemoryReport) {
            int pid = android.os.Process.myPid();
            Field oomadjField = new Field();
            oomadjField.sName = METRIC_MEMORY_FIELD_OOMADJ;
            oomadjField.fValue = MemUtil.getOomAdj(pid);
            fields.add(oomadjField);

            Field oomScoreField = new Field();
            oomScoreField.sName = METRIC_MEMORY_FIELD_OOMSCORE;
            oomScoreField.fValue = MemUtil.getOomScore(pid);
            fields.add(oomScoreField);

            ActivityManager.MemoryInfo sysMai = MemUtil.getSysMemoryInfo(ArkValue.gContext);
            // When MemUtil returns no system info, the four system fields are omitted, but the OOM
            // fields already added stay.
            if (sysMai != null) {
                Field availmemFiled = new Field();
                availmemFiled.sName = METRIC_MEMORY_FIELD_AVAILMEM;
                // Dividing two longs truncates before the value is stored, so availMem of
                // 1,600,000,000 bytes reports 1525, not 1525.88.
                availmemFiled.fValue = sysMai.availMem / mega;
                fields.add(availmemFiled);

                Field totalmemField = new Field();
                totalmemField.sName = METRIC_MEMORY_FIELD_TOTALMEM;
                totalmemField.fValue = sysMai.totalMem / mega;
                fields.add(totalmemField);

                Field thresholdField = new Field();
                thresholdField.sName = METRIC_MEMORY_FIELD_THRESHOLD;
                thresholdField.fValue = sysMai.threshold / mega;
                fields.add(thresholdField);

                Field lowmemField = new Field();
                lowmemField.sName = METRIC_MEMORY_FIELD_LOWMEM;
                // The boolean is encoded as 1.0 or 0.0 because a Field carries only a numeric
                // value.
                lowmemField.fValue = sysMai.lowMemory ? 1.0 : 0.0;
                fields.add(lowmemField);
            }
        }

        // dev and os are always present; biz and level follow only when the extension supplies
        // them.
        List<Dimension> dimensions = new ArrayList<>();
        Dimension devDimension = new Dimension();
        devDimension.sName = "dev";
        devDimension.sValue = DeviceInfo.sDev;
        dimensions.add(devDimension);

        Dimension osDimension = new Dimension();
        osDimension.sName = "os";
        osDimension.sValue = Build.VERSION.RELEASE;
        dimensions.add(osDimension);

        if (mExtension != null) {
            String biz = mExtension.getRunningBiz();
            // A null or empty business name adds no biz dimension rather than an empty one.
            if (biz != null && !biz.isEmpty()) {
                Dimension moduleDimension = new Dimension();
                moduleDimension.sName = "biz";
                moduleDimension.sValue = biz;
                dimensions.add(moduleDimension);
            }

            Integer level = mExtension.getDeviceLevel();
            // A null level is skipped; any other value is sent as its decimal string.
            if (level != null) {
                Dimension levelDimension = new Dimension();
                levelDimension.sName = "level";
                levelDimension.sValue = String.valueOf(level);
                dimensions.add(levelDimension);
            }
        }

        L.info(TAG, "doCollect pss:" + totalPss + " java:" + vssjavaField.fValue + " native:" + vssNativeField.fValue + " threads:" + threadsField.fValue);
        // The fourth-from-last argument is null, and the full field list travels with the total
        // PSS value.
        MonitorCenter.getInstance().request(METRIC_MEMORY_USAGE, totalPss, EUnit.EUnit_Megabytes, dimensions, null, fields);
    }

}
