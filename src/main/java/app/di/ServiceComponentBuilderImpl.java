package app.di;

import app.observable.ItemMapper;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Serves as the service component builder and, when created around a
 * delegate, as an action and functions forwarding to that delegate.
 */
public final class ServiceComponentBuilderImpl
        implements ServiceComponentBuilder,
        app.function.Action, app.function.Function,
        app.function.BiFunction
{
    /**
     * Holds the Service in the builder role. Otherwise it is a Subscriber, Consumer or Function,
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
        ((app.rx.Subscriber) delegate).onComplete();
    }

    /**
     * Hands the second argument, an Emitter, to the delegate consumer and returns the first
     * argument unchanged.
     */
    @Override
    public Object apply(Object o, Object o2) {
        app.rx.Emitter listener = (app.rx.Emitter) o2;
        ((app.function.Consumer) delegate).accept(listener);
        return o;
    }

    /**
     * Maps each item through ItemMapper before the delegate function sees the stream. The
     * delegate's result is returned as is.
     */
    @Override
    public Object apply(Object o) {
        app.rx.Observable mappedObs = ((app.rx.Observable) o).map(
                ItemMapper.INSTANCE);
        app.rx.ObservableSource oldS = (app.rx.ObservableSource) ((app.function.Function) delegate).apply(mappedObs);
        return oldS;
    }
}
