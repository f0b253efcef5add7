// Stand-in for Play Core's internal provider type (core.Provider): create() makes or returns the value it provides.
package core;

public interface Provider {
    Object create();
}
