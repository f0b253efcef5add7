// Stand-in for a renamed Firebase internal (ac.a_2, an event, not served here): only what the tree calls, from its callers.
package ac;

public class a_2 {
}
