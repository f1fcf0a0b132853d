/*
 * Converts objects to JSON using one shared Gson instance that is created on first use.
 */
package com.dallevex.live.virtualbase.util;

import com.google.gson.Gson;

public class VirtualStringUtils {
    private static Gson gson;
    
    public static String toJson(Object object){
        if (gson==null){
            gson = new Gson();
        }
        // A null object yields the literal text "object == null", not the JSON null.
        if (object == null){
            return "object == null";
        }
        return gson.toJson(object);
    }
}
