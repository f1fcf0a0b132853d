/*
 * A FilenameFilter configured by chained setters with an optional name prefix, an optional name
 * suffix and an optional exact name length.
 */
package com.dallevex.mtp.feedback.utils;

import java.io.File;
import java.io.FilenameFilter;

public class RenamedLogFilenameFilter implements FilenameFilter {

    private String startLable = null;
    private String endLable = null;
    private int length = 0;

    public RenamedLogFilenameFilter() {
        super();
    }

    /**
     * 开始匹配
     *
     * @param startLable
     * @return
     */
    public RenamedLogFilenameFilter setStartLable(String startLable) {
        this.startLable = startLable;
        return this;
    }

    /**
     * 结束匹配
     *
     * @param endLable
     * @return
     */
    public RenamedLogFilenameFilter setEndLable(String endLable) {
        this.endLable = endLable;
        return this;
    }

    /**
     * 匹配文件长度
     *
     * @param length
     * @return
     */
    public RenamedLogFilenameFilter setLength(int length) {
        this.length = length;
        return this;
    }


    @Override
    public boolean accept(File dir, String name) {
        // Starts from accept and ANDs in each configured check. A null or empty label, or a length
        // of 0 or less, disables that check, so an unconfigured filter accepts every name. With
        // start "a", end ".log" and length 9, "a1234.log" passes but "a12.log" does not.
        boolean result = true;

        if (startLable != null && startLable.length() > 0) {
            result &= name.startsWith(startLable);
        }

        if (endLable != null && endLable.length() > 0) {
            result &= name.endsWith(endLable);
        }
        if (length > 0) {
            if (name.length() != length) {
                result &= false;
            }
        }

        return result;
    }

}
