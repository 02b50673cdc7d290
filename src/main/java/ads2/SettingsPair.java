/*
 * An immutable pair of a Policy and an int retry count, set once at construction.
 */
package ads2;

public final class SettingsPair {
   public final Policy policy;
   public final int retryCount;

   public SettingsPair(Policy policy, int retryCount) {
      this.policy = policy;
      this.retryCount = retryCount;
   }
}
