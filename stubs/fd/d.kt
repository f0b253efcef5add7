// Stand-in for kotlinx.coroutines' NULL symbol under its obfuscated name fd.d.c: the value a state flow holds in place of null.
package fd

object d {
    @JvmField val c = wj.s_2("NULL")
}
