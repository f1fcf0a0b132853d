/*
 * Contract for report parameters: metric fields, plus dimensions built against a given result
 * code.
 */
package com.dallevex.nimogameassist.common.monitor.base;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;

import java.util.ArrayList;

public interface IParam {
    ArrayList<Field> getFields();

    ArrayList<Dimension> getDimensions(IResultCode code);
}
