// Stand-in for RxJava 2's fuseable SimpleQueue/QueueFuseable under the name fusion.FusableQueue.
package fusion;

public interface FusableQueue<T> {
    int requestFusion(int mode);

    boolean offer(T value);

    T poll() throws Exception;

    boolean isEmpty();

    void clear();
}
