// Stand-in for an ad-SDK internal: the providers a set of registrations is gathered from.
package app.material;

import java.util.Collection;
import java.util.List;

/** Holds providers of single elements and providers of whole collections of elements. */
public final class ProviderSet<T> {
    public final List<ValueProvider<T>> individualProviders;
    public final List<ValueProvider<? extends Collection<T>>> collectionProviders;

    public ProviderSet(
            List<ValueProvider<T>> individualProviders,
            List<ValueProvider<? extends Collection<T>>> collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }
}
