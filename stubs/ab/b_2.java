// Stand-in for Firebase A/B Testing under its obfuscated name ab.b_2 (not served here): c replaces the running
// experiments with the ones remote config activated; they are kept in memory.
package ab;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class b_2 {
    public final List<Map<String, String>> experiments = new ArrayList<>();

    public synchronized void c(List<Map<String, String>> replacement) throws a_2 {
        if (replacement == null) {
            throw new a_2("The replacement experiment list is null.");
        }
        experiments.clear();
        experiments.addAll(replacement);
    }
}
