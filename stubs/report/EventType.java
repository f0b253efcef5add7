// Stand-in for the wire event type of a renamed event-report message (its library copy is not served).
package report;

public final class EventType {
    public final String name;

    public EventType(String name) {
        this.name = name;
    }
}
