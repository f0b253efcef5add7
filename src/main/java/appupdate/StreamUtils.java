/*
 * Combines a no-op sample source and a pass-through count adjuster with static helpers. The
 * helpers cover ad-session state checks, argument checks, Opus header parsing, saturating atomic
 * counters, coroutine exception routing, stepped-range alignment and set conversion. As a
 * SampleSource an instance is always ready, skips nothing, and answers every readData the same
 * way. EMPTY and EMPTY_SEEKABLE are two such instances. Apart from the static storageProvider
 * field, the helpers share no state.
 */
package appupdate;

import android.text.TextUtils;

import checks.NullChecks;

import collections.ArrayUtils;
import collections.CollectionSettings;
import collections.CollectionSizes;
import collections.EmptySet;
import collections.IterableUtils;

import utils.AppUtils;

import coroutines.Continuation;
import coroutines.CoroutineContext;

import decoder.DecoderBuffer;

import flow.Emitter;

import format.FormatHolder;

import handlers.ExceptionHandler;
import handlers.ExceptionHandlers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import lang.Unit;

import media.SampleSource;

import lorvitor.AdSession;
import lorvitor.Owner;

import plugins.ErrorHandler;

import storage.CountAdjuster;

import suspension.CoroutineSingletons;

import text.StringUtils;

import time.Clock;

public class StreamUtils implements SampleSource, CountAdjuster {
    public static StorageProvider storageProvider;
    public static final StreamUtils EMPTY = new StreamUtils();
    public static final StreamUtils EMPTY_SEEKABLE = new StreamUtils();

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void maybeThrowError() {
    }

    @Override
    public int skipData(long positionUs) {
        return 0;
    }

    @Override
    public int adjustCount(int clientCount) {
        // Returns the client count unchanged.
        return clientCount;
    }
    /**
     * A session must be started and not finished; a session that is both started and finished
     * still fails, in checkNotFinished.
     */
    public static void checkStarted(AdSession adSession) {
        if (!adSession.started) {
            throw new IllegalStateException("AdSession is not started");
        }
        checkNotFinished(adSession);
    }

    public static void checkNotFinished(AdSession adSession) {
        if (adSession.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    public static void checkNativeImpression(AdSession adSession) {
        // Throws unless the session configuration's impression owner is NATIVE.
        if (!(Owner.NATIVE == adSession.configuration.impressionOwner)) {
            throw new IllegalStateException("Impression event is not expected from the Native AdSession");
        }
    }

    // Returns the header, the pre-skip (bytes 10-11, at 48 kHz) in nanoseconds and a fixed pre-roll.
    public static ArrayList splitOpusPacket(byte[] header) {
        // Bytes 10 and 11 are combined low byte first; e.g. byte 10 = 0x38 and byte 11 = 0x01 give
        // 0x0138 = 312 samples.
        long preSkipSamples = ((header[11] & 255) << 8) | (header[10] & 255);
        ArrayList list = new ArrayList(3);
        list.add(header);
        // preSkipSamples is a long, so this product is computed in long arithmetic and multiplying
        // before dividing keeps precision; 312 samples give 312e9 / 48000 = 6,500,000 ns.
        long preSkipScaled = 1000000000 * preSkipSamples;
        // The 8-byte values use the platform's native byte order, not a fixed one.
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipScaled / 48000).array());
        // The fixed pre-roll is 80,000,000 ns, that is 80 ms.
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return list;
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkNotEmpty(String value, String message) {
        // TextUtils.isEmpty is true for both null and "", so both are rejected.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkArgumentNotNull(Object obj, String message) {
        if (obj == null) {

            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNullMessage(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkPositive(int value, String name) {
        // Zero and negative values are rejected; e.g. name "count" and value 0 give "count > 0
        // required but it was 0".
        if (value <= 0) {

            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }

    public static int hashLong(int hash, long value) {
        // XOR of the high and low 32-bit halves folds the long into an int before it is added and
        // multiplied by 31; e.g. value 1L << 32 folds to 1.
        return (hash + ((int) (value ^ (value >>> 32)))) * 31;
    }

    // Adds to the counter without overflowing; returns the previous value.
    public static long addCapped(AtomicLong atomicLong, long amount) {
        long current;
        do {
            current = atomicLong.get();
            // Long.MAX_VALUE acts as an unbounded marker: it is never changed and is returned as
            // is.
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
        } while (!atomicLong.compareAndSet(current, saturatedAdd(current, amount)));
        return current;
    }

    public static long saturatedAdd(long first, long second) {
        long sum = first + second;
        // Overflow of two non-negative values wraps to a negative sum, which is replaced by
        // Long.MAX_VALUE; e.g. MAX_VALUE - 1 plus 5 gives MAX_VALUE. With negative inputs a real
        // negative sum is treated the same way.
        if (sum < 0) {
            return Long.MAX_VALUE;
        }
        return sum;
    }

    public static void subtractCapped(AtomicLong atomicLong, long amount) {
        long current;
        long remaining;
        do {
            current = atomicLong.get();
            // An unbounded counter at Long.MAX_VALUE is never reduced.
            if (current == Long.MAX_VALUE) {
                return;
            }
            remaining = current - amount;
            // Taking more than is present is reported to ErrorHandler and the counter clamps at
            // zero; e.g. current 2 and amount 5 report -3 and store 0.
            if (remaining < 0) {
                ErrorHandler.onError(new IllegalStateException(androidx.constraintlayout.core.a_2.b("More produced than requested: ",
                    remaining)));
                remaining = 0;
            }
        } while (!atomicLong.compareAndSet(current, remaining));
    }

    public static final boolean isAllZeros(String value) {
        NullChecks.checkNotNullParameter(value, "<this>");
        // Dashes are removed first, so "000-0" counts as all zeros while "0-1" does not.
        String replaced = StringUtils.replace(value, "-", "");
        for (int i = 0; i < replaced.length(); i++) {
            if (!(replaced.charAt(i) == '0')) {
                return false;
            }
        }
        return true;
    }

    public static final Object emitUnit(Emitter emitter, Continuation continuation) {
        Object emit = emitter.emit(Unit.INSTANCE, continuation);
        // The suspended marker is passed through so the caller suspends; any other emit result is
        // replaced by Unit.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }

    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            // A handler in the context takes the exception; with no handler the method falls
            // through to handleUncaught at the end.
            ExceptionHandler handler = context.get(ExceptionHandler.Key.INSTANCE);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable t) {
            // When the handler throws a different throwable, that throwable is wrapped and the
            // original exception is added to the wrapper as suppressed via Clock.addSuppressed, so
            // neither is lost.
            if (exception != t) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", t);
                Clock.addSuppressed(runtimeException, exception);
                exception = runtimeException;
            }
            ExceptionHandlers.handleUncaught(context, exception);
            return;
        }
        ExceptionHandlers.handleUncaught(context, exception);
    }

    public static final void checkParallelism(int parallelism) {
        boolean isPositive;
        // Any value below 1 is rejected, including 0.
        if (parallelism < 1) {
            isPositive = false;
        } else {
            isPositive = true;
        }
        if (!isPositive) {

            String message = android.support.v4.media.c_2.a("Expected positive parallelism level, but got ", parallelism);
            throw new IllegalArgumentException(message.toString());
        }
    }

    // Returns the last value reached when stepping from start towards end.
    public static final int alignToStep(int start, int end, int step) {
        // For a positive step, end moves down to the largest value not above it that is reachable
        // from start in whole steps. The mod results are normalised because Java's % keeps the
        // dividend's sign. E.g. start 1, end 9, step 3: (0 - 1) % 3 = -1 becomes 2, giving 7 (1,
        // 4, 7). When start is not below end, end is returned as is.
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                int endRemainder = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                int difference = (endRemainder - (startMod < 0 ? startMod + step : startMod)) % step;
                end -= difference < 0 ? difference + step : difference;
            }
        } else {
            // A zero step is rejected; a negative step moves end up to the smallest reachable
            // value. E.g. start 10, end 2, step -3: (1 - 2) % 3 = -1 becomes 2, giving 4 (10, 7,
            // 4, 1 would overshoot).
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                int negatedStep = -step;
                int startMod = start % negatedStep;
                int startRemainder = startMod < 0 ? startMod + negatedStep : startMod;
                int endMod = end % negatedStep;
                int difference = (startRemainder - (endMod < 0 ? endMod + negatedStep : endMod)) % negatedStep;
                end += difference < 0 ? difference + negatedStep : difference;
            }
        }
        return end;
    }

    public static final Set setOf(Object... objects) {
        // With no arguments the shared EmptySet.INSTANCE is returned instead of a new set.
        return objects.length > 0 ? ArrayUtils.toSet(objects) : EmptySet.INSTANCE;
    }

    /**
     * Picks a collection suited for repeated lookups. A Set is returned itself, and so is any
     * Collection when source is a Collection of fewer than 2 elements. An ArrayList of more than 2
     * elements is copied into a HashSet only when CollectionSettings.useHashSets is on; other
     * collections are returned as they are. A plain Iterable becomes a HashSet when the setting is
     * on and a list otherwise. source only affects which of these is chosen.
     */
    public static final Collection toSetOrCollection(Iterable<? extends Object> iterable, Iterable<? extends Object> source) {
        NullChecks.checkNotNullParameter(iterable, "<this>");
        NullChecks.checkNotNullParameter(source, "source");
        Collection collection;
        if (iterable instanceof Set) {
            collection = (Collection) iterable;
        } else {
            HashSet set;
            if (iterable instanceof Collection) {
                if (source instanceof Collection && ((Collection<?>) source).size() < 2) {
                    collection = (Collection) iterable;
                } else {
                    collection = (Collection) iterable;
                    if (CollectionSettings.useHashSets && collection.size() > 2 && collection instanceof ArrayList) {
                        // The HashSet is sized from the iterable's size through growCapacity, with
                        // 12 used when sizeOrDefault cannot get a size.
                        set = new HashSet<>(AppUtils.growCapacity(CollectionSizes.sizeOrDefault(iterable, 12)));
                        collection = set;
                        IterableUtils.copyInto(iterable, set);
                    }
                }
            } else if (CollectionSettings.useHashSets) {
                set = new HashSet<>(AppUtils.growCapacity(CollectionSizes.sizeOrDefault(iterable, 12)));
                collection = set;
                IterableUtils.copyInto(iterable, set);
            } else {
                collection = IterableUtils.toList(iterable);
            }
        }
        return collection;
    }

    public static boolean equalsNullable(Object obj, Object other) {
        // Two nulls compare equal; a null and a non-null value do not.
        return obj == other || (obj != null && obj.equals(other));
    }

    @Override
    public int readData(FormatHolder format, DecoderBuffer decoderInputBuffer, int readFlags) {
        // Every call, whatever the format and readFlags, sets the buffer flags to 4 and returns
        // -4.
        decoderInputBuffer.flags = 4;
        return -4;
    }
}
