// Stand-in for the crash SDK's Header (renamed com.ralnevan.insight, not served here): only what CrashDispatcher calls.
package com.ralnevan.insight.entity;

import android.content.Context;

import org.json.JSONObject;

/** A report header built from a context; the fill steps add nothing in this stand-in. */
public class Header {
    private final JSONObject json = new JSONObject();

    public static Header from(Context context) {
        return new Header();
    }

    public static void setup(Header header) { }

    public void fillCommon() { }

    public void fillDevice() { }

    public void fillApp() { }

    public static void finish(Header header) { }

    public JSONObject toJson() {
        return json;
    }
}
