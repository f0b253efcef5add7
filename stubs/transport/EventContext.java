// Stand-in for datatransport's event under its renamed name (the renamed copy is not served).
package transport;

public interface EventContext {
}
