package app.di2;

/**
 * The view-model component's module argument; it holds nothing.
 */
public final class StringUtils {
}
