/*
 * Holds a fixed code, message and level for the ICode interface, with values set only through the
 * constructors. Subclasses define the concrete statuses. The two-argument constructor sets the
 * level to 3.
 */
package app.status;

import com.dallevex.ciku.apm.function.ICode;

public abstract class StatusCode implements ICode {
    private int code;
    private String msg;
    private int level;

    public StatusCode(int code,String msg){
        this.code=code;
        this.msg=msg;
        this.level=3;
    }

    public StatusCode(int code,String msg,int level){
        this.code=code;
        this.msg=msg;
        this.level=level;
    }

    @Override
    public int code() {
        return code;
    }

    @Override
    public int level() {
        return level;
    }

    @Override
    public String msg() {
        return msg;
    }
}
