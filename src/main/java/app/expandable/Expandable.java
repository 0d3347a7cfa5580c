package app.expandable;

import com.google.android.material.expandable.ExpandableWidget;
import androidx.annotation.IdRes;

/**
 * An {@link ExpandableWidget} that also carries an expanded component id hint.
 */
public interface Expandable extends ExpandableWidget {

	/**
	 * Gets the expanded component id hint.
	 *
	 * @return the expanded component id hint
	 */
	@IdRes
	int getExpandedComponentIdHint();

	/**
	 * Sets the expanded component id hint.
	 *
	 * @param expandedComponentIdHint the expanded component id hint
	 */
	void setExpandedComponentIdHint(@IdRes int expandedComponentIdHint);
}
