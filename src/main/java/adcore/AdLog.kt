package adcore

// The ad layer's log under the name the application uses.
typealias AdLog = ads.AdLogger
