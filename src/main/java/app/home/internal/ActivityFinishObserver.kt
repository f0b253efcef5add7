/*
 * Finishes the fragment's host activity; requireActivity throws if the fragment is detached.
 */
package app.home.internal

import com.galberio.android.home.HomeFragment

internal class ActivityFinishObserver(private val fragment: HomeFragment) {
    fun observe() {
        fragment.requireActivity().finish()
    }
}
