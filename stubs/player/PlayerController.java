// Stands in for ExoPlayer's Player under its renamed name (not served here): its listener's device-info call.
package player;

public final class PlayerController {
    public interface Listener {
        void onDeviceInfoChanged(DeviceDetails deviceInfo);
    }
}
