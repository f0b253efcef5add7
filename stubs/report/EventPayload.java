// Stand-in for a renamed event-report message (its library copy is not served): the report's source, value and event
// type, written out as JSON.
package report;

import messages.GeneratedMessage;
import org.json.JSONException;
import org.json.JSONObject;
import source.ReportSource;

public final class EventPayload extends GeneratedMessage {
    private final ReportSource source;
    private final String value;
    private EventType eventType;

    public EventPayload(ReportSource source, String value) {
        this.source = source;
        this.value = value;
    }

    public static void setEventType(EventPayload payload, EventType eventType) {
        payload.eventType = eventType;
    }

    public byte[] toByteArray() {
        JSONObject json = new JSONObject();
        try {
            json.put("source", source == null ? null : source.name);
            json.put("value", value);
            json.put("event_type", eventType == null ? null : eventType.name);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
