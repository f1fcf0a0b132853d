package com.dallevex.svkit.data;

import com.dallevex.svkit.basic.utils.ALog;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 解析 SRT 字幕文件：每条为 MediaConfig2，index 为开始毫秒，count 为结束毫秒，label 为文字
 */
public class SrtParser {
    private static final String TAG = "SrtParser";
    private static final Pattern TIME_LINE = Pattern.compile(
            "(\\d+):(\\d+):(\\d+)[,.](\\d+)\\s*-->\\s*(\\d+):(\\d+):(\\d+)[,.](\\d+)");

    /**
     * @return 字幕条目，读取失败时为 null
     */
    public static List<MediaConfig2> parse(String path) {
        if (path == null) {
            return null;
        }
        List<MediaConfig2> result = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8))) {
            String line;
            MediaConfig2 current = null;
            StringBuilder text = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                line = line.replace("\uFEFF", "").trim();
                Matcher m = TIME_LINE.matcher(line);
                if (m.find()) {
                    current = new MediaConfig2();
                    current.type = result.size() + 1;
                    current.index = toMs(m, 1);
                    current.count = toMs(m, 5);
                    text.setLength(0);
                } else if (line.isEmpty()) {
                    if (current != null) {
                        current.label = text.toString();
                        result.add(current);
                        current = null;
                    }
                } else if (current != null) {
                    if (text.length() > 0) {
                        text.append('\n');
                    }
                    text.append(line);
                }
            }
            if (current != null) {
                current.label = text.toString();
                result.add(current);
            }
        } catch (IOException e) {
            ALog.e(TAG, e);
            return null;
        }
        return result;
    }

    private static int toMs(Matcher m, int group) {
        int hours = Integer.parseInt(m.group(group));
        int minutes = Integer.parseInt(m.group(group + 1));
        int seconds = Integer.parseInt(m.group(group + 2));
        String fraction = m.group(group + 3);
        int millis = Integer.parseInt(fraction);
        if (fraction.length() == 2) {
            millis *= 10;
        } else if (fraction.length() == 1) {
            millis *= 100;
        }
        return ((hours * 60 + minutes) * 60 + seconds) * 1000 + millis;
    }
}
