/*
 * A Supplier that picks its product by type: 0 yields a new StateStore, 1 a new LimitSpec, and
 * anything else a random string.
 */
package ads2;

import client.ClientServices;

public final class ObjectFactory implements Supplier {
	
    public final int type;

    public ObjectFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
    	 switch (type) {
    	  case 0:
    		  return new StateStore();
    	  case 1:
    		  return new LimitSpec(15, 16, 1005);
    	  default:
              // Masking with Integer.MAX_VALUE clears the sign bit, so a draw of -5 becomes
              // 2147483643 and the string never starts with a minus sign.
              String value = String.valueOf(ClientServices.INSTANCE.random.nextInt() & Integer.MAX_VALUE);
              Checks.check(value);
              return value;
    	 }
    }
}
