/*
 * Declares no members; it combines the injector and entry-point interfaces for application,
 * receiver, time-change and singleton injection, so an implementing class must supply every one of
 * their methods.
 */
package app.di2;

import app.entry.SingletonEntryPoint;
import app.entry.SingletonInjector;
import app.notify2.MainReceiverComponent;
import app.receiver.TimeChangeListener;

public abstract class ActivityRetainedComponentBase implements ApplicationInjector,
    MainReceiverComponent,
    TimeChangeListener,
    SingletonInjector,
    SingletonEntryPoint,
    ah.a_2.a_3,
    dagger.hilt.android.internal.managers.c_2.a_2,
    dagger.hilt.android.internal.managers.g_2.a_2,
    fh.a_2 {

}
