// Stand-in for Hilt's obfuscated GeneratedComponent marker.
package fh;

public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
