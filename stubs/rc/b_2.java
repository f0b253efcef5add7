// Stand-in for a renamed Firebase internal (rc.b_2, Firebase's Provider, not served here): only what the tree calls, from its callers.
package rc;

public interface b_2<T> extends com.google.firebase.inject.Provider<T> {
}
