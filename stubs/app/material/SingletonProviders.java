// Stand-in for an ad-SDK internal: wraps a factory so it builds its object once.
package app.material;

import java.util.Objects;

public final class SingletonProviders {
    private SingletonProviders() {
    }

    /**
     * Returns a provider whose first get() asks the factory and whose later calls return that same
     * object. A provider this method already returned is passed back as it is.
     */
    public static <T> ValueProvider<T> of(ValueProvider<T> factory) {
        Objects.requireNonNull(factory, "factory");
        if (factory instanceof Once) {
            return factory;
        }
        return new Once<>(factory);
    }

    private static final class Once<T> implements ValueProvider<T> {
        private ValueProvider<T> factory;
        private T value;

        Once(ValueProvider<T> factory) {
            this.factory = factory;
        }

        @Override
        public synchronized T get() {
            if (factory != null) {
                value = factory.get();
                // Dropped so the factory and what it holds can be collected.
                factory = null;
            }
            return value;
        }
    }
}
