// Stand-in for binaryprefs (com.github.yandextaxitech:binaryprefs), not served by any registry here.
package com.ironz.binaryprefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.ironz.binaryprefs.encryption.KeyEncryption;
import com.ironz.binaryprefs.encryption.ValueEncryption;

import java.io.File;

/** Builds the preferences kept in the app's files dir, with the key and value encryption set. */
public final class BinaryPreferencesBuilder {
    private static final String DEFAULT_NAME = "default";

    private final Context context;
    private KeyEncryption keyEncryption;
    private ValueEncryption valueEncryption;

    public BinaryPreferencesBuilder(Context context) {
        this.context = context;
    }

    public BinaryPreferencesBuilder keyEncryption(KeyEncryption keyEncryption) {
        this.keyEncryption = keyEncryption;
        return this;
    }

    public BinaryPreferencesBuilder valueEncryption(ValueEncryption valueEncryption) {
        this.valueEncryption = valueEncryption;
        return this;
    }

    public SharedPreferences build() {
        File file = new File(new File(context.getFilesDir(), "preferences"), DEFAULT_NAME);
        return new BinaryPreferences(file, keyEncryption, valueEncryption);
    }
}
