/*
 * Sends an encoded event through a transformer and returns a SendTask.
 */
package event;

import com.google.android.datatransport.Transformer;
import factory.EventFactory;
import task.SendTask;

public interface Transport {

  SendTask send(
      String anonId,
      Encoding encoding,
      Transformer transform);

  @Deprecated
  SendTask sendWithFactory(EventFactory factory);
}
