/*
 * Stores a list of ids as a comma-separated string and reads it back.
 */
package com.dallevex.nimo.im.db.bean;

import android.text.TextUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;

/**
 * uid 列表与逗号分隔字符串之间的转换
 **/
public class MsgAtConverter implements PropertyConverter<ArrayList<Long>, String> {
    /**
     * Each non-null id is followed by a comma, so [1, null, 2] becomes "1,2,". An empty list
     * becomes an empty string, and null stays null.
     */
    public String convertToDatabaseValue(ArrayList<Long> entityProperty) {
        if(entityProperty==null)
            return null;

        StringBuilder joined = new StringBuilder();
        for (Long uid : entityProperty){
            if (uid != null) {
                joined.append(uid.toString());
                joined.append(",");
            }
        }
        return joined.toString();
    }

    public ArrayList<Long> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        ArrayList<Long> list = new ArrayList<>();
        if (!TextUtils.isEmpty(databaseValue)){
            // split drops the trailing empty piece, so "1,2," reads back as [1, 2]. A non-numeric
            // piece makes parseLong throw NumberFormatException.
            for (String s : databaseValue.split(",")){
                list.add(Long.parseLong(s));
            }
        }
        return list;
    }
}
