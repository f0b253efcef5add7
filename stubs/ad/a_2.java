// Stand-in for the obfuscated remote-config instance (Firebase Remote Config is not served here):
// g reads values, f fetches, c runs the steps, d holds the activated values; a() activates the
// last fetched values; b is A/B testing, where present, and a(json) reads its experiments. Values live in memory.
package ad;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class a_2 {
    public final Executor c = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    public final bd.a_2 d = new bd.a_2();
    public ab.b_2 b;
    public final com.google.firebase.remoteconfig.internal.a_2 f = new com.google.firebase.remoteconfig.internal.a_2(c);
    public final bd.d g = new bd.d(c, d, new bd.a_2());

    // Each experiment of the JSON array as a map of its keys to their texts.
    public static ArrayList<Map<String, String>> a(JSONArray experiments) throws JSONException {
        ArrayList<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = experiment.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            list.add(map);
        }
        return list;
    }

    public Task<Boolean> a() {
        Task<bd.b_2> fetched = f.f.b();
        bd.b_2 container = fetched.isSuccessful() ? fetched.getResult() : null;
        if (container == null) {
            return Tasks.forResult(Boolean.FALSE);
        }
        d.a(container);
        return Tasks.forResult(Boolean.TRUE);
    }
}
