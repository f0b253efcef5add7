package tracker;

/**
 * Told how a tracker's start went: its data is ready (restored or loaded), loading was skipped,
 * failed, or ended in an error.
 */
public interface TrackerCallback {

  void onReady();

  void onSkipped();

  void onFailed();

  void onError();
}
