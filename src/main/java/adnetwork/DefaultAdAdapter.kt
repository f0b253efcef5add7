package adnetwork

// The application builds its ad adapter under this name; the adapter in the tree is the AppLovin one.
typealias DefaultAdAdapter = ads.mediator.AppLovinAdapter
