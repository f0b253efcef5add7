// Stands in for a Play Asset Delivery internal type under its renamed name app.analytics.PackContext; the tree only
// casts provider results to it (HttpRequestTask's provider role).
package app.analytics;

public class PackContext {
}
