/*
 * Reads a whole text file into one string, returning an empty string when the file does not exist
 * or when any exception occurs while reading.
 */
package app.virtual.resource;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 文本文件读取工具类
 */
public class TextFileReader {

    /**
     * 读取文本文件内容
     * @param filePath 文件路径
     * @return 文件内容，读取失败返回空字符串
     */
    public static String readFileText(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return "";
        }

        BufferedReader reader = null;
        try {
            FileInputStream fis = new FileInputStream(file);
            // InputStreamReader without a charset argument decodes with the platform default
            // charset.
            reader = new BufferedReader(new InputStreamReader(fis));
            StringBuilder content = new StringBuilder();

            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line terminators and none are added back, so lines "a" and "b"
                // come back as "ab".
                content.append(line);
            }

            return content.toString();
        } catch (Exception e) {
            return "";
        } finally {
            // reader stays null only if opening the file failed; closing the BufferedReader also
            // closes the wrapped FileInputStream.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    // 忽略关闭异常
                }
            }
        }
    }
}
