// Stand-in for RxJava 2's SingleSource under its obfuscated name xh.r_2: a(observer) subscribes.
package xh;

public interface r_2<T> {
    void a(q_2<? super T> observer);
}
