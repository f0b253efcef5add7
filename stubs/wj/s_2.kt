// Stand-in for kotlinx.coroutines' internal Symbol under its obfuscated name wj.s_2: a named marker value.
package wj

class s_2(@JvmField val a: String) {
    override fun toString(): String = "<$a>"
}
