// Stand-in for a Firebase In-App Messaging content message under its renamed name (the library is on Google's
// repository only): the A/B experiment a campaign belongs to.
package messages;

public final class ExperimentPayload {
    public String experimentId = "";

    public String getExperimentId() {
        return experimentId;
    }
}
