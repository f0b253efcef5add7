// Stand-in for an OMID (Open Measurement) library internal (Clock, not served here).
package clock;

public class Clock {
}
