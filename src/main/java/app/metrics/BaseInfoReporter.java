/*
 * Collects device details and reports them, together with the GL vendor, renderer and version, as
 * one metric at most once per day. The daily gate is kept in the editor prefs. The details are the
 * CPU model from /proc/cpuinfo, total memory from /proc/meminfo, the OS release and the device
 * model. Each proc helper reads only the first line of its file.
 */
package app.metrics;

import android.content.Context;
import android.text.format.Formatter;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.data.VideoEditorPrefs;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.MetricDetail;
import com.dallevex.live.utils.collections.ArrayEx;
import com.dallevex.live.utils.collections.ListEx;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public class BaseInfoReporter extends BaseReporter{
    /**
     * Eagerly created singleton shared by all callers.
     */
    private static BaseInfoReporter instance = new BaseInfoReporter();

    public static BaseInfoReporter getInstance() {
        return instance;
    }

    /**
     * Splits the first line of /proc/meminfo on whitespace and takes token 1 as kB, e.g.
     * "MemTotal: 3891240 kB" gives 3891240 * 1024 = 3984629760 bytes before formatting; on any
     * exception the total stays 0 and a formatted zero size is returned.
     */
    public static String getTotalMemory(Context context) {
        long totalMemory = 0L;
        try {
            FileReader localFileReader = new FileReader("/proc/meminfo");
            BufferedReader localBufferedReader = new BufferedReader(localFileReader, 8192);
            String memTotalLine = localBufferedReader.readLine();
            String[] arrayOfString = memTotalLine.split("\\s+");
            for (String num : arrayOfString) {
                L.info(memTotalLine, num + "\t");
            }
            // 获得系统总内存，kB换算为Bytes
            int initial_memory = Integer.valueOf(arrayOfString[1]);
            // Multiplying by 1024L does the product in long, so large kB values cannot overflow
            // int.
            totalMemory = new Long(initial_memory * 1024L);
            localBufferedReader.close();
        } catch (Exception ex) {
            L.error(ex.getMessage());
        }
        return Formatter.formatFileSize(context, totalMemory);
    }

    /**
     * Returns the text after the first colon of the first cpuinfo line, e.g. "Processor : ARMv7
     * rev 4" gives "ARMv7 rev 4"; the split limit of 2 keeps later colons inside the value.
     * Returns null when the file cannot be opened or read.
     */
    public String getCpuModel(){
        BufferedReader br = null;
        try {
            FileReader inFr = new FileReader("/proc/cpuinfo");
            br = new BufferedReader(inFr);
            String line = br.readLine();
            String[] arrayOfString = line.split(":\\s+", 2);
            for (String num : arrayOfString) {
            }
            // "" is passed as the fallback value for when the line has no colon separator.
            return ArrayEx.get(arrayOfString,1,"");
        } catch (FileNotFoundException e) {
            L.error(e.getMessage());
        } catch (IOException e) {
            L.error(e.getMessage());
        } finally {
            // Runs on both the return path and the error paths, so the reader is closed either
            // way.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    L.error(e.getMessage());
                }
            }
        }
        return null;
    }

    public String getDeviceModel() {
        return android.os.Build.MODEL;
    }

    public String getOsVersion(){
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * Sends one metric whose content is all in the dimensions; each reportGlInfo call re-reads the
     * proc files.
     */
    public void reportGlInfo(String vendor,String renderer,String version) {
        try {
            // Skips when a report has already been marked for today.
            if(!VideoEditorPrefs.isFirstReportToday()){
                return ;
            }

            MetricDetail detail = createDetail();
            ArrayList<Dimension> dimensions = new ArrayList<>();
            Dimension dimension = new Dimension();
            dimension.sName = "vendor";
            dimension.sValue = vendor;
            ListEx.add(dimensions,dimension);

            dimension = new Dimension();
            dimension.sName = "renderer";
            dimension.sValue = renderer;
            ListEx.add(dimensions,dimension);

            dimension = new Dimension();
            dimension.sName = "version";
            dimension.sValue =version;
            ListEx.add(dimensions,dimension);
            
            dimension = new Dimension();
            dimension.sName = "cpu";
            dimension.sValue = getCpuModel();
            ListEx.add(dimensions,dimension);

            dimension = new Dimension();
            dimension.sName = "mem_total";
            dimension.sValue = getTotalMemory(ArkValue.gContext);
            ListEx.add(dimensions,dimension);

            dimension = new Dimension();
            dimension.sName = "adr_os_version";
            dimension.sValue = getOsVersion();
            ListEx.add(dimensions,dimension);

            dimension = new Dimension();
            dimension.sName = "sys_model";
            dimension.sValue = getDeviceModel();
            ListEx.add(dimensions,dimension);
            detail.vDimension = dimensions;

            ArrayList<Field> fields = new ArrayList<>();
            Field field = new Field();
            field.sName = "value";
            // Constant 0; the information travels in the dimensions.
            field.fValue = 0L;
            ListEx.add(fields,field);
            detail.vFiled = fields;

            report(detail);
            // Marked only after report returns, so an exception before this point leaves the day
            // unmarked and the next call tries again.
            VideoEditorPrefs.markFirstReportToday();
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    @Override
    public String getReportName() {
        // Metric name used by createDetail for this reporter.
        return "show.videoeditor.adrapm.baseinfo";
    }

}
