package app.encoders.config;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

/**
 * Binds {@link ObjectEncoder}-s and {@link ValueEncoder}-s to specific Java types.
 */
public interface ObjectEncoderConfigurator<TConfigurator extends ObjectEncoderConfigurator<TConfigurator>> {
    /**
     * Registers encoder to handle the Java type specified by {@code type} parameter.
     */
    @NonNull
    <U> TConfigurator registerEncoder(
            @NonNull Class<U> type, @NonNull ObjectEncoder<? super U> encoder);

    /**
     * Registers encoder to handle the Java type specified by {@code type} parameter.
     */
    @NonNull
    <U> TConfigurator registerEncoder(
            @NonNull Class<U> type, @NonNull ValueEncoder<? super U> encoder);
}
