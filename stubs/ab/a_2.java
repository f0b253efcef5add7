// Stand-in for Firebase A/B Testing's AbtException under its obfuscated name ab.a_2 (Firebase A/B Testing is not
// served here): the failure of an experiments update.
package ab;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
