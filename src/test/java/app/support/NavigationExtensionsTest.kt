package app.support

import android.app.Application
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationExtensionsTest {
    @Navigator.Name("screen")
    class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun navigatesOnlyByActionsOfTheCurrentScreen() {
        val controller = NavController(RuntimeEnvironment.getApplication())
        val screens = ScreenNavigator()
        controller.navigatorProvider.addNavigator("screen", screens)
        val graph = controller.navigatorProvider.getNavigator(NavGraphNavigator::class.java).createDestination().apply { id = 1 }
        val home = screens.createDestination().apply { id = 2; putAction(10, NavAction(3)) }
        graph.addDestination(home)
        graph.addDestination(screens.createDestination().apply { id = 3 })
        graph.setStartDestination(2)
        controller.graph = graph

        controller.navigateSafelyAsyncDefault(ActionOnlyNavDirections(11))
        assertEquals(2, controller.currentDestination?.id)
        controller.navigateSafelyAsyncDefault(ActionOnlyNavDirections(10))
        assertEquals(3, controller.currentDestination?.id)
    }
}
