package util

/** True when the text holds only zeros, hyphens ignored (an all-zero advertising id such as "0000-00"). */
val String.isAllZeros: Boolean
    get() = replace("-", "").all { it == '0' }
