// Stand-in for an obfuscated callback interface qa.c_2 (its library is not served): the app's router implements it;
// nothing in the tree calls it.
package qa;

public interface c_2 {
}
