// Stand-in for an OMID (Open Measurement) library internal (SessionListener, not served here).
package adsession;

public interface SessionListener {
}
