// Stand-in for a renamed SDK state type that androidx.activity.result.b_2 hands on (in no published jar); no caller
// calls a member of it.
package state;

public class StateHolder {
}
