// Stand-in for an OMID (Open Measurement) library internal (FriendlyObstruction, not served here): a view the ad declares as not hiding it.
package lorvitor;

public class FriendlyObstruction {
}
