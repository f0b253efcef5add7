// Stand-in for the crash SDK's CrashBody (renamed com.ralnevan.insight, not served here): only what CrashDispatcher calls.
package com.ralnevan.insight.entity;

import org.json.JSONException;
import org.json.JSONObject;

/** A crash report as JSON, with its header under "header". */
public class CrashBody {
    private final JSONObject json = new JSONObject();

    public void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public void setHeader(Header header) {
        put("header", header.toJson());
    }

    public JSONObject toJson() {
        return json;
    }
}
