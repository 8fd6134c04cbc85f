/*
 * Serves two roles chosen by constructor and recorded in kind. Kinds 0 and 1 hold the views of two
 * screens in ten untyped fields, and kind 2 builds a graph of providers for an ads component. In
 * kind 2 each provider is built from ones created before it, so the order of assignments in that
 * constructor follows the dependencies. Only under kind 2 do the field names match their contents.
 */
package app.ui.binding;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adsdk.AdsComponent;
import adsdk.CachedProvider;
import adsdk.ControllerFactory;
import adsdk.DefaultFactories;
import adsdk.InstanceProvider;
import adsdk.PresenterFactory;
import adsdk.ServiceFactory;
import adsdk.UseCaseFactory;
import adsdk.ValueProvider;
import lazy.LazyFactory;
import providers.IndexedFactory;
import app.ui.binding.EmptyStateBinding;
public final class HomeComponent {

    public final int kind;
    public final Object component;
    public final Object root;
    public final Object serviceFactory;
    public final Object container;
    public final Object repository;
    public final Object lazyFactory;
    public final Object useCase;
    public final Object presenter;
    public final Object sessionRef;
    public final Object controller;

    /**
     * Kind 0 spreads a list screen's views across the fields, for example the RecyclerView in
     * serviceFactory and the error view in lazyFactory.
     */
    public HomeComponent(LinearLayout linearLayout, RecyclerView recyclerView, LinearLayout linearLayout2, EditText editText, EmptyStateBinding errorView, TextView titleView, LinearLayout linearLayout3, Button button, TextView textView, ToolbarBinding attachmentRemove) {
        this.kind = 0;
        this.root = linearLayout;
        this.serviceFactory = recyclerView;
        this.component = linearLayout2;
        this.repository = editText;
        this.lazyFactory = errorView;
        this.useCase = titleView;
        this.container = linearLayout3;
        this.sessionRef = button;
        this.presenter = textView;
        this.controller = attachmentRemove;
    }

    public final LinearLayout getRoot() {
        // Both branches return the same cast. This works for kinds 0 and 1; under kind 2, root
        // holds the AdsComponent.
        switch (this.kind) {
            case 0:
                return (LinearLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }

    /**
     * Kind 1 holds a profile header: the image, photo and name layouts, the student name and email
     * texts, and the change-image controls.
     */
    public HomeComponent(LinearLayout linearLayout, LinearLayout header, ImageView profileImage, LinearLayout nameLayout, LinearLayout photoLayout, ImageView birdLogo, TextView studentName, TextView studentEmail, TextView changeImage, LinearLayout changeImageRoot) {
        this.kind = 1;
        this.root = linearLayout;
        this.component = header;
        this.serviceFactory = profileImage;
        this.container = nameLayout;
        this.repository = photoLayout;
        this.lazyFactory = birdLogo;
        this.useCase = studentName;
        this.presenter = studentEmail;
        this.sessionRef = changeImage;
        this.controller = changeImageRoot;
    }

    public HomeComponent(AdsComponent adsComponent, Context application, String str) {
        this.kind = 2;
        // Under kind 2, component refers to this instance itself.
        this.component = this;
        this.root = adsComponent;
        // Wraps the application context as a provider so it can be passed wherever a ValueProvider
        // is expected.
        this.container = InstanceProvider.of(application);
        ValueProvider primaryProvider = adsComponent.primaryProvider;
        ValueProvider secondaryProvider = adsComponent.secondaryProvider;
        // Built from the context provider and the component's primary and secondary providers.
        // Unlike the providers that follow, it is not wrapped by CachedProvider.
        this.serviceFactory = new ServiceFactory((ValueProvider) this.container, primaryProvider, secondaryProvider);
        this.repository = CachedProvider.wrap(new IndexedFactory(primaryProvider, 3));
        this.lazyFactory = CachedProvider.wrap(LazyFactory.INSTANCE);
        // Reads container, serviceFactory, repository and lazyFactory, so all of them must already
        // be assigned when this line runs.
        this.useCase = CachedProvider.wrap(new UseCaseFactory((ValueProvider) this.container, adsComponent.sharedProvider, adsComponent.instanceProvider, (ValueProvider) this.serviceFactory, (ValueProvider) this.repository, DefaultFactories.NONE, (ValueProvider) this.lazyFactory, 2));
        // The presenter factory depends on the use case, repository and lazy factory built above.
        this.presenter = CachedProvider.wrap(new PresenterFactory((ValueProvider) this.useCase, (ValueProvider) this.repository, (ValueProvider) this.lazyFactory, 1));
        // ofNullable accepts a null str, so a component can be built without that string.
        this.sessionRef = InstanceProvider.ofNullable(str);
        // The controller takes the most inputs: the session string provider, the use case, the
        // context, the repository and lazy factory, plus the scope, state and options from
        // adsComponent.
        this.controller = CachedProvider.wrap(new ControllerFactory((ValueProvider) this.sessionRef, (ValueProvider) this.useCase, (ValueProvider) this.container, (ValueProvider) this.repository, (ValueProvider) this.lazyFactory, adsComponent.scope, adsComponent.stateProvider, adsComponent.optionsProvider));
    }
}
