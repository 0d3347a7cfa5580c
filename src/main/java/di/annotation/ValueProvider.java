package di.annotation;

/**
 * Interface for functions returning values of the same declared type as it.
 * @param <T> the type of the value returned by this provider.
 */
public interface ValueProvider<T> {

    /**
     * Gets a value.
     */
    T get();
}
