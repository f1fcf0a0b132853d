/*
 * Stores a list of MsgItem as a JSON string using Gson and parses it back.
 */
package com.dallevex.nimo.im.db.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calnorel.wup.msgcenterstruct.MsgItem;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;

public class MsgItemConverter implements PropertyConverter<ArrayList<MsgItem>, String> {
    public String convertToDatabaseValue(ArrayList<MsgItem> entityProperty) {
        if(entityProperty==null)
            return null;
        Gson gson=new Gson();
        return gson.toJson(entityProperty);
    }

    /**
     * The TypeToken keeps the element type, so entries come back as MsgItem rather than as generic
     * maps. Null maps to null.
     */
    public ArrayList<MsgItem> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        Gson gson=new Gson();
        return gson.fromJson(databaseValue, new TypeToken <ArrayList<MsgItem>> () {}.getType());
    }
}
