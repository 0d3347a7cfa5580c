package app.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.valberel.custom.FastClickPaymentSystemQuery;

/**
 * The user's saved card for one-click deposits: amount limits, currency, masked requisite and
 * logo. SecurePrefs keeps it as JSON.
 */
public class FastClickPaymentSystem implements Parcelable {

    private final Object minAmount;
    private final Object maxAmount;
    private final Object defaultAmount;
    private final Currency currency;
    private final String requisite;
    private final String logo;
    private final boolean internalPay;

    public FastClickPaymentSystem(Object minAmount, Object maxAmount, Object defaultAmount, Currency currency,
                                  String requisite, String logo, boolean internalPay) {
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.defaultAmount = defaultAmount;
        this.currency = currency;
        this.requisite = requisite;
        this.logo = logo;
        this.internalPay = internalPay;
    }

    /**
     * A rebill system pays with the saved card inside the app.
     */
    public FastClickPaymentSystem(FastClickPaymentSystemQuery.DeviceInfo info) {
        this(info.getMinAmount(), info.getMaxAmount(), info.getDefaultAmount(),
                new Currency(info.getCurrency() != null ? info.getCurrency().getCode() : null,
                        info.getCurrency() != null ? info.getCurrency().getSymbol() : null),
                info.getRequisite(), info.getLogo(), Boolean.TRUE.equals(info.isRebill()));
    }

    protected FastClickPaymentSystem(Parcel in) {
        ClassLoader loader = FastClickPaymentSystem.class.getClassLoader();
        minAmount = in.readValue(loader);
        maxAmount = in.readValue(loader);
        defaultAmount = in.readValue(loader);
        currency = new Currency(in.readString(), in.readString());
        requisite = in.readString();
        logo = in.readString();
        internalPay = in.readByte() != 0;
    }

    public Object minAmount() {
        return minAmount;
    }

    public Object maxAmount() {
        return maxAmount;
    }

    public Object defaultAmount() {
        return defaultAmount;
    }

    public Currency currency() {
        return currency;
    }

    public String requisite() {
        return requisite;
    }

    public String logo() {
        return logo;
    }

    public boolean internalPay() {
        return internalPay;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(minAmount);
        dest.writeValue(maxAmount);
        dest.writeValue(defaultAmount);
        dest.writeString(currency.code);
        dest.writeString(currency.symbol);
        dest.writeString(requisite);
        dest.writeString(logo);
        dest.writeByte((byte) (internalPay ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FastClickPaymentSystem> CREATOR = new Creator<FastClickPaymentSystem>() {
        @Override
        public FastClickPaymentSystem createFromParcel(Parcel in) {
            return new FastClickPaymentSystem(in);
        }

        @Override
        public FastClickPaymentSystem[] newArray(int size) {
            return new FastClickPaymentSystem[size];
        }
    };

    /**
     * The currency of the payment system's limits.
     */
    public static class Currency {
        private final String code;
        private final String symbol;

        public Currency(String code, String symbol) {
            this.code = code;
            this.symbol = symbol;
        }

        public String code() {
            return code;
        }

        public String symbol() {
            return symbol;
        }
    }
}
