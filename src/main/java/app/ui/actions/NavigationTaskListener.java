/*
 * Serves two unrelated callback roles with the same three fields, whose types depend on the role.
 * As a task continuation, owner is a ConfigCache and item a ConfigSnapshot; as a navigation
 * listener, owner is a NavController, enabled is passed through and item is unused.
 */
package app.ui.actions;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationView;

import configcache.ConfigCache;
import configcache.ConfigSnapshot;

public final class NavigationTaskListener implements NavigationView.OnNavigationItemSelectedListener, SuccessContinuation {
    public final Object owner;
    public final boolean enabled;
    public final Object item;

    public NavigationTaskListener(Object owner, boolean enabled, Object item) {
        this.owner = owner;
        this.enabled = enabled;
        this.item = item;
    }

    @Override
    public final Task then(Object result) {
        final ConfigCache owner = (ConfigCache) this.owner;
        final boolean enabled = this.enabled;
        final ConfigSnapshot item = (ConfigSnapshot) this.item;
        {
            // When enabled, the cache's task is replaced with an already completed one under the
            // cache's monitor. In either case a completed task holding the snapshot is returned,
            // and the incoming result is ignored.
            if (enabled) {
                synchronized (owner) {
                    owner.cachedTask = Tasks.forResult(item);
                }
            }
            return Tasks.forResult(item);
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        return NavigationUI.onNavDestinationSelected(item, (NavController) owner, enabled);
    }
}
