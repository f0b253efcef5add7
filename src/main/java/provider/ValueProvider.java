package provider;

/**
 * A provider the graph's memoizing wrappers take and return; the graph's fields hold it as vi.a_2.
 */
public interface ValueProvider<T> extends vi.a_2<T> {
}
