// Stand-in for RxJava 2's Action under its obfuscated name ci.a_2; it is the real Action.
package ci;

public interface a_2 extends io.reactivex.functions.Action {
}
