// Stand-in for an obfuscated class c7.c_2 (its library is not served): t is the work the router's execute() runs; it
// holds a task and runs it.
package c7;

import java.util.concurrent.Callable;

public class c_2 {
    private final Callable<Object> task;

    public c_2(Callable<Object> task) {
        this.task = task;
    }

    public Object t() {
        try {
            return task.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
