/*
 * Stores a list of UidNickName as a JSON string using Gson and parses it back; null stays null in
 * both directions.
 */
package com.dallevex.nimo.im.db.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calnorel.wup.nimobase.UidNickName;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;

public class MsgNickNameConverter implements PropertyConverter<ArrayList<UidNickName>, String> {
    /**
     * A new Gson instance is built on each call, and an empty list becomes "[]".
     */
    public String convertToDatabaseValue(ArrayList<UidNickName> entityProperty) {
        if(entityProperty==null)
            return null;
        Gson gson=new Gson();
        return gson.toJson(entityProperty);
    }

    public ArrayList<UidNickName> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        Gson gson=new Gson();
        return gson.fromJson(databaseValue, new TypeToken <ArrayList<UidNickName>> () {}.getType());
    }
}
