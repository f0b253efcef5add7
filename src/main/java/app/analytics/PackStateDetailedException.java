/*
 * Pack state holding an error code and pack name, plus an internal error code, a timestamp and a
 * message that may be null.
 */
package app.analytics;

import androidx.annotation.Nullable;

import packstate.PackStateBase;

public final class PackStateDetailedException extends PackStateBase {
   @Nullable
   public final String message;
   public final int internalErrorCode;
   public final long timestamp;


   public PackStateDetailedException(int errorCode, String packName, int internalErrorCode, long timestamp, @Nullable String message) {
      super(errorCode, packName);
      this.internalErrorCode = internalErrorCode;
      this.timestamp = timestamp;
      this.message = message;
   }
}
