package di.annotation;

/**
 * Interface for functions accepting values of the same type as it.
 * @param <T> the type of the value accepted by this consumer.
 */
public interface ValueConsumer<T> {

    /**
     * Accepts a value.
     */
    void accept(T value);
}
