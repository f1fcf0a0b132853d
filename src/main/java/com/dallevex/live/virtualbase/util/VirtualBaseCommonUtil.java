/*
 * Reads a whole text file into one string, returning an empty string when the file is missing or
 * when reading fails.
 */
package com.dallevex.live.virtualbase.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class VirtualBaseCommonUtil {
    /**
     * Lines are joined with no separator because readLine strips line terminators, so a file
     * holding "ab\ncd" yields "abcd"; the reader decodes with the platform default charset.
     */
    public static String readFileAsString(String fileName) {
        File file = new File(fileName);
        if (!file.exists()) {
            return "";
        }
        StringBuilder result = null;
        BufferedReader reader = null;
        String rets;
        try {
            FileInputStream fis = new FileInputStream(file);
            InputStreamReader isr = new InputStreamReader(fis);
            reader = new BufferedReader(isr);
            String tempString = null;
            result = new StringBuilder();

            while ((tempString = reader.readLine()) != null) {
                result.append(tempString);
            }
            rets = result.toString();
        } catch (Exception e) {
            rets = "";
        } finally {
            // Closing the outer reader also closes the wrapped stream, and a failure to close is
            // ignored so the value already held in rets is returned.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }

        return rets;
    }
}
