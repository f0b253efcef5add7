// Stand-in for the media load data m_2 of AppLovin's bundled ExoPlayer copy (not in the served SDK).
package com.applovin.exoplayer2.h;

public class m_2 {
}
