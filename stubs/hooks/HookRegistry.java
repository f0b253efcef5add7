// Stand-in for a renamed SDK callback type that androidx.activity.result.b_2 declares (in no published jar); no
// caller calls a member of it.
package hooks;

public final class HookRegistry {
    public interface Hook {
    }
}
