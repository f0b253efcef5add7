/*
 * Contract that turns a requested navigation action id into a destination id.
 */
package app.navigation

interface FragmentRouter {
    fun route(actionId: Int, isDetailScreen: Boolean): Int
}
