package app.runner;

import b.f1_2;

@f1_2
public interface Runner {

	<T> T run(Task<T> task);

	/**
	 * Unit of work that a Runner executes, returning its result.
	 */
	interface Task<T> {

		T execute();
	}
}
