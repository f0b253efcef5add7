/*
 * Acts on a ZenriLix tracker according to type. Type 0 retries the install send while it is still
 * owed; any other value restarts the external SDK round through initExternalSdks().
 */
package zenrilix;

public final class InstallTimeoutTask implements Runnable {

    public final int type;

    public final ZenriLix tracker;

    public InstallTimeoutTask(ZenriLix p, int t) {
        this.type = t;
        this.tracker = p;
    }

    public final void run() {
        switch (this.type) {
            case 0:
                ZenriLix tracker = this.tracker;
                // Sends only when no install is recorded (no guid, or installSentTime reset to
                // -1), some external SDK responses are still outstanding and no send is in flight.
                // scheduleInstallSend(false) then does nothing if a task is already queued.
                if (tracker.installGuid == null || tracker.installSentTime == -1) {
                    int requestAmount = tracker.requestAmount;
                    int responseAmount = tracker.responseAmount;
                    if (requestAmount != responseAmount && !tracker.installInFlight) {
                        TrackerLog.log("at_sendInstallOnTimeout", null);
                        tracker.scheduleInstallSend(false);
                        return;
                    }
                    return;
                }
                return;
            default:
                this.tracker.initExternalSdks();
                return;
        }
    }
}
