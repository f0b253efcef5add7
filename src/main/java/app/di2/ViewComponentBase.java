/*
 * Declares no members; ActivityRetainedComponentImpl extends it and supplies the methods of these
 * interfaces.
 */
package app.di2;

public abstract class ViewComponentBase implements zg.a_2,
    dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.c_2.c_3,
    fh.a_2 {
}
