/*
 * Lets an implementer add entries mapping an integer id to an action that opens its page.
 */
package com.dallevex.nimogameassist.openlive.jumper;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public interface ISchemeAdapter {
    /**
     * map,key为id,值为对应页面的打开方式
     */
    void registerSchemes(Map<Integer, Function0<Unit>> map);
}
