// Stand-in for AppLovin's renamed ExoPlayer class com.applovin.exoplayer2.h.m_2 (not served here): only what the tree calls.
package com.applovin.exoplayer2.h;

public class m_2 {
}
