// Stand-in for datatransport's backend-prepared event under its renamed name (the renamed copy is not served).
package transport;

public interface EventBatch {
}
