/*
 * A shared callable whose every call returns a new EmptyResult built from 0 and null.
 */
package ads2;

import java.util.concurrent.Callable;

public final class DefaultStateCallable implements Callable
{

	public static final DefaultStateCallable INSTANCE = new DefaultStateCallable();

	@Override
	public final Object call()
	{
		return new EmptyResult(0, null);
	}

}
