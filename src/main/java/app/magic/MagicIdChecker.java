/*
 * Reports whether an ID equals the single constant this check accepts.
 */
package app.magic;

public class MagicIdChecker {

    public static boolean isMagicId(long id) {
        return 2165L == id;
    }
}
