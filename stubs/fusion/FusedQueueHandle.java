// Stand-in for RxJava 2's QueueDisposable under the name fusion.FusedQueueHandle: a fuseable queue that is also a disposable.
package fusion;

public interface FusedQueueHandle<T> extends FusableQueue<T>, disposables.Subscription {
}
