// Stand-in for Hilt's obfuscated ActivityRetainedLifecycle.
package yg;

public interface a_2 extends dagger.hilt.android.ActivityRetainedLifecycle {
}
