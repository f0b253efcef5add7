// Stand-in for Firebase In-App Messaging's campaign message under its renamed name (the library is on Google's
// repository only): a plain or experimental campaign with its content and data bundle.
package campaigns;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import messages.ExperimentPayload;
import messages.MessageContent;

public final class CampaignContent {
    public static final class Payload {
        public String campaignId = "";
        public String campaignName = "";
        public ExperimentPayload experimentPayload;

        public String getCampaignId() { return campaignId; }
        public String getCampaignName() { return campaignName; }
        public ExperimentPayload getExperimentPayload() { return experimentPayload; }
    }

    /** 0 none, 1 plain (vanilla) campaign, 2 experimental campaign. */
    public int payloadCase;
    public Payload payload;
    public MessageContent content;
    public boolean isTestCampaign;
    public Map<String, String> dataBundle;
    /** The analytics events that trigger the campaign. */
    public List<String> triggeringEvents = new ArrayList<>();

    public int getPayloadCase() { return payloadCase; }
    public Payload getVanillaPayload() { return payload; }
    public Payload getExperimentalPayload() { return payload; }
    public MessageContent getContent() { return content; }
    public boolean getIsTestCampaign() { return isTestCampaign; }
    public Map<String, String> getDataBundleMap() { return dataBundle; }
}
