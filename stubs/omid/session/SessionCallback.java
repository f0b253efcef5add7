// Stand-in for an OMID (Open Measurement) library internal (SessionCallback, not served here).
package omid.session;

public interface SessionCallback {
}
