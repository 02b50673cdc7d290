/*
 * A Supplier that wraps one fixed object. The of method rejects null with a NullPointerException,
 * while ofNullable maps null to the shared EMPTY instance.
 */
package ads2;

public final class InstanceSupplier
	implements Supplier, Wrapper
{

	public InstanceSupplier( Object obj )
	{
		value = obj;
	}

	public static InstanceSupplier of( Object obj )
	{
		if( obj == null )
		{
			throw new NullPointerException( "instance cannot be null" );
		} else
		{
			return new InstanceSupplier( obj );
		}
	}

	public static InstanceSupplier ofNullable( Object obj )
	{
		if( obj == null )
		{
			return EMPTY;
		} else
		{
			return new InstanceSupplier( obj );
		}
	}

	@Override
	public final Object get()
	{
		return value;
	}

	public final Object value;
	/**
	 * EMPTY is built through the public constructor, which accepts null, so its get returns null.
	 */
	public static final InstanceSupplier EMPTY = new InstanceSupplier( null );

}
