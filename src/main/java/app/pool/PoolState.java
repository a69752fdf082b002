package app.pool;

/**
 * Whether a {@link FactoryPools.Poolable} is currently held by a pool.
 */
public abstract class PoolState {

  public static final class Default extends PoolState {
    public boolean pooled;
  }
}
