/*
 * Concrete final subclass of AbstractBase that adds no members or behaviour of its own.
 */
package app.base;

import app.core.AbstractBase;

public final class DefaultAppBase extends AbstractBase {
}
