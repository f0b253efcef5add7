// Stand-in for a renamed SDK callback holder (bf.a_2, not served here): only what the tree calls.
package bf;

public class a_2 {
    public static void a(bf.a_2 a0, Object a1) { }
}
