// Stand-in for an obfuscated task continuation j8.a_2 (an R8-merged lambda of the Firebase libraries): passes the
// task's result on, or null when the task failed.
package j8;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class a_2 implements Continuation {
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object then(Task task) {
        return task.isSuccessful() ? task.getResult() : null;
    }
}
