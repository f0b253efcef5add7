/*
 * Mutable holder for one int, starting at zero, that code can share and change in place.
 */
package model;

public final class Counter {

    public int count;
}
