/*
 * Declares no members; a concrete fragment-level component supplies the methods of both
 * interfaces.
 */
package app.di2;

public abstract class FragmentComponentBase implements ch.d.a_2,
    fh.a_2 {

}
