/*
 * Injection entry point that fills in a MainReceiver's dependencies.
 */
package app.notify2;

import com.galberio.android.main.component.reciver.main.MainReceiver;

public interface MainReceiverComponent {
    void inject(MainReceiver instance);
}
