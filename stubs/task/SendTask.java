// Stand-in for the datatransport send task type that event.Transport returns (no member is called on it).
package task;

public interface SendTask {
}
