// Stand-in for Hilt's obfuscated ActivityRetainedComponent.
package zg;

public interface a_2 extends dagger.hilt.android.components.ActivityRetainedComponent {
}
