// Stand-in for Firebase components' Provider under its obfuscated name rc.b_2; it is the real Provider.
package rc;

public interface b_2<T> extends com.google.firebase.inject.Provider<T> {
}
