// Stand-in for Firebase Remote Config's throttled-fetch exception under its renamed name (Firebase Remote Config is
// not served here).
package configerrors;

public class FetchRejectedException extends Exception {
    public FetchRejectedException(String message) {
        super(message);
    }
}
