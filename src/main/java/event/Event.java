package event;

import androidx.annotation.Nullable;
import com.google.android.datatransport.Priority;

/**
 * An event to be transported.
 *
 * @param <T> the type of the payload contained in the event.
 */
public abstract class Event<T> {

  /**
   * May be null, and EncodedEvent always leaves it null.
   */
  @Nullable
  public abstract Integer getCode();

  public abstract T getPayload();

  public abstract Priority getPriority();
}
