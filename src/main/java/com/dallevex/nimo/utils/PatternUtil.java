package com.dallevex.nimo.utils;

import java.util.regex.Pattern;

/**
 * Checks of what the user types in the account screens.
 */
public class PatternUtil {
    private static final Pattern NUMERIC = Pattern.compile("[0-9]+");
    /**
     * 6 to 20 visible characters without spaces, holding at least one letter and one digit.
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*[0-9])[\\x21-\\x7E]{6,20}$");

    public static boolean isNumberic(String text) {
        return text != null && NUMERIC.matcher(text).matches();
    }

    public static boolean isPswAvailable(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
