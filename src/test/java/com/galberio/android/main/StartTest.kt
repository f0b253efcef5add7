package com.galberio.android.main

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.main.activity.MainActivity
import com.galberio.android.splash.SplashFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app as the launcher does (AbApplication from the manifest, then MainActivity), lets the main looper run
 * and prints each screen it shows, with every visible view's id and text. README's start command runs this.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun appStartsOnTheSplashScreen() {
        val app = RuntimeEnvironment.getApplication() as AbApplication
        val screens = ArrayList<Fragment>()
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) {
                (activity as FragmentActivity).supportFragmentManager.registerFragmentLifecycleCallbacks(
                    object : FragmentManager.FragmentLifecycleCallbacks() {
                        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                            if (f !is NavHostFragment) {
                                screens.add(f)
                                println("Screen shown: ${f.javaClass.simpleName}")
                                print(dump(v, "  "))
                            }
                        }
                    }, true)
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        println("Application ${app.javaClass.name} initialised: injected=${app.injected}, " +
            "analytics=${app.analyticRepo.javaClass.simpleName}, workers=${app.workManagerConfiguration.workerFactory.javaClass.simpleName}")

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        println("Now on: ${activity.resources.getResourceEntryName(navHost.navController.currentDestination!!.id)}")
        print(dump(activity.window.decorView, ""))
        assertTrue("application injected", app.injected)
        assertTrue("the splash is the first screen", screens.first() is SplashFragment)
        // A first run without consent goes on from the splash to the agreement.
        assertEquals(R.id.agreementFragment, navHost.navController.currentDestination!!.id)
    }

    private fun dump(view: View, indent: String): String {
        if (view.visibility != View.VISIBLE) return ""
        val id = if (view.id != View.NO_ID) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).joinToString("") { dump(group.getChildAt(it), "$indent  ") } } ?: ""
        return "$indent${view.javaClass.simpleName}$id$text\n$children"
    }
}
