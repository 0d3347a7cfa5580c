package app.expandable;

import com.google.android.material.expandable.ExpandableWidget;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

/**
 * Keeps the expanded state and expanded component id hint of an {@link ExpandableWidget}.
 *
 * @see Expandable
 * @see ExpandableWidget
 */
public final class ExpandableStateHelper {

	@NonNull
	private final View view;
	private boolean expanded = false;
	@IdRes
	private int expandedComponentIdHint = 0;

	/**
	 * Instantiates a new helper for the given expandable view.
	 * <p>
	 * {@link #restoreState(Bundle)}/{@link #saveState()} read and write the state as a {@link Bundle}.
	 *
	 * @param expandableView the expandable view, which must be a {@link View}
	 */
	public ExpandableStateHelper(ExpandableWidget expandableView) {
		// The cast throws ClassCastException unless the expandable is a View.
		view = (View) expandableView;
	}

	/**
	 * Only a CoordinatorLayout parent is told; other parents are left alone.
	 */
	private void notifyParentLayout() {
		final ViewParent parent = view.getParent();

		if (parent instanceof CoordinatorLayout) {
			((CoordinatorLayout) parent).dispatchDependentViewsChanged(view);
		}
	}

	@IdRes
	public int getExpandedComponentIdHint() {
		return expandedComponentIdHint;
	}

	public boolean isExpanded() {
		return expanded;
	}

	/**
	 * Restores the {@link #isExpanded()}/{@link #getExpandedComponentIdHint()} flags from the provided
	 * {@code savedInstanceState}.
	 *
	 * @param savedInstanceState the saved instance state
	 */
	public void restoreState(@NonNull Bundle savedInstanceState) {
		// Missing keys fall back to collapsed and a hint of 0.
		expanded = savedInstanceState.getBoolean("expanded", false);
		expandedComponentIdHint = savedInstanceState.getInt("expandedComponentIdHint", 0);

		// if the view is marked as expanded
		// notify the parent layout
		if (expanded) {
			// Restoring a collapsed state sends no notification, since collapsed is the default.
			notifyParentLayout();
		}
	}

	/**
	 * Save this instance state flags.
	 *
	 * @return the current instance state
	 */
	@NonNull
	public Bundle saveState() {
		// The keys must match those read in restoreState, or restored state silently resets to
		// defaults.
		final Bundle bundle = new Bundle();

		bundle.putBoolean("expanded", expanded);
		bundle.putInt("expandedComponentIdHint", expandedComponentIdHint);

		return bundle;
	}

	/**
	 * Updates the expanded state and notifies the parent layout when it changes.
	 *
	 * @return true if the state changed
	 */
	public boolean setExpanded(boolean expanded) {
		// Setting the same value again is a no-op and sends no notification.
		if (this.expanded != expanded) {
			this.expanded = expanded;
			notifyParentLayout();

			return true;
		}

		return false;
	}

	/**
	 * Sets the id of the child view whose expansion triggered this expandable change.
	 */
	public void setExpandedComponentIdHint(@IdRes int expandedComponentIdHint) {
		// Changing only the hint never notifies the parent layout.
		this.expandedComponentIdHint = expandedComponentIdHint;
	}
}
