// Stands in for ExoPlayer's DeviceInfo under its renamed name (not served here); no caller reads a member of it.
package player;

public final class DeviceDetails {
}
