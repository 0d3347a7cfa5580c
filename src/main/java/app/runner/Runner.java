/*
 * Executes a Task and returns its result; marked for worker-thread use.
 */
package app.runner;

import androidx.annotation.WorkerThread;

@WorkerThread
public interface Runner {

	<T> T run(Task<T> task);

	interface Task<T> {

		T execute();
	}
}
