// Stand-in for an OMID (Open Measurement) library internal (StateObserver, not served here).
package omid.session;

public class StateObserver {
    public interface StateListener {
    }
}
