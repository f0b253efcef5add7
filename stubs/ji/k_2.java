// Stand-in for RxJava 2's Scheduler under its obfuscated name ji.k_2; it is the real Scheduler.
package ji;

public abstract class k_2 extends io.reactivex.Scheduler {
}
