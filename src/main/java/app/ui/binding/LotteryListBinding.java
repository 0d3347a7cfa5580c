/*
 * Binds the fragment_lottery_list layout, whose root is itself a RecyclerView, so the binding does
 * no child lookups and cannot fail on a missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.adm777.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LotteryListBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView list;

    private LotteryListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static LotteryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LotteryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done separately by addView; a null parent with attachToParent true throws
        // there.
        View root = inflater.inflate(R.layout.fragment_lottery_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LotteryListBinding bind(@NonNull View rootView) {
        // Explicit guard despite the annotation: a null view reports "rootView" here instead of
        // producing a binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView list = (RecyclerView) rootView;

        // The same RecyclerView is passed twice, so list and getRoot always return one object.
        return new LotteryListBinding(list, list);
    }
}
