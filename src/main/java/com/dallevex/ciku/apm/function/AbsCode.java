/*
 * Holds a numeric code, message and level behind the ICode accessors; the two-argument constructor
 * fixes the level at 3, while the three-argument one lets subclasses choose it.
 */
package com.dallevex.ciku.apm.function;

public abstract class AbsCode implements ICode {
    private int code;
    private String msg;
    private int level;

    public AbsCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
        this.level = 3;
    }

    public AbsCode(int code, String msg, int level) {
        this.code = code;
        this.msg = msg;
        this.level = level;
    }

    @Override
    public String msg() {
        return msg;
    }

    @Override
    public int code() {
        return code;
    }

    @Override
    public int level() {
        return level;
    }
}
