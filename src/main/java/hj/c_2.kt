package hj

import oj.d

/**
 * Extends d with a method that returns a Class.
 */
interface c_2 : d {
    fun a(): Class<*>
}
