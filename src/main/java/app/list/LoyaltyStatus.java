/*
 * Immutable loyalty level passed around as a Parcelable; the Parcel constructor reads the fields
 * back in exactly the order writeToParcel writes them.
 */
package app.list;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A loyalty level with the prize that comes with it. SecurePrefs keeps the current and the
 * pending one as JSON.
 */
public class LoyaltyStatus implements Parcelable {

    private final Integer level;
    private final String name;
    private final String typePrize;
    private final double spinsCount;
    private final String freebetGame;

    public LoyaltyStatus(Integer level, String name, String typePrize, double spinsCount, String freebetGame) {
        this.level = level;
        this.name = name;
        this.typePrize = typePrize;
        this.spinsCount = spinsCount;
        this.freebetGame = freebetGame;
    }

    protected LoyaltyStatus(Parcel in) {
        // readValue, paired with writeValue, keeps a null level null, which a plain readInt could
        // not.
        level = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        typePrize = in.readString();
        spinsCount = in.readDouble();
        freebetGame = in.readString();
    }

    public Integer getLevel() {
        return level;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(level);
        dest.writeString(name);
        dest.writeString(typePrize);
        dest.writeDouble(spinsCount);
        dest.writeString(freebetGame);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Platform hook that rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<LoyaltyStatus> CREATOR = new Creator<LoyaltyStatus>() {
        @Override
        public LoyaltyStatus createFromParcel(Parcel in) {
            return new LoyaltyStatus(in);
        }

        @Override
        public LoyaltyStatus[] newArray(int size) {
            return new LoyaltyStatus[size];
        }
    };
}
