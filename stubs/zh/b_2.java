// Stand-in for RxJava 2's Disposable under its obfuscated name zh.b_2; the same type as disposables.Subscription.
package zh;

public interface b_2 extends disposables.Subscription {
}
