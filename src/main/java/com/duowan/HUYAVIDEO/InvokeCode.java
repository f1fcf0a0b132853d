/*
 * Defines a fixed set of seven result codes as an enum-style class. Each instance pairs an int
 * code with a name and registers itself in a shared lookup array during static initialization, so
 * the two convert methods can map a code or a name back to its instance.
 */
package com.duowan.HUYAVIDEO;

public final class InvokeCode {
    public final static int _success = 0;
    public final static int _paramLose = 1;
    public final static int _paramInvalid = 2;
    public final static int _objNotExist = 3;
    public final static int _objAlreadyExist = 4;
    public final static int _sysError = 5;
    public final static int _loadingData = 6;

    // must be initialized before the instances below register themselves
    private static InvokeCode[] values = new InvokeCode[7];

    public static final InvokeCode success = new InvokeCode(0, _success, "success");
    public static final InvokeCode paramLose = new InvokeCode(1, _paramLose, "paramLose");
    public static final InvokeCode paramInvalid = new InvokeCode(2, _paramInvalid, "paramInvalid");
    public static final InvokeCode objNotExist = new InvokeCode(3, _objNotExist, "objNotExist");
    public static final InvokeCode objAlreadyExist = new InvokeCode(4, _objAlreadyExist, "objAlreadyExist");
    public static final InvokeCode sysError = new InvokeCode(5, _sysError, "sysError");
    public static final InvokeCode loadingData = new InvokeCode(6, _loadingData, "loadingData");

    public int value() {
        return value;
    }

    /**
     * Scans the registered instances linearly, comparing the int code, and returns null when
     * nothing matches, e.g. convert(7) or convert(-1).
     */
    public static InvokeCode convert(int idx) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].value() == idx) {
                return values[i];
            }
        }
        return null;
    }

    /**
     * Matches on the exact, case-sensitive name from toString, so convert("sysError") yields
     * sysError, while "SysError" or null yields null.
     */
    public static InvokeCode convert(String str) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].toString().equals(str)) {
                return values[i];
            }
        }
        return null;
    }

    private String text = new String();
    private int value;

    /**
     * _idx picks the slot in the lookup array and _val is the public code. Every declared instance
     * passes the same number for both, and a repeated _idx would overwrite an earlier slot.
     */
    private InvokeCode(int _idx, int _val, String _val_name) {
        text = _val_name;
        value = _val;
        values[_idx] = this;
    }

    @Override
    public String toString() {
        return text;
    }
}
