/*
 * Holds either the views of one of several layouts or a set of providers, in untyped fields whose
 * meaning depends on the constructor used. Each constructor records a kind code and assigns its
 * arguments to the shared fields, so a reader must know which constructor built the object before
 * casting a field. getRoot casts root to RelativeLayout whatever the kind. The constructor that
 * takes a ServiceComponent instead wires a chain of providers, where each later provider consumes
 * the ones built before it.
 */
package app.ui.binding;

import android.content.Context;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.rd.PageIndicatorView;

import ads.CachedProvider;
import ads.ClientInfoProvider;
import ads.DefaultValueProvider;
import ads.DependencyProvider;
import ads.KeyedProvider;
import ads.LoaderProvider;
import ads.ManagerProvider;
import ads.ReporterProvider;
import ads.ServiceComponent;
import ads.SharedProviders;
import ads.ValueProvider;

public final class LayoutBindings {
    /**
     * Set to 0, 1, 2, 3 or 4 by the fixed-kind constructors, or to whatever value is passed to the
     * tab-and-pager constructor.
     */
    public final int kind;
    public final Object header;

    public final Object footer;

    public final Object listView;

    public final Object pager;

    public final Object content;

    /**
     * Works only when root holds a RelativeLayout, which the kind 0, 1 and 3 constructors store.
     * For the other constructors root holds a CardView, a ServiceComponent or a ConstraintLayout,
     * and the cast throws ClassCastException.
     */
    public final RelativeLayout getRoot() {
        switch (this.kind) {
            default:
            case 0:
            case 1:
                return (RelativeLayout) this.root;
        }
    }

    public final Object tabs;
    public final Object container;
    public final Object root;

    /**
     * Builds providers in dependency order: listView and pager wrap the context and the string,
     * footer needs listView, content needs footer and header, and tabs needs content and header.
     * Each step must come after the fields it reads.
     */
    public LayoutBindings(ServiceComponent component, Context context, String str) {
        this.kind = 4;
        this.container = this;
        this.root = component;
        this.listView = ValueProvider.of(context);
        this.pager = ValueProvider.of(str);
        DependencyProvider configProvider = component.configProvider;
        DependencyProvider sessionProvider = component.sessionProvider;
        this.footer = new LoaderProvider((DependencyProvider) this.listView, configProvider, sessionProvider);
        // header, content and tabs are each wrapped by CachedProvider.of, while footer is stored
        // unwrapped.
        this.header = CachedProvider.of(new KeyedProvider(configProvider, 5));
        DependencyProvider executorProvider = component.executorProvider;
        ValueProvider appContextProvider = component.appContextProvider;
        DefaultValueProvider defaultProvider = SharedProviders.defaultProvider;
        ClientInfoProvider clientInfoProvider = component.clientInfoProvider;
        Object cachedHeader;
        this.content = CachedProvider.of(new ManagerProvider((DependencyProvider) this.listView, executorProvider,
                appContextProvider, (DependencyProvider) this.footer,
                (DependencyProvider) (cachedHeader = this.header), defaultProvider, clientInfoProvider, 1));
        ValueProvider appContextProvider2 = component.appContextProvider;
        ClientInfoProvider clientInfoProvider2 = component.clientInfoProvider;
        DependencyProvider loggerProvider = component.loggerProvider;
        this.tabs = CachedProvider.of(new ReporterProvider(appContextProvider2, (DependencyProvider) this.listView,
                (DependencyProvider) this.pager, (DependencyProvider) this.content,
                (DependencyProvider) cachedHeader, clientInfoProvider2, loggerProvider));
    }

    /**
     * Kind 2: root and container both hold CardViews, and pager holds a third card. footer holds
     * the share Button, while tabs holds the text button.
     */
    public LayoutBindings(CardView root, CardView container, TextView title, TextView desc, ImageView image, CardView card, TextView button, Button share) {
        this.kind = 2;
        this.root = root;
        this.container = container;
        this.header = title;
        this.content = desc;
        this.listView = image;
        this.pager = card;
        this.tabs = button;
        this.footer = share;
    }

    /**
     * Kind 1: here pager holds the PageIndicatorView, and the ViewPager goes to tabs.
     */
    public LayoutBindings(RelativeLayout root, FrameLayout container, Button button, FrameLayout button2, PageIndicatorView button3, RelativeLayout button4, FrameLayout button5, ViewPager pager) {
        this.kind = 1;
        this.root = root;
        this.container = container;
        this.footer = button;
        this.listView = button2;
        this.pager = button3;
        this.header = button4;
        this.content = button5;
        this.tabs = pager;
    }

    /**
     * Kind 0: the RecyclerView goes to pager, the LinearLayout to listView and the dialog binding
     * to tabs.
     */
    public LayoutBindings(RelativeLayout root, LinearLayout container, RecyclerView recyclerView, LinearLayout linearLayout, Button button, TextView textView, DialogBinding dialog, TextView textView2) {
        this.kind = 0;
        this.root = root;
        this.container = container;
        this.pager = recyclerView;
        this.listView = linearLayout;
        this.footer = button;
        this.header = textView;
        this.tabs = dialog;
        this.content = textView2;
    }

    /**
     * Kind 3: the ConstraintLayout goes to container and the later RelativeLayout to root, which
     * lets getRoot succeed for this kind.
     */
    public LayoutBindings(ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView, TextView textView2, SwipeRefreshLayout swipeRefreshLayout, ImageView imageView, RelativeLayout relativeLayout, TextView textView3) {
        this.kind = 3;
        this.container = constraintLayout;
        this.pager = recyclerView;
        this.header = textView;
        this.content = textView2;
        this.listView = swipeRefreshLayout;
        this.footer = imageView;
        this.root = relativeLayout;
        this.tabs = textView3;
    }

    /**
     * A ConstraintLayout root holding a TabLayout and its ViewPager; `root` is the ConstraintLayout.
     * StackCourseFragment reads the pager as `container` and the tabs as `footer`.
     */
    public LayoutBindings(ConstraintLayout root, TabLayout tabs, ViewPager pager, int kind) {
        // header, listView and content stay null for this form.
        this.kind = kind;
        this.root = root;
        this.tabs = tabs;
        this.pager = pager;
        this.header = null;
        this.footer = tabs;
        this.listView = null;
        this.content = null;
        this.container = pager;
    }
}
