/*
 * Defines a bitmap memory cache that looks up a cached value by a Coil key, stores bitmaps with a
 * map and size, and trims itself.
 */
package cache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public interface BitmapMemoryCache {

	CacheValue get(MemoryCache.Key key);

	void set(MemoryCache.Key key, Bitmap bitmap, Map map, int size);

	void trimMemory(int level);
}
