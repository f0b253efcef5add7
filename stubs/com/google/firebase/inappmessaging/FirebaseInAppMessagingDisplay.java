// Stand-in for Firebase In-App Messaging's display interface (the library is on Google's repository only), in the
// form the renamed copy calls it: a message with its display callbacks.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(model.InAppMessage message, campaigns.MessageDisplayCallbacks callbacks);
}
