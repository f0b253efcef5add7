/*
 * Callback type that receives the MainActivity instance to act on.
 */
package app.ui;

import com.galberio.android.main.activity.MainActivity;

public interface MainActivityAction {
    void onMainActivity(final MainActivity mainActivity);
}
