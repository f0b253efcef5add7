/*
 * Declares three toggle states, with Unknown first in ordinal order.
 */
package settings

enum class ToggleState{ Unknown, Enable, Disable }
