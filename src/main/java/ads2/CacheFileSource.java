/*
 * Hands out a File on demand through its single method.
 */
package ads2;

import java.io.File;

public interface CacheFileSource {
   File getFile();
}
