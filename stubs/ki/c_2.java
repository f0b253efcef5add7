// Stand-in for an RxJava 2 single source type under its obfuscated name ki.c_2 (SingleDoOnError takes it as its source).
package ki;

public interface c_2<T> extends xh.r_2<T> {
}
