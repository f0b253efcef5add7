// Stands in for Play Core's repackaged Dagger provider type (inject.InstanceProvider): it is javax.inject.Provider.
package inject;

public interface InstanceProvider extends javax.inject.Provider<Object> {
}
