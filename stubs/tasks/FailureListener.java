// Stand-in for the repackaged Play Core task failure listener (Play Core's tasks API is not served
// here): told of a task's failure.
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
