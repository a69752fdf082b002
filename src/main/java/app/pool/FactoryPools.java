package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps object pools so that objects missing from a pool are created by a {@link Factory},
 * released objects are passed to a {@link Resetter} and {@link Poolable} objects have their
 * {@link PoolState} updated on acquire and release.
 */
public final class FactoryPools {

  /**
   * Resetter that leaves released objects untouched.
   */
  public static final Resetter<Object> NO_OP_RESETTER =
      new Resetter<Object>() {
        @Override
        public void reset(Object object) {
          // Do nothing.
        }
      };

  /**
   * Objects that record whether they are currently held by a pool.
   */
  public interface Poolable {
    /**
     * Returns the {@link PoolState} that {@link FactoryPools.FactoryPool} marks as pooled on
     * release and as not pooled on acquire.
     */
    PoolState getPoolState();
  }

  /**
   * Factory interface for creating new instances of pooled objects.
   *
   * @param <T> The type of object that will be created.
   */
  public interface Factory<T> {
    /**
     * Called only when the wrapped pool returns null. Must not return null, because with verbose
     * logging on, getClass() on the result would throw.
     */
    T create();
  }

  /**
   * A pool that creates objects with a {@link Factory} when the wrapped pool is empty.
   *
   * @param <T> The type of object that will be created.
   */
  public static final class FactoryPool<T> implements Pools.Pool<T> {
    public final Pools.Pool<T> pool;
    public final Factory<T> factory;
    public final Resetter<T> resetter;

    public FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    // Takes an object from the wrapped pool, creating a new one when the pool is empty.
    @Override
    public T acquire() {
      // Objects already in the wrapped pool are reused first; the factory runs only on null.
      T result = pool.acquire();
      if (result == null) {
        result = factory.create();
        // The level check keeps the log string from being built when verbose logging is off.
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      // A Poolable must return a PoolState.Default from getPoolState(), or this cast throws
      // ClassCastException.
      if (result instanceof Poolable) {
        ((PoolState.Default) ((Poolable) result).getPoolState()).pooled = false;
      }
      return result;
    }

    // Resets the object and hands it back to the wrapped pool.
    @Override
    public boolean release(T instance) {
      // The flag is set and the object reset before the wrapped pool sees it, so both happen even
      // when pool.release returns false. That return value is passed through unchanged.
      if (instance instanceof Poolable) {
        ((PoolState.Default) ((Poolable) instance).getPoolState()).pooled = true;
      }
      resetter.reset(instance);
      return pool.release(instance);
    }

  }

  /**
   * Resetter interface for resetting objects before they are returned to the pool.
   *
   * @param <T> The type of object that will be reset.
   */
  public interface Resetter<T> {
    void reset(T object);
  }

  /**
   * Create a new pool of the given size using the given factory to create new instances as
   * necessary.
   *
   * @param size    The maximum size of the pool.
   * @param factory The factory to use to create new instances.
   * @param <T>     The type of instances the pool will create.
   */
  @SuppressWarnings("unchecked")
  public static <T extends Poolable> Pools.Pool<T> createPool(int size, Factory<T> factory) {
    // The unchecked cast holds at runtime because NO_OP_RESETTER never uses its argument.
    return wrapPool(new Pools.SynchronizedPool<T>(size), factory, (Resetter<T>) (Resetter<?>) NO_OP_RESETTER);
  }

  /**
   * Create a new pool holding up to 20 lists, creating new {@link ArrayList}s as necessary.
   *
   * @param <T> The element type of the pooled lists.
   */
  public static <T> Pools.Pool<List<T>> createListPool() {
    Pools.Pool<List<T>> wrappedPool = new Pools.SynchronizedPool<List<T>>(20);
    Factory<List<T>> factory = new Factory<List<T>>() {
      @Override
      public List<T> create() {
        return new ArrayList<>();
      }
    };
    // Lists are left as they are on release, so a reused list still has its old elements; callers
    // must clear it themselves.
    Resetter<List<T>> resetter = new Resetter<List<T>>() {
      @Override
      public void reset(List<T> object) {
      }
    };
    return wrapPool(wrappedPool, factory, resetter);
  }

  /**
   * Wraps the given pool such that missing objects are created by the given {@link Factory} and
   * released objects are passed to the given {@link Resetter}.
   */
  public static <T> Pools.Pool<T> wrapPool(Pools.Pool<T> pool, Factory<T> factory,
                                        Resetter<T> resetter) {
    return new FactoryPool<T>(pool, factory, resetter);
  }
}
