/*
 * Adds NavController extensions that navigate only when the current destination defines the
 * requested action and the action's target exists in the current graph. Navigation can be deferred
 * until a lifecycle scope is resumed. The pop-up variant also removes the current destination from
 * the back stack first.
 */
@file:JvmName("NavigationExtensions")

package app.support

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions

fun NavController.navigateSafely(
    navDirections: NavDirections,
    options: NavOptions?
) {
    // Returns quietly when there is no current destination or the destination lacks the action,
    // rather than letting navigate throw for an unknown action.
    val destination = currentDestination ?: return
    val action = destination.getAction(navDirections.actionId) ?: return
    val currentGraphId = action.destinationId
    // The target is looked up in the destination itself if it is a graph, otherwise in its parent
    // graph.
    val currentGraph = if (destination is NavGraph) destination else destination.parent
    val nextDestinationFound = currentGraph?.findNode(currentGraphId) != null
    if (nextDestinationFound) {
        navigate(navDirections, options)
    }
}

fun NavController.navigateSafelyAsync(
    navDirections: NavDirections,
    options: NavOptions? = null,
    scope: LifecycleCoroutineScope? = null
) {
    // launchWhenResumed returns a Job, never null, so the elvis branch runs only when no scope is
    // given, and then navigation happens at once.
    scope?.launchWhenResumed {
        navigateSafely(navDirections, options)
    } ?: navigateSafely(navDirections, options)
}

fun NavController.navigatePopUpSafely(
    navDirections: NavDirections,
    scope: LifecycleCoroutineScope?
) {
    val previousId = previousBackStackEntry?.destination?.id ?: run {
        navigateSafelyAsync(navDirections, scope = scope)
        return
    }

    // popUpTo the previous entry, non-inclusive, removes the current destination, so back leads to
    // the previous one. With no previous entry the code above navigates plainly.
    val navOptions = NavOptions.Builder().setPopUpTo(previousId, false).build()
    navigateSafelyAsync(navDirections, navOptions, scope)
}

/**
 * navigateSafelyAsync with its defaults: no options, and no scope, so it navigates at once.
 */
fun NavController.navigateSafelyAsyncDefault(navDirections: NavDirections) = navigateSafelyAsync(navDirections)
