// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): marks campaign experiments active on its executor. Firebase A/B Testing is
// not served, so the active experiment ids are kept here.
package fiam;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import messages.ExperimentPayload;

public final class AbTestingHelper {
    public final Executor executor;
    public final Set<String> activeExperiments = ConcurrentHashMap.newKeySet();

    public AbTestingHelper(Executor executor) {
        this.executor = executor;
    }

    public void setExperimentActive(ExperimentPayload experiment) {
        activeExperiments.add(experiment.getExperimentId());
    }
}
