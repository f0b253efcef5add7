/*
 * Exposes a single scheduler() accessor that returns a k_2 instance.
 */
package app.util.reactive;

import ji.k_2;

public  interface SchedulerProvider<T> {
    k_2 scheduler();
}
