/*
 * Binds a dialog layout with a ConstraintLayout root: a button, a close image button, an image and
 * two texts. The inflate overloads build the layout and pass its root to bind. bind checks all
 * five ids in a fixed order, and only a complete set reaches the private constructor, so every
 * public field is non-null on an instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class WheelWinDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final Button btnWheelSpin;

    /**
     * Typed as ImageButton. A plain ImageView with this id is found by the search but fails the
     * assignment in bind with ClassCastException.
     */
    @NonNull
    public final ImageButton ibClose;

    @NonNull
    public final ImageView ivWin;

    @NonNull
    public final TextView tvWinText;

    @NonNull
    public final TextView tvWinTitle;

    private WheelWinDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button btnWheelSpin,
            @NonNull ImageButton ibClose, @NonNull ImageView ivWin, @NonNull TextView tvWinText,
            @NonNull TextView tvWinTitle) {
        this.rootLayout = rootLayout;
        this.btnWheelSpin = btnWheelSpin;
        this.ibClose = ibClose;
        this.ivWin = ivWin;
        this.tvWinText = tvWinText;
        this.tvWinTitle = tvWinTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WheelWinDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WheelWinDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the dialog's root for bind. The addView
        // below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_wheel_win, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WheelWinDialogBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing one breaks out with its id.
        int id;
        missingId: {
            // For example, if btn_wheel_spin exists but ib_close does not, id holds R.id.ib_close
            // at the break. The message then names ib_close, and the later three ids are never
            // searched.
            id = R.id.btn_wheel_spin;
            Button btnWheelSpin = ViewBindings.findChildViewById(rootView, id);
            if (btnWheelSpin == null) {
                break missingId;
            }

            id = R.id.ib_close;
            ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
            if (ibClose == null) {
                break missingId;
            }

            id = R.id.iv_win;
            ImageView ivWin = ViewBindings.findChildViewById(rootView, id);
            if (ivWin == null) {
                break missingId;
            }

            id = R.id.tv_win_text;
            TextView tvWinText = ViewBindings.findChildViewById(rootView, id);
            if (tvWinText == null) {
                break missingId;
            }

            id = R.id.tv_win_title;
            TextView tvWinTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWinTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. A root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new WheelWinDialogBinding((ConstraintLayout) rootView, btnWheelSpin, ibClose,
                    ivWin, tvWinText, tvWinTitle);
        }
        // getResourceName turns the saved int into a full name of the form package:id/entry, which
        // is appended to the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
