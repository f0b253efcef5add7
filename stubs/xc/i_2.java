// Stand-in for a Firebase Messaging internal under its obfuscated name xc.i_2 (not in the served library's API): a(intent)
// takes an intent once a task completes; nothing is pending for it here, so it does nothing.
package xc;

import android.content.Intent;

public class i_2 {
    public static int h;

    public void a(Intent intent) {
    }
}
