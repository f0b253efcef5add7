/*
 * Leaves the junk result screen by popping the top destination off the back stack.
 */
package app.junk.nav

import androidx.navigation.fragment.findNavController
import com.galberio.android.junk.newCleanerFlow.JunkResultFragment

suspend fun JunkResultPopCoroutine(fragment: JunkResultFragment) {
    fragment.findNavController().popBackStack()
}
