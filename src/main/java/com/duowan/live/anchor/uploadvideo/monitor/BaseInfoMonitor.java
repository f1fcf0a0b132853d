/*
 * Sends a device profile metric once. reportDeviceInfo checks a stored first-report flag, then
 * gathers the three strings the caller passes plus CPU name, total memory, OS version and model.
 * It sends them through AbsReporter and marks the report done only after that.
 */
package com.duowan.live.anchor.uploadvideo.monitor;

import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.data.VideoEditConfig;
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
import java.util.List;

public class BaseInfoMonitor extends AbsReporter {

    private static final String TAG = "BaseInfoMonitor";
    private static BaseInfoMonitor mInstance = new BaseInfoMonitor();

    public static BaseInfoMonitor getInstance() {
        return mInstance;
    }

    public void reportDeviceInfo(String vendor,String renderer,String glVersion) {
        try {
            boolean firstReportBaseInfo = VideoEditConfig.isFirstReportBaseInfo();
            if(!firstReportBaseInfo){
                return;
            }
            MetricDetail metricDetail = getMetricDetail();
            List<Dimension> vDimension = new ArrayList<>();
            Dimension dimension;

            dimension = new Dimension();
            dimension.sName = "vendor";
            dimension.sValue = vendor;
            ListEx.add(vDimension, dimension);

            dimension = new Dimension();
            dimension.sName = "renderer";
            dimension.sValue = renderer;
            ListEx.add(vDimension, dimension);

            dimension = new Dimension();
            dimension.sName = "version";
            dimension.sValue = glVersion;
            ListEx.add(vDimension, dimension);

            dimension = new Dimension();
            dimension.sName = "cpu";
            dimension.sValue = getCpuName();
            ListEx.add(vDimension, dimension);

            dimension = new Dimension();
            dimension.sName = "mem_total";
            dimension.sValue = getTotalMemory(ArkValue.gContext);
            ListEx.add(vDimension, dimension);

            dimension = new Dimension();
            dimension.sName = "adr_os_version";
            dimension.sValue = getSystemVersion();
            ListEx.add(vDimension, dimension);

            dimension = new Dimension();
            dimension.sName = "sys_model";
            dimension.sValue = getSystemModel();
            ListEx.add(vDimension, dimension);


            metricDetail.vDimension = (ArrayList) vDimension;

            ArrayList<Field> vFiled = new ArrayList<>();
            Field field = new Field();
            field.sName = "value";
            // The metric carries its data in dimensions, so its single field is a constant 0.
            field.fValue = 0;
            ListEx.add(vFiled, field);
            metricDetail.vFiled = vFiled;
            doReport(metricDetail);
            // Marked after doReport, so an exception before this point leaves the report pending
            // and the next call tries again.
            VideoEditConfig.updateFirstReportBaseInfo();
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * Reads only the first line of /proc/cpuinfo and returns the text after its first colon and
     * the whitespace that follows. For example, "Processor\t: name rev 4" gives "name rev 4". A
     * line with no such split gives "", and a read failure gives null.
     */
    public String getCpuName()
    {
        try (BufferedReader bis = new BufferedReader(new FileReader("/proc/cpuinfo")))
        {
            String[] text = bis.readLine().split(":\\s+", 2);
            for (int i = 0; i < text.length; i++) {
            }
            return ArrayEx.get(text, 1, "");
        } catch (FileNotFoundException e) {
            L.error(e.getMessage());
        } catch (IOException e) {
            L.error(e.getMessage());
        }
        return null;

    }


    /**
     * Reads the first line of /proc/meminfo. For example, "MemTotal:  3809348 kB" splits on
     * whitespace into ["MemTotal:", "3809348", "kB"], and element 1 times 1024 gives 3,900,772,352
     * bytes, formatted as readable size text. The 1024L keeps the product in long, since this
     * example would overflow an int. Any failure leaves 0, which is formatted as a zero size.
     */
    public static String getTotalMemory(Context context)
    {
        long initial_memory = 0;
        try
        {
            FileReader localFileReader = new FileReader("/proc/meminfo");
            BufferedReader localBufferedReader = new BufferedReader(
                    localFileReader, 8192);
            String memTotalLine = localBufferedReader.readLine();
            String[] arrayOfString = memTotalLine.split("\\s+");
            for (String num : arrayOfString)
            {
                // Logs each token with the raw line used as the tag.
                L.info(memTotalLine, num + "\t");
            }
            // the value in /proc/meminfo is given in kB
            initial_memory = Integer.valueOf(arrayOfString[1]).intValue() * 1024L;
            localBufferedReader.close();
        } catch (Exception e)
        {
            L.error(e.getMessage());
        }
        return Formatter.formatFileSize(context, initial_memory);
    }

    public String getSystemVersion(){
        return Build.VERSION.RELEASE;
    }

    public String getSystemModel(){
        return Build.MODEL;
    }

    public String getDeviceBrand(){
        return Build.BRAND;
    }



    /**
     * Metric name under which the device profile is stored.
     */
    @Override
    public String getIndexName() {
        return "show.videoeditor.adrapm.baseinfo";
    }
}
