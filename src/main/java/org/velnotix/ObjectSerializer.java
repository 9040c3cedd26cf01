package org.velnotix;

import com.google.gson.Gson;

/** Writes an object out as JSON, for logs. */
public class ObjectSerializer {

    public String serialize(Object object) {
        return new Gson().toJson(object);
    }
}
