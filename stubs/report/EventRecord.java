// Stand-in for a renamed event record (its library copy is not served): Kind is the record's kind, which
// reporting.ReportSender maps to a wire event type.
package report;

public final class EventRecord {
    public static final class Kind {
    }
}
