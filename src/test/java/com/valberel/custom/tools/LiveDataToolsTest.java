/*
 * Drives two LiveData subclasses with hand-set lifecycles and Robolectric's paused main looper.
 * Owner lets a test raise or hold the lifecycle state, which releases or withholds delivery.
 * Idling the main looper runs the tasks that postValue queued.
 */
package com.valberel.custom.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The two LiveData kinds the view models hand results through. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveDataToolsTest {

    private static class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        Owner(Lifecycle.State state) {
            registry.setCurrentState(state);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void eventQueueDeliversEveryValueInOrderOnceObserved() {
        EventQueue<String> queue = new EventQueue<>();
        List<String> seen = new ArrayList<>();
        queue.setValue("a");
        queue.postValue("b");
        // Idling before anyone observes shows that EventQueue keeps both a and b, where plain
        // LiveData would hold only its latest value.
        shadowOf(Looper.getMainLooper()).idle();

        Owner owner = new Owner(Lifecycle.State.CREATED);
        queue.observe(owner, value -> {
            seen.add(value);
            // Setting c from inside the observer must queue it behind b rather than deliver it
            // first, so the expected order is a, b, c, d, e.
            if (value.equals("a")) queue.setValue("c");
        });
        // CREATED is below STARTED, so the observer is inactive and nothing has been delivered
        // yet.
        assertEquals(List.of(), seen);

        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        queue.postValue("d");
        queue.postValue("e");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("a", "b", "c", "d", "e"), seen);
    }

    @Test
    public void singleLiveEventIsNotDeliveredAgainToALaterObserver() {
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        List<String> first = new ArrayList<>();
        List<String> later = new ArrayList<>();
        event.observe(new Owner(Lifecycle.State.RESUMED), first::add);
        event.setValue("done");

        // Plain LiveData hands its current value to every new active observer, but a
        // SingleLiveEvent that was already delivered is not replayed.
        event.observe(new Owner(Lifecycle.State.RESUMED), later::add);
        assertEquals(List.of("done"), first);
        assertEquals(List.of(), later);
    }
}
