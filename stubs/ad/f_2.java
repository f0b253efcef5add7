// Stand-in for the obfuscated remote-config value type (Firebase Remote Config is not served here).
package ad;

public interface f_2 {
    /** The value as a long. */
    long a();
}
