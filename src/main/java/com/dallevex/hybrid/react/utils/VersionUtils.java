package com.dallevex.hybrid.react.utils;

/**
 * Reads dotted version strings.
 */
public class VersionUtils {

    /**
     * The numbers of a version, e.g. "2.5.1" gives [2, 5, 1]; the numbers are read up to the first
     * part that is no number, and null or "" gives an empty array.
     */
    public static int[] split(String version) {
        if (version == null || version.isEmpty()) {
            return new int[0];
        }
        String[] parts = version.trim().split("\\.");
        int[] numbers = new int[parts.length];
        int count = 0;
        for (String part : parts) {
            try {
                numbers[count] = Integer.parseInt(part.trim());
            } catch (NumberFormatException e) {
                break;
            }
            count++;
        }
        int[] result = new int[count];
        System.arraycopy(numbers, 0, result, 0, count);
        return result;
    }
}
