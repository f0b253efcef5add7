// Stand-in for protobuf-lite's Internal under its obfuscated name ld.y_2 (Firebase In-App Messaging's copy, not
// served): c_2 is its repeated-field list.
package ld;

import java.util.ArrayList;

public final class y_2 {
    private y_2() {}

    public static class c_2<E> extends ArrayList<E> {
    }
}
