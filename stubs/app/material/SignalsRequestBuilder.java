// Stand-in for an ad-SDK internal: builds a signals request; holds what it is given.
package app.material;

import java.util.List;

public final class SignalsRequestBuilder {
    public final CommonModule module;
    public final DataSource source;
    public final List<String> names;

    public SignalsRequestBuilder(CommonModule module, DataSource source, List<String> names) {
        this.module = module;
        this.source = source;
        this.names = names;
    }
}
