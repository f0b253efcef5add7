package app.util

/**
 * Sorts by a two-argument compare function such as AppNameComparator. kind tells which ordering
 * the comparator stands for; the app has one, 0.
 */
class AppListComparator<T>(private val compare: (T, T) -> Int, private val kind: Int) : Comparator<T> {
    override fun compare(first: T, second: T): Int = compare.invoke(first, second)
}
