// Stand-in for a renamed event-report sender (its library copy is not served): sink takes the encoded reports,
// EVENT_TYPES maps a record kind to its wire event type, newPayloadBuilder starts a report.
package reporting;

import java.util.HashMap;
import java.util.Map;
import messages.GeneratedMessage;
import report.EventPayload;
import report.EventRecord;
import report.EventType;
import source.ReportSource;

public final class ReportSender {
    public static final Map<EventRecord.Kind, EventType> EVENT_TYPES = new HashMap<>();
    public final Sink sink;

    public ReportSender(Sink sink) {
        this.sink = sink;
    }

    public GeneratedMessage.Builder newPayloadBuilder(ReportSource source, String value) {
        return new GeneratedMessage.Builder(new EventPayload(source, value));
    }

    public interface Sink {
        void e(byte[] bytes);
    }
}
