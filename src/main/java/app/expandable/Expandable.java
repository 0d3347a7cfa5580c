package app.expandable;

import b.IdRes;

/**
 * An {@link ExpandableView} that also carries an expanded component id hint.
 */
public interface Expandable extends ExpandableView {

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
