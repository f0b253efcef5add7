/*
 * Pack state recording an error code and pack name with an internal error code, timestamp and
 * message.
 */
package app.analytics;

import packstate.PackStateBase;

public final class PackStateException extends PackStateBase {
   public final int internalErrorCode;
   public final long timestamp;
   public final String message;


   public PackStateException(int errorCode, String packName, int internalErrorCode, long timestamp, String message) {
      super(errorCode, packName);
      this.internalErrorCode = internalErrorCode;
      this.timestamp = timestamp;
      this.message = message;
   }
}
