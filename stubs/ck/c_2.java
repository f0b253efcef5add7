// Stand-in for reactive-streams' Subscription under its obfuscated name ck.c_2; it is the real Subscription.
package ck;

public interface c_2 extends org.reactivestreams.Subscription {
}
