// Stand-in for Firebase In-App Messaging's MessageType (the library is on Google's repository only).
package com.google.firebase.inappmessaging.model;

public enum MessageType { UNSUPPORTED, MODAL, IMAGE_ONLY, BANNER, CARD }
