// Stand-in for the obfuscated remote-config value container (Firebase Remote Config is not served
// here): b holds the key/value JSON, d the A/B
// experiments.
package bd;

import org.json.JSONArray;
import org.json.JSONObject;

public final class b_2 {
    public final JSONObject b;
    public JSONArray d = new JSONArray();

    public b_2(JSONObject values) {
        this.b = values;
    }
}
