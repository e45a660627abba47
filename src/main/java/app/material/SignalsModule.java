/*
 * Builds and holds the object graph behind signal collection for one request, from an
 * AppComponent, a RequestModule and static shared configs. The constructor creates each
 * collaborator in dependency order. It then registers four stage handler providers in a
 * stage-keyed map and hands that map to SignalHandlersFactory. That factory's provider becomes the
 * only collection entry in a ProviderSet, which ListenerRegistry wraps for SignalsFactory.
 * getSignals reads the result, while createBuilder and buildClientInfo build new objects from the
 * request parameters on each call.
 */
package app.material;


import common.SharedProviders;
import core.CoreProviders;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class SignalsModule {
    public final AppComponent config;
    public final RequestModule appContext;
    public final ContextHolder contextHolder;
    public final TaskRunner taskRunner;
    public final AppInfo appInfo;
    public final Fetcher fetcher;
    public final BuildUrlProvider buildUrlProvider;
    public final HttpRequester httpClient;
    public final Preprocessor preprocessor;
    public final SignalScheduler scheduler;
    public final SignalsCache signalsCache;
    public final EnvironmentInfo environment;
    public final RequestSender requestSender;
    public final ClockProvider clockProvider;

    public final ValueProvider<SignalHandler> gmsSignalsProvider;
    public final ValueProvider<SignalHandler> buildUrlSourceProvider;
    public final ValueProvider<SignalHandler> httpProvider;
    public final ValueProvider<SignalHandler> preProcessProvider;
    public final ProviderMap providerMap;
    public final ValueProvider<Set<Registration<SignalEvent>>> signalsSupplier;
    public final ProviderSet providerRegistry;
    public final ListenerRegistry providerRegistryHolder;
    public final ValueProvider<Signals> signalsHolder;

    /**
     * Assignment order matters because later constructors read fields set earlier. contextHolder
     * must exist before taskRunner and buildUrlProvider, appInfo before fetcher, preprocessor and
     * requestSender, environment before requestSender, and clockProvider and providerMap before
     * signalsSupplier. Moving a line above the field it reads passes null to that constructor.
     */
    public SignalsModule(AppComponent config, RequestModule appContext) {
        this.config = config;
        this.appContext = appContext;
        this.contextHolder = new ContextHolder(appContext);

        Dispatcher dispatcher = config.dispatcher;
        ValueProvider<ScheduledExecutorService> scheduledExecutor = config.scheduledExecutor;

        SharedDependency sharedDependency = CommonModule.sharedDependency;

        // TaskRunner and BuildUrlProvider both take the same scheduledExecutor provider and
        // dispatcher read from config, so they share those instances.
        this.taskRunner = new TaskRunner(dispatcher, scheduledExecutor, this.contextHolder);
        this.appInfo = new AppInfo(appContext);

        FetchConfig fetchConfig = SharedProviders.fetchConfig;
        this.fetcher = new Fetcher(fetchConfig, dispatcher, appInfo, sharedDependency, 1);

        ValueProvider<ClientInfo> clientInfoSupplier = config.clientInfoProvider;
        this.buildUrlProvider = new BuildUrlProvider(this.contextHolder, dispatcher, clientInfoSupplier, scheduledExecutor, appInfo);

        HttpConfig httpConfig = CoreProviders.httpConfig;
        this.httpClient = new HttpRequester(httpConfig, sharedDependency, dispatcher, 0);

        ProcessConfig processConfig = ProcessConfigs.instance;
        this.preprocessor = new Preprocessor(processConfig, appInfo, 1);

        UrlConfig urlConfig = SharedProviders.urlConfig;
        this.scheduler = new SignalScheduler(urlConfig, scheduledExecutor, dispatcher, 3);

        this.signalsCache = new SignalsCache(sharedDependency, 3);
        this.environment = new EnvironmentInfo(appContext);
        this.requestSender = new RequestSender(clientInfoSupplier, environment, appInfo, scheduledExecutor);
        this.clockProvider = new ClockProvider(appContext);

        this.gmsSignalsProvider = SingletonProviders.of(GmsSignalsProviderFactory.INSTANCE);
        this.buildUrlSourceProvider = SingletonProviders.of(BuildUrlProviderFactory.INSTANCE);
        this.httpProvider = SingletonProviders.of(HttpProviderFactory.INSTANCE);
        this.preProcessProvider = SingletonProviders.of(PreProcessProviderFactory.INSTANCE);

        // Signal providers keyed by stage, in insertion order
        // LinkedHashMap keeps insertion order, so iteration yields GMS_SIGNALS, BUILD_URL, HTTP,
        // PRE_PROCESS in that order. Reordering the puts below changes that order. The map is
        // sized for exactly these four entries.
        AbstractMap map = new LinkedHashMap<>(Capacities.capacity(4));
        SignalStage gmsSignalsStage = SignalStage.GMS_SIGNALS;
        // Each check throws NullPointerException with message "provider" before a null value can
        // enter the stage map.
        Objects.requireNonNull(this.gmsSignalsProvider, "provider");
        map.put(gmsSignalsStage, this.gmsSignalsProvider);
        SignalStage buildUrlStage = SignalStage.BUILD_URL;
        Objects.requireNonNull(buildUrlSourceProvider, "provider");
        map.put(buildUrlStage, buildUrlSourceProvider);
        SignalStage httpStage = SignalStage.HTTP;
        Objects.requireNonNull(httpProvider, "provider");
        map.put(httpStage, httpProvider);
        SignalStage preProcessStage = SignalStage.PRE_PROCESS;
        Objects.requireNonNull(preProcessProvider, "provider");
        map.put(preProcessStage, preProcessProvider);
        this.providerMap = new ProviderMap<>(map);

        // Reads config.dispatcher again rather than reusing the local from the start of the
        // constructor, so a different value in that field at this point would reach
        // SignalHandlersFactory.
        Dispatcher signalsDispatcher = config.dispatcher;
        // SignalHandlersFactory receives the finished providerMap, so every put above must
        // complete before this line.
        this.signalsSupplier = SingletonProviders.of(new SignalHandlersFactory(clockProvider, signalsDispatcher, providerMap));

        List individualProviders = Collections.emptyList();
        // Capacity 1 matches the single add that follows.
        List collectionProviders = new ArrayList<>(1);
        collectionProviders.add(signalsSupplier);
        // The first list passed is empty and the second holds only signalsSupplier, a provider of
        // a whole Set of registrations. Anything the registry exposes therefore comes through that
        // one provider.
        this.providerRegistry = new ProviderSet<>(individualProviders, collectionProviders);

        this.providerRegistryHolder = new ListenerRegistry(providerRegistry);
        ValueProvider<ScheduledExecutorService> executor = config.scheduledExecutor;
        // signalsHolder depends on the whole chain above, so it has to be built last.
        this.signalsHolder = SingletonProviders.of(new SignalsFactory(sharedDependency, executor, providerRegistryHolder, 1));
    }

    /**
     * Builds a new CommonModule on every call. Both null checks throw NullPointerException before
     * SignalsRequestBuilder is constructed if DataSources.instance or the request's parameter
     * names are null.
     */
    public final SignalsRequestBuilder createBuilder() {
        CommonModule builder = new CommonModule();
        DataSource source = DataSources.instance;
        Objects.requireNonNull(source);
        List<String> names = this.appContext.params.names;
        Objects.requireNonNull(names);
        return new SignalsRequestBuilder(builder, source, names);
    }

    /**
     * The "ms" entry from the request extras is required. If getString returns null for it,
     * requireNonNull throws NullPointerException and no collector is created.
     */
    public final ClientInfoCollector buildClientInfo() {
        DataSource source = DataSources.instance;
        Objects.requireNonNull(source);
        String msValue = this.appContext.params.extras.getString("ms");
        Objects.requireNonNull(msValue);
        return new ClientInfoCollector(source, msValue);
    }

    /**
     * Delegates to the provider built in the constructor, so what each call returns depends on
     * SingletonProviders.of and SignalsFactory.
     */
    public final Signals getSignals() {
        return signalsHolder.get();
    }
}
