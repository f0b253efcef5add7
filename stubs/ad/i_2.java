// Stand-in for the obfuscated remote-config component (Firebase Remote Config is not served here):
// c() gives the default remote config instance.
package ad;

public final class i_2 {
    private a_2 defaultConfig;

    public synchronized a_2 c() {
        if (defaultConfig == null) {
            defaultConfig = new a_2();
        }
        return defaultConfig;
    }
}
