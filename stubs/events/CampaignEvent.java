// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): one engagement event of a campaign, sent as bytes (here its fields as JSON, the stand-in messages having no wire
// format).
package events;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import protobuf.GeneratedMessageLite;

public final class CampaignEvent extends GeneratedMessageLite<CampaignEvent> {
    public String projectNumber = "";
    public String campaignId = "";
    public String appInstanceId = "";
    public long clientTimestampMillis;
    public EventType eventType = EventType.UNKNOWN_EVENT_TYPE;

    public static GeneratedMessageLite.Builder<CampaignEvent> newBuilder() {
        return new GeneratedMessageLite.Builder<>(new CampaignEvent());
    }

    public static void setEventType(CampaignEvent event, EventType eventType) {
        event.eventType = eventType;
    }

    public byte[] toByteArray() {
        try {
            JSONObject json = new JSONObject()
                    .put("project_number", projectNumber)
                    .put("campaign_id", campaignId)
                    .put("app_instance_id", appInstanceId)
                    .put("client_timestamp_millis", clientTimestampMillis)
                    .put("event_type", eventType.ordinal());
            return json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
