package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Serves as the service component builder and, when created around a
 * delegate, as an action and a function forwarding to that delegate.
 */
public final class ServiceComponentBuilderImpl
        implements ServiceComponentBuilder,
        io.reactivex.functions.Action,
        io.reactivex.functions.BiFunction
{
    /**
     * Holds the Service in the builder role. Otherwise it is an Observer or Consumer,
     * depending on which method is called.
     */
    public Object delegate;

    public ServiceComponentBuilderImpl(Object delegate) {
        this.delegate = delegate;
    }

    public ServiceComponentBuilderImpl() {
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        this.delegate = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public ServiceComponent build() {
        // Needs a Service in delegate, set by service() or the constructor. The built component
        // keeps nothing from it.
        Preconditions.checkBuilderRequirement((Service) delegate, Service.class);
        return new ServiceComponentImpl();
    }

    @Override
    public void run() {
        ((io.reactivex.Observer) delegate).onComplete();
    }

    /**
     * Hands the second argument, an Emitter, to the delegate consumer and returns the first
     * argument unchanged.
     */
    @Override
    public Object apply(Object state, Object value) throws Exception {
        io.reactivex.Emitter emitter = (io.reactivex.Emitter) value;
        ((io.reactivex.functions.Consumer) delegate).accept(emitter);
        return state;
    }
}
