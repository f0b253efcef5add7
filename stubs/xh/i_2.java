// Stand-in for RxJava 2's SingleEmitter under its obfuscated name xh.i_2: what a single source's creator signals
// through.
package xh;

public interface i_2<T> {
}
