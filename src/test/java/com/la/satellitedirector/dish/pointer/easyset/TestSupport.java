/*
 * Helpers for Robolectric tests: they drive the paused main looper, either at once or by advancing
 * its clock, and read private or static fields by reflection.
 */
package com.la.satellitedirector.dish.pointer.easyset;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Small helpers the tests share. */
final class TestSupport {

    private TestSupport() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper until the condition holds, for work handed to a background thread. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Gives up silently after 200 rounds of 10 ms, about two seconds, so callers must assert
        // the condition themselves.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    static Object field(Object owner, String name) throws ReflectiveOperationException {
        Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        Field field = null;
        // Walks up the superclasses, so an inherited private field is found; a Class owner means a
        // static field, which is read with a null receiver.
        for (Class<?> c = type; field == null && c != null; c = c.getSuperclass()) {
            try {
                field = c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        if (field == null) {
            throw new NoSuchFieldException(name);
        }
        field.setAccessible(true);
        return field.get(owner instanceof Class ? null : owner);
    }
}
