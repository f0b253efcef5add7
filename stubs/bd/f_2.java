// Stand-in for the obfuscated remote-config value (Firebase Remote Config is not served here): a is
// the text, b its source (0 static, 1 default, 2 remote).
package bd;

public final class f_2 implements ad.f_2 {
    public final String a;
    public final int b;

    public f_2(String value, int source) {
        this.a = value;
        this.b = source;
    }

    @Override
    public long a() {
        if (b == 0) {
            return 0L;
        }
        String trimmed = a.trim();
        try {
            return Long.parseLong(trimmed);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", trimmed, "long"), e);
        }
    }
}
