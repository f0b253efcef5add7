package builders;

/**
 * Marks a holder of a built component.
 */
public interface ComponentFactory {
}
