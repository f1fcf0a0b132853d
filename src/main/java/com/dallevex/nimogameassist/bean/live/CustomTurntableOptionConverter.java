/*
 * Lets greenDAO keep a List<String> property in one String column, written as JSON with Gson and
 * parsed back on read.
 */
package com.dallevex.nimogameassist.bean.live;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

public class CustomTurntableOptionConverter implements PropertyConverter<List<String>, String> {

    private Gson mGson = new Gson();

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        TypeToken<List<String>> token = new TypeToken<List<String>>(){};
        return mGson.fromJson(databaseValue, token.getType());
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        // An empty list is saved as null rather than "[]", so it reads back as null, not as an
        // empty list.
        if (entityProperty == null || entityProperty.size() == 0) {
            return null;
        } else {
            return mGson.toJson(entityProperty);
        }
    }
}
