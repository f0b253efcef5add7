// Stand-in for datatransport's transport context under its renamed name (the renamed copy is not served): names the
// backend an event goes to.
package transport;

public interface EventEnvelope {
    String backendName();
}
