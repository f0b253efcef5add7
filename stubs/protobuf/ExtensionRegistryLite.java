// Stand-in for protobuf-lite's ExtensionRegistryLite (renamed copy, in no published jar): the messages here have no
// extensions, so the registry holds none.
package protobuf;

public final class ExtensionRegistryLite {
}
