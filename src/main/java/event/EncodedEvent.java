/*
 * Immutable Event holding a payload and a priority. Its only constructor leaves code null. equals
 * accepts any Event and compares through the getters, so it can equal another Event subclass that
 * has the same three values.
 */
package event;

import androidx.annotation.Nullable;
import com.google.android.datatransport.Priority;

public final class EncodedEvent<T> extends Event<T> {

  @Nullable public final Integer code;
  public final T payload;
  public final Priority priority;

  public EncodedEvent(T payload, Priority priority) {
    this.code = null;
    // Only payload is checked for null. equals and hashCode also call methods on priority, so
    // callers must pass a non-null priority.
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = payload;
    this.priority = priority;
  }

  @Nullable
  @Override
  public Integer getCode() {
    return code;
  }

  @Override
  public T getPayload() {
    return payload;
  }

  @Override
  public Priority getPriority() {
    return priority;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Event) {
      Event<?> that = (Event<?>) o;
      return ((this.code == null)
          ? (that.getCode() == null) : this.code.equals(that.getCode()))
          && this.payload.equals(that.getPayload())
          && this.priority.equals(that.getPriority());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null code counts as 0. Because this class always has a null code, only payload and
    // priority change the hash.
    Integer code = (this.code == null) ? 0 : this.code;
    return ((((code ^ 1000003) * 1000003)
        ^ payload.hashCode()) * 1000003)
        ^ priority.hashCode();
  }

  @Override
  public String toString() {
    return "Event{"
        + "code=" + code + ", "
        + "payload=" + payload + ", "
        + "priority=" + priority
        + "}";
  }
}
