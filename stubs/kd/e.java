// Stand-in for a Firebase In-App Messaging message under its obfuscated name kd.e (not served): held by mc.f_2.
package kd;

public class e {
}
