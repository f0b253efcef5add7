// Stand-in for Firebase In-App Messaging's stored impression message under its obfuscated name kd.a_2 (not served):
// w() is the campaign id.
package kd;

public final class a_2 {
    private final String a;

    public a_2(String campaignId) {
        this.a = campaignId;
    }

    public String w() {
        return a;
    }

    @Override
    public String toString() {
        return "campaign_id: " + a;
    }
}
