// Stand-in for the OMID (Open Measurement) library's MediaEvents (not served here): only what the tree calls, from its callers.
package com.iab.omid.library.smaato.adsession.media;

public class MediaEvents {
}
