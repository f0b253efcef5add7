// Stand-in for a Firebase Messaging internal under its obfuscated name xc.i_2 (not in the served library's API): the
// intent processor whose a(intent) finishes a delivered intent; nothing is queued for it here, so it does nothing.
package xc;

import android.content.Intent;

public class i_2 {
    public static int h;

    public void a(Intent intent) {
    }
}
