/*
 * Exposes the static virtual input parameter; it is null until something assigns it.
 */
package app.virtual2;

import com.dallevex.live.virtualbase.bean.IVirtualInputParam;

public class InputParamHolder {
    private static IVirtualInputParam inputParam;
    public static IVirtualInputParam getInputParam(){
        return inputParam;
    }
}
