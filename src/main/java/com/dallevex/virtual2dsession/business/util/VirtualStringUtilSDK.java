/*
 * Reads a text file into one string, returning an empty string when the file is missing or reading
 * fails.
 */
package com.dallevex.virtual2dsession.business.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class VirtualStringUtilSDK {

    /**
     * Lines are read with the platform default charset and joined with no separator, so a file
     * holding "a\nb" yields "ab".
     */
    public static String readFileAsString(String path) {
        String rst = "";
        File file = new File(path);
        if (!file.exists())
            return rst;

        BufferedReader reader = null;
        try {
            FileInputStream in = new FileInputStream(file);
            reader = new BufferedReader(new InputStreamReader(in));
            StringBuilder sb = new StringBuilder();
            String tempString;
            while ((tempString = reader.readLine()) != null) {
                sb.append(tempString);
            }
            // rst is set only after the whole file has been read, so an exception partway through
            // returns "" rather than partial text.
            rst = sb.toString();
            reader.close();
            // Setting reader to null after closing keeps the finally block from closing it a
            // second time. On the exception path, finally does the close.
            reader = null;
        } catch (Exception e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
        return rst;
    }
}
