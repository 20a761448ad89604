/*
 * Defines the same bitmap cache contract as the sized variant, but its store call takes no size.
 */
package cache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public interface LegacyBitmapCache {

	CacheValue get(MemoryCache.Key key);

	void set(MemoryCache.Key key, Bitmap bitmap, Map map);

	void trimMemory(int level);
}
