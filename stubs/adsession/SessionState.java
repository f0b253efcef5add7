// Stand-in for an OMID (Open Measurement) library internal (SessionState, not served here).
package adsession;

public class SessionState {
}
