// Stands in for Play Asset Delivery's internal pack component under its renamed name app.analytics.PackComponent,
// which HttpRequestTask's provider role builds from its five parts.
package app.analytics;

import inject.LazyValue;

public final class PackComponent {
    public final PackContext context;
    public final LazyValue type;
    public final LazyValue content;
    public final PackCache cache;
    public final PackCallback callback;

    public PackComponent(PackContext context, LazyValue type, LazyValue content, PackCache cache, PackCallback callback) {
        this.context = context;
        this.type = type;
        this.content = content;
        this.cache = cache;
        this.callback = callback;
    }
}
