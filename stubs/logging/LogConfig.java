// Stand-in for an OMID (Open Measurement) library internal (LogConfig, not served here): whether the library writes its log lines.
package logging;

public final class LogConfig {
    public static boolean enabled;
}
