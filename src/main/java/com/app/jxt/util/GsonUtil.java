/*
 * Turns a JSON string into an object of the given class with Gson.
 */
package com.app.jxt.util;

import com.google.gson.Gson;

public class GsonUtil {
    public static <T>  T parseJsonWithGson(String jsondata, Class<T> clazz){
        Gson mGson = new Gson();
        return mGson.fromJson(jsondata, clazz);
    }
}
