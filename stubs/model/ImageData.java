// Stand-in for Firebase In-App Messaging's message model under its renamed name (the library is on Google's
// repository only): an image's address.
package model;

public final class ImageData {
    public final String imageUrl;

    public ImageData(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
