// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): the wall clock in milliseconds.
package fiam;

public class Clock {
    public long now() {
        return System.currentTimeMillis();
    }
}
