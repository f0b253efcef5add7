// Stands in for the Kotlin standard library's Charsets under the renamed name charset.TextCharsets: DEFAULT is UTF-8.
package charset;

import java.nio.charset.Charset;

public final class TextCharsets {
    private TextCharsets() {
    }

    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
