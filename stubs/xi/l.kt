// Stand-in for the obfuscated helper xi.l.P that AppUtils passes a parsed JSON number through: hands on its one argument.
package xi

object l {
    @JvmStatic
    fun P(args: Array<Any?>): Any? = args[0]
}
