package com.galberio.android.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galberio.android.main.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Every view model named in the graph's key set is made by the graph's factory, with all its bindings filled. */
@RunWith(RobolectricTestRunner::class)
class ViewModelGraphTest {
    @Test
    fun theGraphMakesEveryViewModel() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val names = (activity.generatedComponent() as app.di2.ActivityComponentImpl).a().a.toList()
        assertEquals(18, names.size)
        for (name in names) {
            @Suppress("UNCHECKED_CAST")
            val modelClass = Class.forName(name as String) as Class<ViewModel>
            assertEquals(modelClass, ViewModelProvider(activity)[modelClass].javaClass)
        }
    }
}
