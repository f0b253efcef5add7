package app.util

/**
 * Selected apps sort first; otherwise labels are compared ignoring case.
 */
object AppNameComparator : Function2<AppInfo, AppInfo, Int> {
    override fun invoke(app1: AppInfo, app2: AppInfo): Int {
        val s1 = if (app1.isSelected) 1 else 0
        val s2 = if (app2.isSelected) 1 else 0
        return if (s1 == s2) {
            app1.label.compareTo(app2.label, true)
        } else {
            s2 - s1 // if lhs is selected it's considered as "less-than"
        }
    }
}
