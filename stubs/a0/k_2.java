// Stand-in for Lottie's KeyPathElement under its obfuscated name a0.k_2: an element of a composition, known by name.
package a0;

public interface k_2 {
    String getName();
}
