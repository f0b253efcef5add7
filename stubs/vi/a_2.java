// Stand-in for Dagger's obfuscated name of javax.inject.Provider, as the hand-written graph names it.
package vi;

public interface a_2<T> extends javax.inject.Provider<T> {
}
