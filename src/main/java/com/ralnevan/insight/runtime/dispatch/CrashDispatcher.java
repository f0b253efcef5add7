/*
 * Keeps one process-wide instance that passes crash records to a handler chosen by crash type.
 * getInstance creates it on first use from the context held by NpthBus. The constructor builds the
 * config and local store that each handler receives. process and processWithCallback forward a
 * record to the handler, and buildBatch wraps several records with a filled header.
 */
package com.ralnevan.insight.runtime.dispatch;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.NpthBus;
import com.ralnevan.insight.TrackerCallback;
import com.ralnevan.insight.entity.CrashBody;
import com.ralnevan.insight.entity.Header;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * <pre>
 * Routes crash data to a cached handler per crash type.
 * </pre>
 */
public class CrashDispatcher {

    /**
     * volatile together with the synchronized getInstance makes the instance visible to every
     * thread once it is set.
     */
    private static volatile CrashDispatcher instance;
    private Context context;
    private AgentConfig config;
    private LocalCrashStore store;

    /**
     * Read and written only inside the synchronized getHandler.
     */
    private Map<CrashType, ReportHandler> handlers = new HashMap<>();

    private CrashDispatcher(@NonNull Context context) {
        this.context = context;
        // A failure in either step is reported under "NPTH_CATCH" and not thrown, so the instance
        // is still created; config, store or both may then stay null and are passed on to each
        // handler.
        try {
            config = AgentConfig.create();
            store = new LocalCrashStore(this.context);
        } catch (Throwable e){
            TrackerCallback.getInstance().report("NPTH_CATCH",e);
        }
    }

    @Nullable
    private synchronized ReportHandler getHandler(CrashType crashType) {
        ReportHandler handler = handlers.get(crashType);
        if (handler != null) {
            return handler;
        }
        // Each of the eight listed types gets its own handler class built from the same context,
        // config and store. An unlisted type leaves handler null, so nothing is cached and null is
        // returned again on later calls.
        switch (crashType) {
            case JAVA:
                handler = new JavaCrashHandler(context, config, store);
                break;
            case LAUNCH:
                handler = new LaunchCrashHandler(context, config, store);
                break;
            case NATIVE:
                handler = new NativeCrashHandler(context, config, store);
                break;
            case ANR:
                handler = new AnrCrashHandler(context, config, store);
                break;
            case DART:
                handler = new DartCrashHandler(context, config, store);
                break;
            case CUSTOM_JAVA:
                handler = new CustomJavaCrashHandler(context, config, store);
                break;
            case BLOCK:
                handler = new BlockCrashHandler(context, config, store);
                break;
            case ENSURE:
                handler = new EnsureCrashHandler(context, config, store);
                break;
        }
        if (handler != null) {
            handlers.put(crashType, handler);
        }
        return handler;
    }

    /**
     * Throws IllegalArgumentException while NpthBus has no context, so NpthBus must be set up
     * before the first call.
     */
    public static synchronized CrashDispatcher getInstance() {
        if (instance == null) {
            Context context = NpthBus.getContext();
            if (context == null) {
                throw new IllegalArgumentException("NpthBus not init");
            }
            instance = new CrashDispatcher(context);
        }
        return instance;
    }

    public CrashBody process(CrashType crashType, CrashBody logObject) {
        // A null type, or a type with no handler, gives back the same record unchanged.
        if (crashType == null) {
            return logObject;
        }
        ReportHandler reportHandler = getHandler(crashType);
        if (reportHandler != null) {
            // Passes no callback and sync false, the same as processWithCallback called with those
            // arguments.
            return reportHandler.handle(logObject, null, false);
        }
        return logObject;
    }

    public CrashBody processWithCallback(CrashType crashType, CrashBody logObject, @Nullable ReportHandler.ReportCallback callback, boolean sync) {
        if (crashType == null) {
            return logObject;
        }

        ReportHandler reportHandler = getHandler(crashType);
        if (reportHandler != null) {
            return reportHandler.handle(logObject, callback, sync);
        }
        return logObject;
    }

    /**
     * 构建批量数据结构
     */
    public CrashBody buildBatch(List<CrashBody> elements, JSONArray allData) {
        // Null or empty input gives null rather than an empty batch.
        if (elements == null || elements.isEmpty()){
            return null;
        }
        CrashBody element = new CrashBody();
        JSONArray jsonArray = new JSONArray();
        // Each record is stored in list order as its JSON form under "data", next to allData under
        // "all_data".
        for (CrashBody logElement : elements) {
            jsonArray.put(logElement.toJson());
        }
        element.put("data", (Object) jsonArray);
        element.put("all_data", (Object) allData);
        // The header is built from the stored context and goes through setup, the common, device
        // and app fills, and finish, in that order, before it is attached.
        Header header = Header.from(context);
        Header.setup(header);
        header.fillCommon();
        header.fillDevice();
        header.fillApp();
        Header.finish(header);
        element.setHeader(header);
        return element;
    }

}
