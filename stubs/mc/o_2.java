// Stand-in for an R8-merged success-continuation class of the Firebase libraries (not served here):
// the fetch's continuation that drops the fetch response.
package mc;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class o_2 implements SuccessContinuation<Void, Void> {
    public final int a;

    public o_2(int kind) {
        this.a = kind;
    }

    @Override
    public Task<Void> then(Void response) {
        return Tasks.forResult(null);
    }
}
