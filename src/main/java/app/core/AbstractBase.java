package app.core;

/**
 * Base of the app's default base object; its one subclass, app.base.DefaultAppBase, adds nothing, and no caller
 * uses a member.
 */
public abstract class AbstractBase {
}
