/*
 * Both constructors pass RuntimeInfo.create() to the BaseSupplier constructor.
 */
package ads2;

public final class DefaultBufferPool extends BaseSupplier
{
	public DefaultBufferPool()
	{
		super( RuntimeInfo.create() );
	}

	public DefaultBufferPool(int i)
	{
		super( RuntimeInfo.create() );
	}
}
