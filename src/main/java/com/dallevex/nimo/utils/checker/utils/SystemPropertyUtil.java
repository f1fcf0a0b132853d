package com.dallevex.nimo.utils.checker.utils;

import com.dallevex.nimo.utils.RomUtil;

import java.io.InputStream;
import java.util.Properties;

/**
 * System properties: a snapshot of all of them as "getprop" prints them ("[key]: [value]" lines,
 * so keys and values keep their brackets), and a live lookup of one.
 */
public class SystemPropertyUtil {

    /**
     * Empty when getprop can't be run.
     */
    public static Properties getProperty() {
        Properties properties = new Properties();
        try {
            Process process = Runtime.getRuntime().exec("getprop");
            try (InputStream input = process.getInputStream()) {
                properties.load(input);
            } finally {
                process.destroy();
                process.getErrorStream().close();
                process.getOutputStream().close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return properties;
    }

    public static String getSystemProperty(String key) {
        return RomUtil.getSystemProperty(key);
    }
}
