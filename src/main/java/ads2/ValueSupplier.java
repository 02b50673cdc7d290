/*
 * A Supplier where kind 0 returns ClientServices.INSTANCE.identifier after Checks.check, and any
 * other kind casts source to ValueHolder and returns its value.
 */
package ads2;

import client.ClientServices;

public final class ValueSupplier
	implements Supplier
{
	public ValueSupplier(int mode, Object value)
	{
		kind = mode;
		source = value;
	}

	@Override
	public final Object get()
	{
		switch (kind)
		{
		case 0:// '\0'
			String s = ClientServices.INSTANCE.identifier;
			Checks.check(s);
			return s;

		default:
			return ((ValueHolder)source).value;
		}
	}

	public final int kind;
	public final Object source;
}
