/*
 * A protobuf-style message with a single int mode, a default instance registered when the class
 * loads, and a dispatch method for the framework's numbered requests. Mode can only be set to one
 * fixed value, through the static setMode.
 */
package ads2;

public final class ProtoSettings extends ProtoMessage implements ProtoMessageView {
   private static final ProtoSettings DEFAULT_INSTANCE;
   private int mode;

   static {
      ProtoSettings instance = new ProtoSettings();
      DEFAULT_INSTANCE = instance;
      ProtoMessage.registerDefault(ProtoSettings.class, instance);
   }

   @Override
   public final Object dispatch(ProtoMessage message, int method) {
      // Code 1 returns byte 1, 3 the message info, 4 a new instance, 5 a builder and 6 the default
      // instance; 2 and any other code return null.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
      case 3:
         return new ProtoSettings();
      case 4:
         return new ProtoSettingsBuilder(0);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }

   public static ProtoSettingsBuilder newBuilder() {
      return (ProtoSettingsBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ProtoSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Returns the same object as getDefaultInstance.
    */
   public static ProtoSettings getSharedInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Takes no value and always writes 16 into mode.
    */
   public static void setMode(ProtoSettings settings) {
      settings.mode = 16;
   }

   public final int getMode() {
      return this.mode;
   }
}
