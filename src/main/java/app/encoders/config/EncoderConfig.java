package app.encoders.config;

import androidx.annotation.NonNull;

/**
 * Applies a set of encoder registrations to an {@link ObjectEncoderConfigurator}.
 */
public interface EncoderConfig {
    /**
     * Called once per configuration; every registration for this set should be made on the given
     * configurator.
     */
    void configure(@NonNull ObjectEncoderConfigurator<?> encoderConfigurator);
}
