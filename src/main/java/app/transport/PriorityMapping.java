/*
 * Converts between datatransport Priority values and small ints in both directions, using two
 * lookup tables filled once in the static initializer.
 */
package app.transport;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class PriorityMapping {

    private static SparseArray<Priority> priorityByValue = new SparseArray<>();
    private static HashMap<Priority, Integer> valueByPriority = new HashMap<>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);

        // HashMap iteration order is unspecified, so keys may reach append out of ascending order;
        // SparseArray.append then falls back to an ordinary insert, so lookups still work.
        for(Priority priority : valueByPriority.keySet()){
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    public static int getValue(@NonNull Priority priority){
        Integer priorityInt = valueByPriority.get(priority);
        // A Priority with no entry in the table throws rather than getting a default value.
        if(priorityInt == null){
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }

        return priorityInt;
    }

    @NonNull
    public static Priority getPriority(int value){
        Priority priority = priorityByValue.get(value);
        // Example: getPriority(2) returns HIGHEST, while 3 or -1 throw.
        if(priority == null){
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }

        return priority;
    }
}
