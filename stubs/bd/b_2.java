// Stand-in for the obfuscated remote-config value container (Firebase Remote Config is not served
// here): b holds the key/value JSON.
package bd;

import org.json.JSONObject;

public final class b_2 {
    public final JSONObject b;

    public b_2(JSONObject values) {
        this.b = values;
    }
}
