// Stand-in for datatransport's schedule callback under its renamed name (the renamed copy is not served): told
// whether an event was scheduled (null) or why not.
package event;

public interface TransportCallback {
    void onComplete(Exception error);
}
