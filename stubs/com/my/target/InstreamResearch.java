// Stand-in for the myTarget SDK's InstreamResearch (not served here): the loader callback hands it its section; with
// no ad SDK here there is nothing to research.
package com.my.target;

public class InstreamResearch {
    public static void a(InstreamResearch research, w2_2 section, String error) { }
}
