/*
 * Common base for the app's activities that joins Hilt injection setup, ad wiring and a few
 * helpers. The activity component is built lazily from the application, injectOnce runs once when
 * the context becomes available, and view models come from a factory that the component wraps
 * around the default one. onCreate stores the AbApplication that getApp returns. onResume and
 * onPause switch both the isActive flag and the activity passed to initAds. The helpers gate
 * interstitials by placement, check that an intent can be handled and add a one-tap-boost
 * shortcut.
 */
package app.ui

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.s_2
import androidx.core.content.pm.e
import androidx.lifecycle.ViewModelProvider
import app.ads.AdManager
import app.ads2.Placement
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.boosting.OneTapBoostActivity
import com.galberio.android.main.AbApplication
import app.logging.Logger2
import app.util.supplier.Supplier
import dagger.hilt.android.internal.managers.c_2
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * extends [AppCompatActivity] and save reference of [AbApplication] for internal use in subclasses.
 * As a Hilt activity base it builds the activity component from the application's, injects the subclass once when
 * the context becomes available, and makes view models with the graph's factory.
 */
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
    /** This activity's part of the graph, built from the application's component on first use. */
    private val component: Any by lazy {
        ((application as Supplier<*>).get() as c_2.a_2).retainedComponentBuilder().build().a().build()
    }

    /**
     * Guards injectOnce, so a second context-available callback does not inject again.
     */
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                injectOnce()
            }
        }
    }

    /**
     * Hands Hilt the same lazily built component that generatedComponent returns.
     */
    override fun componentManager() = GeneratedComponentManager<Any> { component }

    override fun generatedComponent(): Any = component

    /** Injects the subclass's members through the activity component; called once. */
    open fun injectOnce() {}

    /**
     * Wraps the default factory so view models are created through the component; the first access
     * builds the component, which requires the application to implement Supplier.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (component as ch.a_2.a_3).a().a(super.defaultViewModelProviderFactory)

    /**
     * Hook for subclasses, does nothing by default
     *
     */
    open fun onBaseReady() {}

    /**
     * Reference to [AbApplication]
     */
    private var app: AbApplication? = null

    /**
     * Getter of [app]
     * @return [AbApplication]
     */
    fun getApp(): AbApplication {
        // Valid only after onCreate has run; before that it throws instead of returning null.
        if (app != null) return app!!
        throw UninitializedPropertyAccessException("lateinit property mApp has not been initialized")
    }

    var isActive: Boolean = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        app = application as AbApplication
        // isActive becomes true in onCreate, before onResume has run.
        isActive = true
    }

    override fun onResume() {
        super.onResume()
        isActive = true

        // Passes this activity to initAds on every resume, and onPause passes null, so initAds
        // holds an activity only between onResume and onPause.
        getApp().initAds(this)
    }

    /**
     * Final, so subclasses cannot skip resetting isActive or clearing the ads activity.
     */
    final override fun onPause() {
        super.onPause()
        isActive = false

        getApp().initAds(null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // On destroy, any existing AdManager adapter is resumed, and then System.gc asks the
        // runtime for a collection.
        val adapter = AdManager.adapter
        if (adapter != null) {
            adapter.resume()
        }
        System.gc()
    }

    fun showInterstitialIfLucky(placement: Placement): Boolean {
        Logger2.debug("showInterstitialIfLucky called for placement=" + placement.name)
        // The placement is recorded on the app before the check, so it is set whether or not the
        // ad is shown.
        getApp().placementInfo = placement
        if (!placement.shouldShow()) {
            Logger2.debug("Inter " + placement.name + " is not lucky")
            // Sends "zero_probability" when the placement's probability is exactly 0f, and
            // "chance" when shouldShow declines for any other reason.
            getApp().sendPlacementEvent(
                if (placement.probability == 0f) "zero_probability" else "chance"
            )
            return false
        }
        Logger2.debug(":::showInterstitial called")
        // Returns whatever AdManager.showInterstitial reports; false is also returned when the
        // placement declines.
        return AdManager.showInterstitial(this, placement.name)
    }

    fun canHandleIntent(intent: Intent): Boolean {
        // When no activity resolves the intent, a toast is shown and false is returned, so callers
        // should start the intent only on true.
        if (intent.resolveActivity(packageManager) == null) {
            Toast.makeText(
                this,
                R.string.error_noSuitableApp,
                1
            ).show()
            return false
        }
        return true
    }

    fun addOneTapBoostShortcut() {
        val boostIntent = Intent(this, OneTapBoostActivity::class.java)
        // CLEAR_TASK together with NEW_TASK makes the shortcut open OneTapBoostActivity in a fresh
        // task.
        boostIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later, shortcut intents must carry an action, and the shortcut is
            // pinned through ShortcutManager with the fixed id 777; older versions send the
            // launcher's install broadcast instead.
            boostIntent.setAction("ONE_TAP_BOOST")
            val manager = getSystemService<ShortcutManager>(ShortcutManager::class.java)
            if (manager != null && e.f(manager)) {
                val shortcut = ShortcutInfo.Builder(this, "777")
                    .setShortLabel(getString(R.string.settings_oneTapBoost_msg))
                    .setIcon(
                        Icon.createWithResource(this, R.mipmap.ic_launcher_boost)
                    )
                    .setIntent(boostIntent)
                    .build()
                s_2.g(manager, shortcut)
            }
        } else {
            val iconResource = Intent.ShortcutIconResource.fromContext(
                getApp(), R.mipmap.ic_launcher_boost
            )
            val includeIntent = Intent()
            // Setting "duplicate" to false asks the launcher not to add a second copy of the
            // shortcut.
            includeIntent.putExtra("duplicate", false)
            includeIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, boostIntent)
            includeIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.settings_oneTapBoost_msg))
            includeIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource)
            includeIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT")
            sendBroadcast(includeIntent)
        }
    }
}
