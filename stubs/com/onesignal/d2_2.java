// Stand-in for an R8-merged holder class that the app reads as com.onesignal.d2_2: the lock `c` and
// the app's raw SQLite helper `d` (set by AbApplication.onCreate, read by the app's DB users).
package com.onesignal;

import android.database.sqlite.SQLiteOpenHelper;

public final class d2_2 {
    public static final Object c = new Object();
    public static SQLiteOpenHelper d;
}
