// Stand-in for the datatransport event factory type that event.Transport.sendWithFactory takes (no member is called on it).
package factory;

public interface EventFactory {
}
