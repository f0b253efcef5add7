// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): the kinds of engagement event.
package events;

public enum EventType { UNKNOWN_EVENT_TYPE, IMPRESSION_EVENT_TYPE, CLICK_EVENT_TYPE }
