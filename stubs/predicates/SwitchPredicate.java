// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): the shrinker's merged Rx predicate; kind 9 passes an installation with both an id and a token.
package predicates;

import android.text.TextUtils;

import fiam.InstallationInfo;
import io.reactivex.functions.Predicate;

public final class SwitchPredicate implements Predicate<Object> {
    private final int kind;

    public SwitchPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        if (kind != 9) {
            throw new IllegalStateException("no predicate of kind " + kind);
        }
        InstallationInfo installation = (InstallationInfo) value;
        return !TextUtils.isEmpty(installation.installationId())
                && !TextUtils.isEmpty(installation.installationToken().getToken());
    }
}
