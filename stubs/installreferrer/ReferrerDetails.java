// Stand-in for the repackaged Play Install Referrer details (com.android.installreferrer 2.2 is on
// the class path): mOriginalBundle holds the referrer values under Play's keys.
package installreferrer;

import android.os.Bundle;

public final class ReferrerDetails {
    public final Bundle mOriginalBundle;

    public ReferrerDetails(Bundle bundle) {
        this.mOriginalBundle = bundle;
    }
}
