/*
 * Compares strings with null handled: two nulls are equal and a single null is unequal. Passing
 * useCase as true compares while ignoring case.
 */
package app.download.util;

public class StringUtils2 {

    public static boolean stringEquals(String str1, String str2, boolean useCase) {
        if (str1 == null || str2 == null) {
            return str1 == null && str2 == null;
        } else {
            return useCase ? str1.equalsIgnoreCase(str2) : str1.equals(str2);
        }
    }

}
